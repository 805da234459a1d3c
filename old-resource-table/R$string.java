/*
 * Maps symbolic names to fixed int identifiers, one public static final int per name, with no
 * methods, no mutable state and no call order to respect. Every value has the Android resource
 * identifier layout 0xPPTTEEEE: the top byte is always 0x7f and the next byte always 0x08, so
 * fields differ only in their low 16 bits, the entry index. Callers pass these ints wherever a
 * string resource id is expected, for example to a Context or Resources string lookup, and read
 * them as opaque keys rather than computing them. The fields are listed alphabetically by name,
 * but the ids are not in that order, so neither order can be used to predict the other.
 */
package com.nordetix.venus;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it
 * instead of loading it from here at run time. If a number here changes, callers that are not
 * recompiled keep the old id. Being constant expressions, the values are also legal as case labels
 * in a switch statement. The class declares no constructor and no instance members; it serves only
 * as a holder for these names.
 */
public final class R$string {
    /**
     * Smallest value in the table. Parts of an id can be read with plain bit operations: value >>>
     * 24 gives the package byte 0x7f, (value >>> 16) & 0xff gives the type byte 0x08, and value &
     * 0xffff gives the entry index. Here the index is 0; for the next field, 0x7f0800f1 & 0xffff =
     * 0xf1 = 241.
     */
    public static final int abc_action_bar_home_description = 0x7f080000;
    /**
     * From this field on, two id runs are interleaved in one alphabetical listing. A lower run
     * holds entries 0 through 0xf0 (240) and an upper run holds 0xf1 (241) through 0x22d (557).
     * This field jumps from entry 0 to entry 241, and the field after it drops back to entry 1.
     * Code that assumes neighbouring fields have neighbouring ids will pick the wrong string.
     */
    public static final int abc_action_bar_home_description_format = 0x7f0800f1;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0800f2;
    public static final int abc_action_bar_up_description = 0x7f080001;
    public static final int abc_action_menu_overflow_description = 0x7f080002;
    public static final int abc_action_mode_done = 0x7f080003;
    public static final int abc_activity_chooser_view_see_all = 0x7f080004;
    public static final int abc_activitychooserview_choose_application = 0x7f080005;
    /**
     * An upper-run entry (0xf3) placed between two lower-run fields whose ids, 0x7f080005 and
     * 0x7f080006, are consecutive. The lower run skips over it, so the entry index alone says
     * which run a field belongs to: at most 0xf0 is lower, 0xf1 or more is upper.
     */
    public static final int abc_search_hint = 0x7f0800f3;
    public static final int abc_searchview_description_clear = 0x7f080006;
    public static final int abc_searchview_description_query = 0x7f080007;
    public static final int abc_searchview_description_search = 0x7f080008;
    public static final int abc_searchview_description_submit = 0x7f080009;
    public static final int abc_searchview_description_voice = 0x7f08000a;
    public static final int abc_shareactionprovider_share_with = 0x7f08000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f08000c;
    /**
     * The abc_ fields in the lower run take entries 0x00 through 0x0c (0 to 12), one per field in
     * listing order. The upper-run abc_ fields (0xf1 to 0xf4) take the first four upper-run slots,
     * so this field's 0xf4 is followed by 0xf5 on the next line.
     */
    public static final int abc_toolbar_collapse_description = 0x7f0800f4;
    public static final int accept = 0x7f0800f5;
    /**
     * Lower-run entry 0x2e (46). The entries below it, 0x00 to 0x2d, are held by the abc_, common_
     * and place_autocomplete_ fields, even though some of those are listed well after this one.
     * From here the lower run continues in listing order through entry 0xa2 for fields that do not
     * start with rc_.
     */
    public static final int action_rate = 0x7f08002e;
    public static final int action_settings = 0x7f0800f6;
    public static final int action_share = 0x7f08002f;
    /**
     * The three fields listed here take consecutive upper-run entries 0xf7, 0xf8 and 0xf9. The
     * upper run increases steadily in listing order, so for upper-run fields the listing order and
     * the id order agree, unlike the lower run.
     */
    public static final int admob_key_banner = 0x7f0800f7;
    public static final int admob_key_interstitial = 0x7f0800f8;
    public static final int admob_key_native_banner = 0x7f0800f9;
    /**
     * Lower-run entry 0x30 (48). The fields listed just before and after it hold 0x2f and 0x31,
     * with one upper-run field (0xfa, 0xfb) in between that the lower run skips.
     */
    public static final int app_name = 0x7f080030;
    public static final int appbar_scrolling_view_behavior = 0x7f0800fa;
    public static final int applist_loaded = 0x7f0800fb;
    public static final int applist_loaded_failed = 0x7f080031;
    /**
     * Upper-run entry 0xfc (252). The next upper-run field, 0xfd, appears only after a group of
     * lower-run fields numbered 0x32 to 0x37, so a whole block can separate two consecutive
     * upper-run ids.
     */
    public static final int appodeal_key = 0x7f0800fc;
    public static final int attention_later = 0x7f080032;
    public static final int cancel = 0x7f080033;
    public static final int check_internet = 0x7f080034;
    public static final int com_nordetix_ad_sdk_exit_cancel = 0x7f080035;
    public static final int com_nordetix_ad_sdk_exit_exit = 0x7f080036;
    public static final int com_nordetix_ad_sdk_exit_install = 0x7f080037;
    public static final int com_nordetix_android_apps_title = 0x7f0800fd;
    public static final int com_nordetix_moreapp_app_item_free = 0x7f0800fe;
    public static final int com_nordetix_moreapp_app_item_open = 0x7f0800ff;
    /**
     * The fields in this group alternate between runs. For example, entries 0x38, 0x39 and 0x3a
     * (56 to 58) are lower-run, while the download field below takes upper-run 0x100 (256). Its
     * name shares the prefix of its neighbours, but its run does not.
     */
    public static final int com_nordetix_sticker_cancel_download = 0x7f080038;
    public static final int com_nordetix_sticker_cancel_remove_sticker = 0x7f080039;
    public static final int com_nordetix_sticker_confirm_remove_sticker = 0x7f08003a;
    public static final int com_nordetix_sticker_download = 0x7f080100;
    public static final int com_nordetix_sticker_download_failed = 0x7f08003b;
    public static final int com_nordetix_sticker_msg_cancel_download = 0x7f08003c;
    public static final int com_nordetix_sticker_msg_remove_sticker = 0x7f08003d;
    public static final int com_nordetix_sticker_page_title_manager = 0x7f08003e;
    public static final int com_nordetix_sticker_page_title_store = 0x7f08003f;
    public static final int com_nordetix_sticker_sdcard_error = 0x7f080101;
    public static final int com_nordetix_sticker_sticker_downloaded = 0x7f080102;
    public static final int com_nordetix_sticker_sticker_is_missing = 0x7f080103;
    public static final int com_nordetix_sticker_still_download = 0x7f080040;
    /**
     * Lower-run entry 0x41 (65). The next field, 0x104, is upper-run, and the two after it return
     * to the lower run at 0x42 and 0x43.
     */
    public static final int comment_later = 0x7f080041;
    public static final int comment_message = 0x7f080104;
    public static final int comment_message_default = 0x7f080042;
    public static final int comment_title = 0x7f080043;
    /**
     * The common_ fields form one unbroken lower-run block. There are 31 fields, and their entries
     * go from 0x0d (13) to 0x2b (43), rising by one per field in listing order: 43 - 13 + 1 = 31.
     * The block follows straight on from the abc_ entries ending at 0x0c, although other fields
     * are listed between them.
     */
    public static final int common_google_play_services_api_unavailable_text = 0x7f08000d;
    public static final int common_google_play_services_enable_button = 0x7f08000e;
    public static final int common_google_play_services_enable_text = 0x7f08000f;
    public static final int common_google_play_services_enable_title = 0x7f080010;
    public static final int common_google_play_services_install_button = 0x7f080011;
    public static final int common_google_play_services_install_text_phone = 0x7f080012;
    public static final int common_google_play_services_install_text_tablet = 0x7f080013;
    public static final int common_google_play_services_install_title = 0x7f080014;
    public static final int common_google_play_services_invalid_account_text = 0x7f080015;
    public static final int common_google_play_services_invalid_account_title = 0x7f080016;
    public static final int common_google_play_services_network_error_text = 0x7f080017;
    public static final int common_google_play_services_network_error_title = 0x7f080018;
    public static final int common_google_play_services_notification_ticker = 0x7f080019;
    public static final int common_google_play_services_resolution_required_text = 0x7f08001a;
    public static final int common_google_play_services_resolution_required_title = 0x7f08001b;
    public static final int common_google_play_services_restricted_profile_text = 0x7f08001c;
    public static final int common_google_play_services_restricted_profile_title = 0x7f08001d;
    public static final int common_google_play_services_sign_in_failed_text = 0x7f08001e;
    public static final int common_google_play_services_sign_in_failed_title = 0x7f08001f;
    public static final int common_google_play_services_unknown_issue = 0x7f080020;
    public static final int common_google_play_services_unsupported_text = 0x7f080021;
    public static final int common_google_play_services_unsupported_title = 0x7f080022;
    public static final int common_google_play_services_update_button = 0x7f080023;
    public static final int common_google_play_services_update_text = 0x7f080024;
    public static final int common_google_play_services_update_title = 0x7f080025;
    public static final int common_google_play_services_updating_text = 0x7f080026;
    public static final int common_google_play_services_updating_title = 0x7f080027;
    public static final int common_google_play_services_wear_update_text = 0x7f080028;
    public static final int common_open_on_phone = 0x7f080029;
    public static final int common_signin_button_text = 0x7f08002a;
    public static final int common_signin_button_text_long = 0x7f08002b;
    /**
     * Upper-run entry 0x105 (261), one above the 0x104 listed earlier. Between those two upper-run
     * fields the listing holds lower-run entries 0x42 and 0x43 and the whole common_ block, none
     * of which affects upper-run numbering.
     */
    public static final int confirm = 0x7f080105;
    public static final int create_calendar_message = 0x7f080106;
    public static final int create_calendar_title = 0x7f080107;
    public static final int decline = 0x7f080108;
    public static final int default_text = 0x7f080109;
    /**
     * Lower-run entry 0x44 (68), one above the 0x43 listed before the common_ block. The lower-run
     * numbering resumes here as if the common_ fields were not between them, because those fields
     * already sit at 0x0d to 0x2b.
     */
    public static final int desc = 0x7f080044;
    public static final int dialog_delete_photo = 0x7f080045;
    public static final int distance = 0x7f08010a;
    public static final int draw_close = 0x7f08010b;
    public static final int draw_open = 0x7f08010c;
    /**
     * The thirteen fields from here take consecutive upper-run entries 0x10d through 0x119 (269 to
     * 281). The next field continues at 0x11a, so this stretch is a single unbroken slice of the
     * upper run.
     */
    public static final int facebook_key_banner = 0x7f08010d;
    public static final int facebook_key_banner_native = 0x7f08010e;
    public static final int facebook_key_full_back = 0x7f08010f;
    public static final int facebook_key_full_home = 0x7f080110;
    public static final int facebook_key_interstitial = 0x7f080111;
    public static final int facebook_key_interstitial_back_full = 0x7f080112;
    public static final int facebook_key_interstitial_backfull = 0x7f080113;
    public static final int facebook_key_interstitial_exitfull = 0x7f080114;
    public static final int facebook_key_native_banner = 0x7f080115;
    public static final int facebook_key_native_exit = 0x7f080116;
    public static final int facebook_key_native_home = 0x7f080117;
    public static final int facebook_key_native_quit = 0x7f080118;
    public static final int facebook_key_native_share = 0x7f080119;
    public static final int feedback_email = 0x7f08011a;
    /**
     * The filter_ fields end in decimal text, and the listing sorts them as strings, not as
     * numbers. The upper-run ids follow that string order one by one: filter_100 is 0x11b (283),
     * and each field listed after it is one higher, through filter_157 at 0x153 (339).
     */
    public static final int filter_100 = 0x7f08011b;
    public static final int filter_101 = 0x7f08011c;
    public static final int filter_102 = 0x7f08011d;
    public static final int filter_103 = 0x7f08011e;
    public static final int filter_104 = 0x7f08011f;
    public static final int filter_105 = 0x7f080120;
    public static final int filter_106 = 0x7f080121;
    public static final int filter_107 = 0x7f080122;
    public static final int filter_108 = 0x7f080123;
    public static final int filter_109 = 0x7f080124;
    public static final int filter_110 = 0x7f080125;
    public static final int filter_111 = 0x7f080126;
    public static final int filter_113 = 0x7f080127;
    public static final int filter_114 = 0x7f080128;
    public static final int filter_115 = 0x7f080129;
    public static final int filter_116 = 0x7f08012a;
    public static final int filter_117 = 0x7f08012b;
    public static final int filter_118 = 0x7f08012c;
    public static final int filter_119 = 0x7f08012d;
    public static final int filter_120 = 0x7f08012e;
    public static final int filter_121 = 0x7f08012f;
    public static final int filter_122 = 0x7f080130;
    public static final int filter_123 = 0x7f080131;
    public static final int filter_124 = 0x7f080132;
    public static final int filter_125 = 0x7f080133;
    public static final int filter_126 = 0x7f080134;
    public static final int filter_127 = 0x7f080135;
    public static final int filter_128 = 0x7f080136;
    public static final int filter_129 = 0x7f080137;
    public static final int filter_130 = 0x7f080138;
    public static final int filter_131 = 0x7f080139;
    public static final int filter_132 = 0x7f08013a;
    public static final int filter_133 = 0x7f08013b;
    public static final int filter_134 = 0x7f08013c;
    public static final int filter_135 = 0x7f08013d;
    public static final int filter_136 = 0x7f08013e;
    public static final int filter_137 = 0x7f08013f;
    public static final int filter_138 = 0x7f080140;
    public static final int filter_139 = 0x7f080141;
    public static final int filter_140 = 0x7f080142;
    public static final int filter_141 = 0x7f080143;
    public static final int filter_142 = 0x7f080144;
    public static final int filter_143 = 0x7f080145;
    public static final int filter_144 = 0x7f080146;
    public static final int filter_145 = 0x7f080147;
    public static final int filter_146 = 0x7f080148;
    public static final int filter_147 = 0x7f080149;
    public static final int filter_148 = 0x7f08014a;
    public static final int filter_149 = 0x7f08014b;
    public static final int filter_150 = 0x7f08014c;
    public static final int filter_151 = 0x7f08014d;
    public static final int filter_152 = 0x7f08014e;
    public static final int filter_153 = 0x7f08014f;
    public static final int filter_154 = 0x7f080150;
    public static final int filter_155 = 0x7f080151;
    public static final int filter_156 = 0x7f080152;
    public static final int filter_157 = 0x7f080153;
    /**
     * filter_202 takes 0x154 (340), directly after filter_157's 0x153. In string order, "202"
     * comes after "157" because '2' sorts after '1', and the ids simply follow the listing.
     */
    public static final int filter_202 = 0x7f080154;
    public static final int filter_206 = 0x7f080155;
    public static final int filter_207 = 0x7f080156;
    public static final int filter_208 = 0x7f080157;
    public static final int filter_209 = 0x7f080158;
    public static final int filter_210 = 0x7f080159;
    public static final int filter_211 = 0x7f08015a;
    public static final int filter_212 = 0x7f08015b;
    public static final int filter_213 = 0x7f08015c;
    public static final int filter_214 = 0x7f08015d;
    /**
     * filter_22 is 0x15e (350) and follows filter_214 at 0x15d (349), because the strings are
     * compared one character at a time. "22" and "214" agree on '2', and then '2' sorts after '1',
     * so filter_22 ends up between filter_214 and filter_23 (0x15f) rather than after filter_21x
     * by numeric value.
     */
    public static final int filter_22 = 0x7f08015e;
    public static final int filter_23 = 0x7f08015f;
    /**
     * filter_236 gets 0x160 (352), one above filter_23's 0x15f. A string that is a prefix of
     * another sorts first, so "23" precedes "236".
     */
    public static final int filter_236 = 0x7f080160;
    public static final int filter_237 = 0x7f080161;
    public static final int filter_238 = 0x7f080162;
    public static final int filter_24 = 0x7f080163;
    public static final int filter_241 = 0x7f080164;
    public static final int filter_242 = 0x7f080165;
    public static final int filter_243 = 0x7f080166;
    public static final int filter_251 = 0x7f080167;
    public static final int filter_252 = 0x7f080168;
    public static final int filter_253 = 0x7f080169;
    public static final int filter_254 = 0x7f08016a;
    public static final int filter_255 = 0x7f08016b;
    public static final int filter_256 = 0x7f08016c;
    public static final int filter_257 = 0x7f08016d;
    public static final int filter_258 = 0x7f08016e;
    /**
     * filter_26 is 0x16f, one above filter_258's 0x16e. The comparison stops at the second
     * character, where '6' sorts after '5', so the shorter suffix 26 lands after 258.
     */
    public static final int filter_26 = 0x7f08016f;
    /**
     * filter_322 is 0x170 (368). All suffixes starting with '3' follow every suffix starting with
     * '2', whatever their length.
     */
    public static final int filter_322 = 0x7f080170;
    public static final int filter_323 = 0x7f080171;
    public static final int filter_324 = 0x7f080172;
    public static final int filter_325 = 0x7f080173;
    public static final int filter_326 = 0x7f080174;
    public static final int filter_327 = 0x7f080175;
    public static final int filter_328 = 0x7f080176;
    public static final int filter_329 = 0x7f080177;
    public static final int filter_330 = 0x7f080178;
    public static final int filter_333 = 0x7f080179;
    public static final int filter_334 = 0x7f08017a;
    public static final int filter_336 = 0x7f08017b;
    public static final int filter_337 = 0x7f08017c;
    public static final int filter_338 = 0x7f08017d;
    public static final int filter_339 = 0x7f08017e;
    public static final int filter_340 = 0x7f08017f;
    /**
     * filter_40 is 0x180 (384), between filter_340 (0x17f) and filter_400 (0x181). "40" sorts
     * after "340" because '4' > '3', and before "400" because it is a prefix of "400".
     */
    public static final int filter_40 = 0x7f080180;
    public static final int filter_400 = 0x7f080181;
    public static final int filter_401 = 0x7f080182;
    public static final int filter_402 = 0x7f080183;
    public static final int filter_403 = 0x7f080184;
    public static final int filter_404 = 0x7f080185;
    public static final int filter_405 = 0x7f080186;
    public static final int filter_406 = 0x7f080187;
    public static final int filter_407 = 0x7f080188;
    public static final int filter_408 = 0x7f080189;
    public static final int filter_409 = 0x7f08018a;
    public static final int filter_417 = 0x7f08018b;
    public static final int filter_418 = 0x7f08018c;
    public static final int filter_419 = 0x7f08018d;
    /**
     * filter_42 is 0x18e (398), placed after filter_419 (0x18d) and before filter_420 (0x18f) by
     * the same character-by-character comparison.
     */
    public static final int filter_42 = 0x7f08018e;
    public static final int filter_420 = 0x7f08018f;
    public static final int filter_421 = 0x7f080190;
    public static final int filter_422 = 0x7f080191;
    public static final int filter_423 = 0x7f080192;
    public static final int filter_424 = 0x7f080193;
    public static final int filter_425 = 0x7f080194;
    public static final int filter_426 = 0x7f080195;
    public static final int filter_427 = 0x7f080196;
    public static final int filter_428 = 0x7f080197;
    public static final int filter_429 = 0x7f080198;
    public static final int filter_430 = 0x7f080199;
    public static final int filter_431 = 0x7f08019a;
    public static final int filter_432 = 0x7f08019b;
    public static final int filter_433 = 0x7f08019c;
    public static final int filter_434 = 0x7f08019d;
    public static final int filter_435 = 0x7f08019e;
    public static final int filter_436 = 0x7f08019f;
    /**
     * filter_44 is 0x1a0 (416), between filter_436 (0x19f) and filter_444 (0x1a1). A two-digit
     * suffix falls in the middle of the three-digit suffixes that share its first digit.
     */
    public static final int filter_44 = 0x7f0801a0;
    public static final int filter_444 = 0x7f0801a1;
    public static final int filter_445 = 0x7f0801a2;
    public static final int filter_446 = 0x7f0801a3;
    public static final int filter_447 = 0x7f0801a4;
    public static final int filter_448 = 0x7f0801a5;
    public static final int filter_449 = 0x7f0801a6;
    public static final int filter_450 = 0x7f0801a7;
    public static final int filter_451 = 0x7f0801a8;
    public static final int filter_452 = 0x7f0801a9;
    public static final int filter_453 = 0x7f0801aa;
    public static final int filter_454 = 0x7f0801ab;
    public static final int filter_455 = 0x7f0801ac;
    public static final int filter_456 = 0x7f0801ad;
    public static final int filter_457 = 0x7f0801ae;
    public static final int filter_458 = 0x7f0801af;
    public static final int filter_459 = 0x7f0801b0;
    public static final int filter_460 = 0x7f0801b1;
    public static final int filter_461 = 0x7f0801b2;
    public static final int filter_462 = 0x7f0801b3;
    public static final int filter_463 = 0x7f0801b4;
    public static final int filter_469 = 0x7f0801b5;
    public static final int filter_470 = 0x7f0801b6;
    public static final int filter_471 = 0x7f0801b7;
    public static final int filter_472 = 0x7f0801b8;
    public static final int filter_473 = 0x7f0801b9;
    public static final int filter_474 = 0x7f0801ba;
    public static final int filter_475 = 0x7f0801bb;
    public static final int filter_476 = 0x7f0801bc;
    public static final int filter_477 = 0x7f0801bd;
    public static final int filter_478 = 0x7f0801be;
    public static final int filter_482 = 0x7f0801bf;
    public static final int filter_483 = 0x7f0801c0;
    public static final int filter_484 = 0x7f0801c1;
    public static final int filter_485 = 0x7f0801c2;
    public static final int filter_486 = 0x7f0801c3;
    public static final int filter_487 = 0x7f0801c4;
    public static final int filter_488 = 0x7f0801c5;
    public static final int filter_489 = 0x7f0801c6;
    public static final int filter_490 = 0x7f0801c7;
    public static final int filter_491 = 0x7f0801c8;
    public static final int filter_492 = 0x7f0801c9;
    public static final int filter_493 = 0x7f0801ca;
    public static final int filter_494 = 0x7f0801cb;
    public static final int filter_495 = 0x7f0801cc;
    public static final int filter_496 = 0x7f0801cd;
    public static final int filter_497 = 0x7f0801ce;
    public static final int filter_498 = 0x7f0801cf;
    public static final int filter_499 = 0x7f0801d0;
    /**
     * filter_50 is 0x1d1 (465), between filter_499 (0x1d0) and filter_500 (0x1d2). '5' sorts after
     * '4', and "50" is a prefix of "500", so it sorts before that.
     */
    public static final int filter_50 = 0x7f0801d1;
    public static final int filter_500 = 0x7f0801d2;
    public static final int filter_501 = 0x7f0801d3;
    /**
     * The filter_ fields from here through filter_99 (0x7f0801e2) come after every suffix that
     * starts with 1 to 5, because their first digit, '6' through '9', sorts higher. Their ids
     * continue one per field from 0x1d4 (468) to 0x1e2 (482).
     */
    public static final int filter_63 = 0x7f0801d4;
    public static final int filter_74 = 0x7f0801d5;
    public static final int filter_78 = 0x7f0801d6;
    public static final int filter_80 = 0x7f0801d7;
    public static final int filter_83 = 0x7f0801d8;
    public static final int filter_86 = 0x7f0801d9;
    public static final int filter_90 = 0x7f0801da;
    public static final int filter_91 = 0x7f0801db;
    public static final int filter_92 = 0x7f0801dc;
    public static final int filter_94 = 0x7f0801dd;
    public static final int filter_95 = 0x7f0801de;
    public static final int filter_96 = 0x7f0801df;
    public static final int filter_97 = 0x7f0801e0;
    public static final int filter_98 = 0x7f0801e1;
    public static final int filter_99 = 0x7f0801e2;
    /**
     * The filter_name_ fields follow every numbered filter_ field, because after "filter_" the
     * letter 'n' sorts after any digit. Their ids continue the same upper-run sequence, 0x1e3 to
     * 0x1ea.
     */
    public static final int filter_name_aqua = 0x7f0801e3;
    public static final int filter_name_beauty = 0x7f0801e4;
    public static final int filter_name_cherish = 0x7f0801e5;
    public static final int filter_name_eternity = 0x7f0801e6;
    public static final int filter_name_grace = 0x7f0801e7;
    public static final int filter_name_memory = 0x7f0801e8;
    public static final int filter_name_smile = 0x7f0801e9;
    public static final int filter_name_yesterday = 0x7f0801ea;
    public static final int follow_us_url = 0x7f0801eb;
    public static final int font = 0x7f0801ec;
    public static final int font_already_no_new_prompt = 0x7f0801ed;
    public static final int font_default_name = 0x7f0801ee;
    public static final int font_down_fail = 0x7f0801ef;
    /**
     * Upper-run entries continue unbroken from the filter_ block. This field is 0x1f0 (496), and
     * the listing goes on through 0x1f5 before the lower-run m_ block starts.
     */
    public static final int gcm_deleted = 0x7f0801f0;
    public static final int havenot_choose_photo = 0x7f0801f1;
    public static final int hello_blank_fragment = 0x7f0801f2;
    public static final int hello_world = 0x7f0801f3;
    public static final int jigsaw_complete = 0x7f0801f4;
    public static final int local_font = 0x7f0801f5;
    /**
     * The m_ fields are a single lower-run block of 84 fields with consecutive entries 0x46 (70)
     * through 0x99 (153), since 153 - 70 + 1 = 84. A field's id inside this block can be found as
     * 0x7f080046 plus its position from zero; for example, the fourth field, at position 3, is
     * 0x7f080049.
     */
    public static final int m_add_sticker_limit = 0x7f080046;
    public static final int m_add_ten_photo_already = 0x7f080047;
    public static final int m_add_text_limit = 0x7f080048;
    public static final int m_album = 0x7f080049;
    public static final int m_brightness = 0x7f08004a;
    public static final int m_cancel = 0x7f08004b;
    public static final int m_cancel_download_confirm = 0x7f08004c;
    public static final int m_cannot_add_more_sticker = 0x7f08004d;
    public static final int m_cannot_add_more_text = 0x7f08004e;
    public static final int m_cannot_launch_album = 0x7f08004f;
    public static final int m_cannot_use_photo = 0x7f080050;
    public static final int m_contrast = 0x7f080051;
    public static final int m_crop = 0x7f080052;
    public static final int m_delete = 0x7f080053;
    public static final int m_delete_confirm = 0x7f080054;
    public static final int m_discount_limit = 0x7f080055;
    public static final int m_dislike = 0x7f080056;
    public static final int m_distance = 0x7f080057;
    public static final int m_download = 0x7f080058;
    public static final int m_downloaded = 0x7f080059;
    public static final int m_fade = 0x7f08005a;
    public static final int m_feedback = 0x7f08005b;
    public static final int m_feedback_please = 0x7f08005c;
    public static final int m_filter = 0x7f08005d;
    public static final int m_filter_vip_50_discount = 0x7f08005e;
    public static final int m_frame = 0x7f08005f;
    public static final int m_free = 0x7f080060;
    public static final int m_free_limit = 0x7f080061;
    public static final int m_grain = 0x7f080062;
    public static final int m_grain_vip_50_discount = 0x7f080063;
    public static final int m_lighting = 0x7f080064;
    public static final int m_lighting_vip_50_discount = 0x7f080065;
    public static final int m_like = 0x7f080066;
    public static final int m_like_venus = 0x7f080067;
    public static final int m_my_font = 0x7f080068;
    public static final int m_new_version = 0x7f080069;
    public static final int m_no = 0x7f08006a;
    public static final int m_no_enough_space = 0x7f08006b;
    public static final int m_no_facebook = 0x7f08006c;
    public static final int m_no_instagram = 0x7f08006d;
    public static final int m_no_thanks = 0x7f08006e;
    public static final int m_ok_sure = 0x7f08006f;
    public static final int m_photo_save_to = 0x7f080070;
    public static final int m_photo_save_to_system_album = 0x7f080071;
    public static final int m_press_agin_to_quit = 0x7f080072;
    public static final int m_press_to_see_origin = 0x7f080073;
    public static final int m_proffesion_dollar = 0x7f080074;
    public static final int m_prompt = 0x7f080075;
    public static final int m_purchase_use_only = 0x7f080076;
    public static final int m_rate = 0x7f080077;
    public static final int m_rate_late = 0x7f080078;
    public static final int m_rate_me_please = 0x7f080079;
    public static final int m_rate_now = 0x7f08007a;
    public static final int m_redeem_purchase = 0x7f08007b;
    public static final int m_redo_string = 0x7f08007c;
    public static final int m_remind_late = 0x7f08007d;
    public static final int m_rotate = 0x7f08007e;
    public static final int m_saturation = 0x7f08007f;
    public static final int m_save_faild = 0x7f080080;
    public static final int m_share = 0x7f080081;
    public static final int m_sharpness = 0x7f080082;
    public static final int m_short_description = 0x7f080083;
    public static final int m_soften = 0x7f080084;
    public static final int m_sticker = 0x7f080085;
    public static final int m_sticker_store = 0x7f080086;
    public static final int m_sticker_vip_50_discount = 0x7f080087;
    public static final int m_store = 0x7f080088;
    public static final int m_straigten = 0x7f080089;
    public static final int m_swipe_left_to_cancel = 0x7f08008a;
    public static final int m_swipe_right_to_forward = 0x7f08008b;
    public static final int m_text = 0x7f08008c;
    public static final int m_thickness = 0x7f08008d;
    public static final int m_tiltshift = 0x7f08008e;
    public static final int m_tone = 0x7f08008f;
    public static final int m_two_finger_zoom = 0x7f080090;
    public static final int m_typeface_vip_50_discount = 0x7f080091;
    public static final int m_undo_string = 0x7f080092;
    public static final int m_undownload = 0x7f080093;
    public static final int m_update = 0x7f080094;
    public static final int m_update_now = 0x7f080095;
    public static final int m_version = 0x7f080096;
    public static final int m_vignette = 0x7f080097;
    public static final int m_warm = 0x7f080098;
    public static final int m_yes = 0x7f080099;
    /**
     * Lower-run entry 0x9a (154), right after the last m_ entry 0x99. The next field is upper-run
     * (0x1f6), and the one after it continues the lower run at 0x9b. The two similarly named
     * fields on either side of it are distinct ids that resolve to separate entries.
     */
    public static final int moer_apps = 0x7f08009a;
    public static final int mopub_key_banner = 0x7f0801f6;
    public static final int more_apps = 0x7f08009b;
    public static final int my_font_list = 0x7f0801f7;
    public static final int ok = 0x7f0801f8;
    public static final int opacity = 0x7f0801f9;
    public static final int page_charlet_title = 0x7f0801fa;
    public static final int page_operation_title = 0x7f0801fb;
    public static final int page_text_title = 0x7f0801fc;
    /**
     * The two place_autocomplete_ fields hold 0x2c and 0x2d (44 and 45). They close the low block
     * that the abc_ fields (0x00 to 0x0c) and the common_ fields (0x0d to 0x2b) open, even though
     * they are listed far below those fields.
     */
    public static final int place_autocomplete_clear_button = 0x7f08002c;
    public static final int place_autocomplete_search_hint = 0x7f08002d;
    public static final int provider_auth_DownStatusProvider = 0x7f0801fd;
    /**
     * Lower-run entry 0x9c (156), one above more_apps' 0x9b. The place_autocomplete_ fields listed
     * between them belong to the low block and do not break this sequence.
     */
    public static final int rate_now = 0x7f08009c;
    /**
     * Listed before the rc_apps_dialog_ fields, yet its id 0xa6 is larger than their 0xa3 to 0xa5.
     * Within the lower-run rc_ entries, the listing order and the id order disagree here, so an id
     * cannot be found by counting fields.
     */
    public static final int rc_album = 0x7f0800a6;
    public static final int rc_app_dialog_cancel = 0x7f0801fe;
    public static final int rc_app_dialog_confirm = 0x7f0801ff;
    /**
     * The lower-run rc_ fields take entries from 0xa3 (163) up to 0xf0 (240) at rc_update. Fields
     * listed after the rc_ group, such as share_img_title_watermark and the tab_ and update_
     * fields, hold the smaller entries 0x9d to 0xa2.
     */
    public static final int rc_apps_dialog_create_shortcut_cancel = 0x7f0800a3;
    public static final int rc_apps_dialog_create_shortcut_confirm = 0x7f0800a4;
    public static final int rc_apps_dialog_create_shortcut_msg = 0x7f0800a5;
    public static final int rc_apps_more_app_load_fail = 0x7f0800a7;
    /**
     * Upper-run entry 0x200 (512) inside the rc_ group. The rc_ fields switch between runs: the
     * eventname and package fields below take consecutive upper-run ids (0x201, 0x202, 0x203 and
     * so on), while the other rc_ fields around them take lower-run ids such as 0xa8.
     */
    public static final int rc_apps_no_email_client = 0x7f080200;
    public static final int rc_beauty_eventname = 0x7f080201;
    public static final int rc_beauty_package = 0x7f080202;
    public static final int rc_camera = 0x7f0800a8;
    public static final int rc_collageart_eventname = 0x7f080203;
    public static final int rc_collageart_package = 0x7f080204;
    public static final int rc_complete = 0x7f0800a9;
    public static final int rc_confirm_remove_this = 0x7f0800aa;
    public static final int rc_custom_negitive = 0x7f0800ab;
    public static final int rc_custom_positive = 0x7f0800ac;
    public static final int rc_default = 0x7f0800ad;
    public static final int rc_delete = 0x7f0800ae;
    public static final int rc_delete_font_dialog_msg = 0x7f0800af;
    public static final int rc_download = 0x7f0800b0;
    public static final int rc_downloaded_font_none = 0x7f0800b1;
    public static final int rc_enospc = 0x7f0800b2;
    public static final int rc_exit = 0x7f0800b3;
    public static final int rc_face_eventname = 0x7f080205;
    public static final int rc_face_package = 0x7f080206;
    public static final int rc_facebbok_package = 0x7f080207;
    public static final int rc_facebook = 0x7f080208;
    public static final int rc_feedback = 0x7f0800b4;
    public static final int rc_feedback_email = 0x7f080209;
    public static final int rc_file_is_invalid = 0x7f0800b5;
    public static final int rc_filter = 0x7f0800b6;
    public static final int rc_follow = 0x7f0800b7;
    public static final int rc_font = 0x7f0800b8;
    public static final int rc_font_cancel_down_dialog_msg = 0x7f0800b9;
    public static final int rc_font_download_faild = 0x7f0800ba;
    /**
     * The upper-run rc_ fields keep rising in listing order. This one is 0x20a, and its neighbours
     * 0x20b, 0x20c and 0x20d sit among lower-run entries 0xba and 0xbb.
     */
    public static final int rc_font_eventname = 0x7f08020a;
    public static final int rc_font_package = 0x7f08020b;
    public static final int rc_frameart_eventname = 0x7f08020c;
    public static final int rc_frameart_package = 0x7f08020d;
    public static final int rc_home = 0x7f0800bb;
    public static final int rc_image_save_to_album_already = 0x7f0800bc;
    public static final int rc_instagram = 0x7f08020e;
    public static final int rc_instagram_package = 0x7f08020f;
    public static final int rc_instamark_eventname = 0x7f080210;
    public static final int rc_instamark_package = 0x7f080211;
    public static final int rc_load_fail = 0x7f0800bd;
    public static final int rc_local_font = 0x7f0800be;
    public static final int rc_max_add_sticker_msg = 0x7f0800bf;
    public static final int rc_max_add_text_msg = 0x7f0800c0;
    public static final int rc_max_photos_limit = 0x7f0800c1;
    public static final int rc_me_rate_later = 0x7f0800c2;
    public static final int rc_me_rate_msg = 0x7f0800c3;
    public static final int rc_me_rate_never = 0x7f0800c4;
    public static final int rc_me_rate_now = 0x7f0800c5;
    public static final int rc_mirror_eventname = 0x7f080212;
    public static final int rc_mirror_package = 0x7f080213;
    public static final int rc_more = 0x7f0800c6;
    public static final int rc_need_photo_limit = 0x7f0800c7;
    public static final int rc_net_error = 0x7f0800c8;
    public static final int rc_no_facebook = 0x7f0800c9;
    public static final int rc_no_instagram = 0x7f0800ca;
    public static final int rc_no_new_fonts = 0x7f0800cb;
    public static final int rc_nocrop_eventname = 0x7f080214;
    public static final int rc_nocrop_packagename = 0x7f080215;
    public static final int rc_operation_fail = 0x7f0800cc;
    public static final int rc_picgrid_eventname = 0x7f080216;
    public static final int rc_picgrid_package = 0x7f080217;
    public static final int rc_pick_photos = 0x7f0800cd;
    public static final int rc_pictures_are_not_saved = 0x7f0800ce;
    public static final int rc_press_again_to_exit = 0x7f0800cf;
    public static final int rc_rate = 0x7f0800d0;
    public static final int rc_recently_sticker_none = 0x7f0800d1;
    public static final int rc_reset = 0x7f0800d2;
    public static final int rc_rotate = 0x7f0800d3;
    public static final int rc_save = 0x7f0800d4;
    public static final int rc_save_failed = 0x7f0800d5;
    public static final int rc_sdcard_miss = 0x7f0800d6;
    /**
     * Upper-run entry 0x218 (536). The two fields that share the next prefix take 0x219 and 0x21a,
     * and the upper run then continues at 0x21b after the remaining lower-run rc_ fields.
     */
    public static final int rc_send_text = 0x7f080218;
    public static final int rc_shape_eventname = 0x7f080219;
    public static final int rc_shape_package = 0x7f08021a;
    public static final int rc_share = 0x7f0800d7;
    public static final int rc_share_app = 0x7f0800d8;
    public static final int rc_share_failed = 0x7f0800d9;
    public static final int rc_showwatermark = 0x7f0800da;
    public static final int rc_slogan_beauty = 0x7f0800db;
    public static final int rc_slogan_collageart = 0x7f0800dc;
    public static final int rc_slogan_face = 0x7f0800dd;
    public static final int rc_slogan_font = 0x7f0800de;
    public static final int rc_slogan_frameart = 0x7f0800df;
    public static final int rc_slogan_instamark = 0x7f0800e0;
    public static final int rc_slogan_mirror = 0x7f0800e1;
    public static final int rc_slogan_nocrop = 0x7f0800e2;
    public static final int rc_slogan_picgrid = 0x7f0800e3;
    public static final int rc_slogan_shape = 0x7f0800e4;
    public static final int rc_sticker = 0x7f0800e5;
    public static final int rc_sticker_tab_festival = 0x7f0800e6;
    public static final int rc_sticker_tab_mood = 0x7f0800e7;
    public static final int rc_sticker_tab_recently = 0x7f0800e8;
    public static final int rc_sticker_tab_stamp = 0x7f0800e9;
    public static final int rc_sticker_tab_textbox = 0x7f0800ea;
    public static final int rc_sticker_tab_wordart = 0x7f0800eb;
    public static final int rc_switch = 0x7f0800ec;
    public static final int rc_unDownload = 0x7f0800ed;
    public static final int rc_ungrade_now = 0x7f0800ee;
    public static final int rc_unsupport_image = 0x7f0800ef;
    public static final int rc_update = 0x7f0800f0;
    /**
     * Upper-run entry 0x21b (539), one above the last upper-run rc_ field at 0x21a. All lower-run
     * rc_ entries up to 0xf0 lie between them in the listing.
     */
    public static final int save_dir = 0x7f08021b;
    public static final int send_text = 0x7f08021c;
    /**
     * Lower-run entry 0x9d (157), directly after rate_now's 0x9c. All the rc_ entries from 0xa3 to
     * 0xf0 are listed before this field but numbered after it, so the lower run, read in id order,
     * ends with the rc_ fields, not with the fields at the bottom of the listing.
     */
    public static final int share_img_title_watermark = 0x7f08009d;
    public static final int share_msg = 0x7f08021d;
    public static final int share_short_url = 0x7f08021e;
    public static final int slogan = 0x7f08021f;
    /**
     * Upper-run entry 0x220 (544). The fields from here through store_picture_title take
     * consecutive ids up to 0x229.
     */
    public static final int status_bar_notification_info_overflow = 0x7f080220;
    public static final int sticker_tab_festival = 0x7f080221;
    public static final int sticker_tab_mood = 0x7f080222;
    public static final int sticker_tab_recently = 0x7f080223;
    public static final int sticker_tab_stamp = 0x7f080224;
    public static final int sticker_tab_textbox = 0x7f080225;
    public static final int sticker_tab_wordart = 0x7f080226;
    public static final int store_no_new_watermark = 0x7f080227;
    public static final int store_picture_message = 0x7f080228;
    public static final int store_picture_title = 0x7f080229;
    /**
     * The three tab_ fields hold lower-run entries 0x9e, 0x9f and 0xa0, continuing on from 0x9d
     * above.
     */
    public static final int tab_filter = 0x7f08009e;
    public static final int tab_live_paper = 0x7f08009f;
    public static final int tab_photo = 0x7f0800a0;
    /**
     * The four title_activity_ fields take 0x22a through 0x22d. The last of these, 0x7f08022d, is
     * the largest value in the table, entry 557, so the entry indexes here run from 0 to 557.
     */
    public static final int title_activity_filter_preview = 0x7f08022a;
    public static final int title_activity_main2 = 0x7f08022b;
    public static final int title_activity_main_venus = 0x7f08022c;
    public static final int title_activity_photo_edit = 0x7f08022d;
    /**
     * The listing ends with lower-run entries 0xa1 and 0xa2. These are the top of the non-rc_
     * lower block that starts at 0x2e; they are neither the end of the lower run (0xf0) nor the
     * largest id in the table.
     */
    public static final int update_dialog_title = 0x7f0800a1;
    public static final int update_now = 0x7f0800a2;

}
