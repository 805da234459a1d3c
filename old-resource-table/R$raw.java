/*
 * Assigns an int resource ID to each of 146 raw resources, the kind of ID passed to
 * Resources.openRawResource to read a file's bytes. The names fall into three sorted runs: 136
 * filter_config entries, nine fragment_shader entries and one vertext_shader entry. The values
 * climb by exactly one per line from 2131165184 to 2131165329. The names skip numbers but the IDs
 * do not, so the number at the end of a filter_config name is not tied to its ID. Callers must
 * therefore refer to each field by name rather than compute an ID from its suffix. As static final
 * literals, the values are copied into calling classes at compile time.
 */
package com.nordetix.venus;

public final class R$raw {
    /**
     * First filter_config entry, suffix 203 at 2131165184; suffixes 203 to 205 take 2131165184 to
     * 2131165186 before the first gap.
     */
    public static final int com_nordetix_filter_config_203 = 2131165184;
    public static final int com_nordetix_filter_config_204 = 2131165185;
    public static final int com_nordetix_filter_config_205 = 2131165186;
    /**
     * The suffix jumps from 205 to 215 while the ID only goes up by one, to 2131165187; adding the
     * suffix difference of 12 to the first ID would give 2131165196, which is the ID of config_224
     * instead.
     */
    public static final int com_nordetix_filter_config_215 = 2131165187;
    public static final int com_nordetix_filter_config_216 = 2131165188;
    public static final int com_nordetix_filter_config_217 = 2131165189;
    public static final int com_nordetix_filter_config_218 = 2131165190;
    public static final int com_nordetix_filter_config_219 = 2131165191;
    public static final int com_nordetix_filter_config_220 = 2131165192;
    public static final int com_nordetix_filter_config_221 = 2131165193;
    public static final int com_nordetix_filter_config_222 = 2131165194;
    public static final int com_nordetix_filter_config_223 = 2131165195;
    public static final int com_nordetix_filter_config_224 = 2131165196;
    public static final int com_nordetix_filter_config_225 = 2131165197;
    public static final int com_nordetix_filter_config_226 = 2131165198;
    public static final int com_nordetix_filter_config_227 = 2131165199;
    public static final int com_nordetix_filter_config_228 = 2131165200;
    public static final int com_nordetix_filter_config_229 = 2131165201;
    public static final int com_nordetix_filter_config_230 = 2131165202;
    public static final int com_nordetix_filter_config_231 = 2131165203;
    public static final int com_nordetix_filter_config_232 = 2131165204;
    public static final int com_nordetix_filter_config_233 = 2131165205;
    public static final int com_nordetix_filter_config_234 = 2131165206;
    public static final int com_nordetix_filter_config_235 = 2131165207;
    /**
     * After 235 the suffix skips to 239, and after 240 it skips to 244, while the IDs still run
     * 2131165207, 2131165208, 2131165209, 2131165210.
     */
    public static final int com_nordetix_filter_config_239 = 2131165208;
    public static final int com_nordetix_filter_config_240 = 2131165209;
    public static final int com_nordetix_filter_config_244 = 2131165210;
    public static final int com_nordetix_filter_config_245 = 2131165211;
    public static final int com_nordetix_filter_config_246 = 2131165212;
    public static final int com_nordetix_filter_config_247 = 2131165213;
    /**
     * Suffix 248 is absent, so config_249 takes 2131165214, directly after config_247 at
     * 2131165213.
     */
    public static final int com_nordetix_filter_config_249 = 2131165214;
    public static final int com_nordetix_filter_config_250 = 2131165215;
    /**
     * The 300 series opens here at 2131165216, right after config_250 at 2131165215, and runs
     * without gaps to 321 at 2131165236, which is 21 entries.
     */
    public static final int com_nordetix_filter_config_301 = 2131165216;
    public static final int com_nordetix_filter_config_302 = 2131165217;
    public static final int com_nordetix_filter_config_303 = 2131165218;
    public static final int com_nordetix_filter_config_304 = 2131165219;
    public static final int com_nordetix_filter_config_305 = 2131165220;
    public static final int com_nordetix_filter_config_306 = 2131165221;
    public static final int com_nordetix_filter_config_307 = 2131165222;
    public static final int com_nordetix_filter_config_308 = 2131165223;
    public static final int com_nordetix_filter_config_309 = 2131165224;
    public static final int com_nordetix_filter_config_310 = 2131165225;
    public static final int com_nordetix_filter_config_311 = 2131165226;
    public static final int com_nordetix_filter_config_312 = 2131165227;
    public static final int com_nordetix_filter_config_313 = 2131165228;
    public static final int com_nordetix_filter_config_314 = 2131165229;
    public static final int com_nordetix_filter_config_315 = 2131165230;
    public static final int com_nordetix_filter_config_316 = 2131165231;
    public static final int com_nordetix_filter_config_317 = 2131165232;
    public static final int com_nordetix_filter_config_318 = 2131165233;
    public static final int com_nordetix_filter_config_319 = 2131165234;
    public static final int com_nordetix_filter_config_320 = 2131165235;
    public static final int com_nordetix_filter_config_321 = 2131165236;
    /**
     * Only 331, 332 and 335 sit between 321 and the 400 series, taking 2131165237 to 2131165239.
     */
    public static final int com_nordetix_filter_config_331 = 2131165237;
    public static final int com_nordetix_filter_config_332 = 2131165238;
    public static final int com_nordetix_filter_config_335 = 2131165239;
    /**
     * The 400 series starts at 2131165240; suffixes 400 to 409 are contiguous, and then the suffix
     * jumps to 417 at 2131165250.
     */
    public static final int com_nordetix_filter_config_400 = 2131165240;
    public static final int com_nordetix_filter_config_401 = 2131165241;
    public static final int com_nordetix_filter_config_402 = 2131165242;
    public static final int com_nordetix_filter_config_403 = 2131165243;
    public static final int com_nordetix_filter_config_404 = 2131165244;
    public static final int com_nordetix_filter_config_405 = 2131165245;
    public static final int com_nordetix_filter_config_406 = 2131165246;
    public static final int com_nordetix_filter_config_407 = 2131165247;
    public static final int com_nordetix_filter_config_408 = 2131165248;
    public static final int com_nordetix_filter_config_409 = 2131165249;
    public static final int com_nordetix_filter_config_417 = 2131165250;
    public static final int com_nordetix_filter_config_418 = 2131165251;
    public static final int com_nordetix_filter_config_419 = 2131165252;
    public static final int com_nordetix_filter_config_420 = 2131165253;
    public static final int com_nordetix_filter_config_421 = 2131165254;
    public static final int com_nordetix_filter_config_422 = 2131165255;
    public static final int com_nordetix_filter_config_423 = 2131165256;
    public static final int com_nordetix_filter_config_424 = 2131165257;
    public static final int com_nordetix_filter_config_425 = 2131165258;
    public static final int com_nordetix_filter_config_426 = 2131165259;
    public static final int com_nordetix_filter_config_427 = 2131165260;
    public static final int com_nordetix_filter_config_428 = 2131165261;
    public static final int com_nordetix_filter_config_429 = 2131165262;
    public static final int com_nordetix_filter_config_430 = 2131165263;
    public static final int com_nordetix_filter_config_431 = 2131165264;
    public static final int com_nordetix_filter_config_432 = 2131165265;
    public static final int com_nordetix_filter_config_433 = 2131165266;
    public static final int com_nordetix_filter_config_434 = 2131165267;
    public static final int com_nordetix_filter_config_435 = 2131165268;
    public static final int com_nordetix_filter_config_436 = 2131165269;
    /**
     * After 436 at 2131165269 the suffix jumps to 444, which still takes the next ID, 2131165270.
     */
    public static final int com_nordetix_filter_config_444 = 2131165270;
    public static final int com_nordetix_filter_config_445 = 2131165271;
    public static final int com_nordetix_filter_config_446 = 2131165272;
    public static final int com_nordetix_filter_config_447 = 2131165273;
    public static final int com_nordetix_filter_config_448 = 2131165274;
    public static final int com_nordetix_filter_config_449 = 2131165275;
    public static final int com_nordetix_filter_config_450 = 2131165276;
    public static final int com_nordetix_filter_config_451 = 2131165277;
    public static final int com_nordetix_filter_config_452 = 2131165278;
    public static final int com_nordetix_filter_config_453 = 2131165279;
    public static final int com_nordetix_filter_config_454 = 2131165280;
    public static final int com_nordetix_filter_config_455 = 2131165281;
    public static final int com_nordetix_filter_config_456 = 2131165282;
    public static final int com_nordetix_filter_config_457 = 2131165283;
    public static final int com_nordetix_filter_config_458 = 2131165284;
    public static final int com_nordetix_filter_config_459 = 2131165285;
    public static final int com_nordetix_filter_config_460 = 2131165286;
    public static final int com_nordetix_filter_config_461 = 2131165287;
    public static final int com_nordetix_filter_config_462 = 2131165288;
    public static final int com_nordetix_filter_config_463 = 2131165289;
    /**
     * Suffix 463 at 2131165289 is followed by 469 at 2131165290, a gap of six in the name but one
     * in the value.
     */
    public static final int com_nordetix_filter_config_469 = 2131165290;
    public static final int com_nordetix_filter_config_470 = 2131165291;
    public static final int com_nordetix_filter_config_471 = 2131165292;
    public static final int com_nordetix_filter_config_472 = 2131165293;
    public static final int com_nordetix_filter_config_473 = 2131165294;
    public static final int com_nordetix_filter_config_474 = 2131165295;
    public static final int com_nordetix_filter_config_475 = 2131165296;
    public static final int com_nordetix_filter_config_476 = 2131165297;
    public static final int com_nordetix_filter_config_477 = 2131165298;
    public static final int com_nordetix_filter_config_478 = 2131165299;
    /**
     * Suffix 478 at 2131165299 is followed by 482 at 2131165300, and from here the suffixes run
     * without gaps to 501.
     */
    public static final int com_nordetix_filter_config_482 = 2131165300;
    public static final int com_nordetix_filter_config_483 = 2131165301;
    public static final int com_nordetix_filter_config_484 = 2131165302;
    public static final int com_nordetix_filter_config_485 = 2131165303;
    public static final int com_nordetix_filter_config_486 = 2131165304;
    public static final int com_nordetix_filter_config_487 = 2131165305;
    public static final int com_nordetix_filter_config_488 = 2131165306;
    public static final int com_nordetix_filter_config_489 = 2131165307;
    public static final int com_nordetix_filter_config_490 = 2131165308;
    public static final int com_nordetix_filter_config_491 = 2131165309;
    public static final int com_nordetix_filter_config_492 = 2131165310;
    public static final int com_nordetix_filter_config_493 = 2131165311;
    public static final int com_nordetix_filter_config_494 = 2131165312;
    public static final int com_nordetix_filter_config_495 = 2131165313;
    public static final int com_nordetix_filter_config_496 = 2131165314;
    public static final int com_nordetix_filter_config_497 = 2131165315;
    public static final int com_nordetix_filter_config_498 = 2131165316;
    public static final int com_nordetix_filter_config_499 = 2131165317;
    public static final int com_nordetix_filter_config_500 = 2131165318;
    /**
     * Last filter_config entry, 2131165319; 2131165319 minus 2131165184 is 135, matching 136
     * entries counted from zero.
     */
    public static final int com_nordetix_filter_config_501 = 2131165319;
    /**
     * Nine fragment_shader entries, 2131165320 to 2131165328, come after every filter_config name
     * because fragment sorts after config.
     */
    public static final int com_nordetix_filter_fragment_shader_ifbrannanfilter = 2131165320;
    public static final int com_nordetix_filter_fragment_shader_ifhefefilter = 2131165321;
    public static final int com_nordetix_filter_fragment_shader_ifinkwellfilter = 2131165322;
    public static final int com_nordetix_filter_fragment_shader_ifnewfilter = 2131165323;
    public static final int com_nordetix_filter_fragment_shader_ifnewtffilter = 2131165324;
    /**
     * ifnewtftwofilter follows ifnewtffilter because, after the shared ifnewtf, the letter f sorts
     * before t; they are distinct IDs, 2131165324 and 2131165325.
     */
    public static final int com_nordetix_filter_fragment_shader_ifnewtftwofilter = 2131165325;
    public static final int com_nordetix_filter_fragment_shader_ifshadowfilter = 2131165326;
    public static final int com_nordetix_filter_fragment_shader_iftexturefilter = 2131165327;
    /**
     * lookupfilter sorts after every name beginning with if, since l follows i, and takes
     * 2131165328.
     */
    public static final int com_nordetix_filter_fragment_shader_lookupfilter = 2131165328;
    /**
     * Single vertext_shader entry and the highest raw value, 2131165329; vertext sorts after
     * fragment, so it closes the table.
     */
    public static final int com_nordetix_filter_vertext_shader_no_filter = 2131165329;

    /**
     * Empty constructor; the class only holds the constants above.
     */
    public R$raw() {
    }
}
