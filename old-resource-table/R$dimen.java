/*
 * Holds 295 named int constants and nothing else: no method reads or changes them, and the only
 * other member is an empty constructor. The values are distinct and together fill every integer
 * from 2131296256 to 2131296550 exactly once. Fields are sorted by name, compared character by
 * character in ASCII order, but the values do not follow that order. The lowest numbers,
 * 2131296256 to 2131296283, are scattered among names across the table. Each field is a static
 * final int set from a literal, so Java treats it as a constant expression: reading classes may
 * copy the number into their own code, and case labels may use it.
 */
package com.nordetix.venus;

/**
 * Final, with only static members, so nothing can extend it and an instance has no state of its
 * own. The numbers only need to differ: abc_action_bar_default_height_material is 2131296257 and
 * abc_alert_dialog_button_bar_height is 2131296256, so their order matches neither the name order
 * nor anything the names describe.
 */
public final class R$dimen
{
    /**
     * First by name but not by value: 2131296271 belongs to the low run 2131296256 to 2131296283
     * that is spread through the table, so the first field is not the smallest.
     */
    public static final int abc_action_bar_content_inset_material = 2131296271;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_default_padding_material = 2131296258;
    /**
     * The main run starts here at 2131296284. Leaving out the low-run entries, each next field by
     * name holds the previous main-run value plus one:
     * abc_action_bar_overflow_padding_start_material has 2131296285 and
     * abc_action_bar_stacked_max_height has 2131296286.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296284;
    public static final int abc_action_bar_navigation_padding_start_material = 2131296272;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296273;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296285;
    public static final int abc_action_bar_progress_bar_size = 2131296259;
    public static final int abc_action_bar_stacked_max_height = 2131296286;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296287;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296288;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296289;
    public static final int abc_action_button_min_height_material = 2131296290;
    public static final int abc_action_button_min_width_material = 2131296291;
    public static final int abc_action_button_min_width_overflow_material = 2131296292;
    /**
     * Smallest value in the table, 2131296256, where the low run begins, even though fifteen names
     * sort ahead of this one.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_button_inset_horizontal_material = 2131296293;
    public static final int abc_button_inset_vertical_material = 2131296294;
    public static final int abc_button_padding_horizontal_material = 2131296295;
    public static final int abc_button_padding_vertical_material = 2131296296;
    /**
     * 2131296262 here and 2131296263 on abc_search_view_text_min_width are consecutive low-run
     * values, yet they sit about twenty lines apart in name order.
     */
    public static final int abc_config_prefDialogWidth = 2131296262;
    public static final int abc_control_corner_material = 2131296297;
    public static final int abc_control_inset_material = 2131296298;
    public static final int abc_control_padding_material = 2131296299;
    public static final int abc_dialog_list_padding_vertical_material = 2131296300;
    public static final int abc_dialog_min_width_major = 2131296301;
    public static final int abc_dialog_min_width_minor = 2131296302;
    public static final int abc_dialog_padding_material = 2131296303;
    public static final int abc_dialog_padding_top_material = 2131296304;
    /**
     * These two hold 2131296305 and 2131296306, while disabled_alpha_material_dark and
     * disabled_alpha_material_light further down hold 2131296390 and 2131296391. The
     * near-identical names are separate keys with different values.
     */
    public static final int abc_disabled_alpha_material_dark = 2131296305;
    public static final int abc_disabled_alpha_material_light = 2131296306;
    public static final int abc_dropdownitem_icon_width = 2131296307;
    public static final int abc_dropdownitem_text_padding_left = 2131296308;
    public static final int abc_dropdownitem_text_padding_right = 2131296309;
    public static final int abc_edit_text_inset_bottom_material = 2131296310;
    public static final int abc_edit_text_inset_horizontal_material = 2131296311;
    public static final int abc_edit_text_inset_top_material = 2131296312;
    public static final int abc_floating_window_z = 2131296313;
    public static final int abc_list_item_padding_horizontal_material = 2131296314;
    public static final int abc_panel_menu_list_width = 2131296315;
    public static final int abc_search_view_preferred_width = 2131296316;
    public static final int abc_search_view_text_min_width = 2131296263;
    /**
     * abc_switch_padding takes 2131296282 from the low run. The main run therefore goes straight
     * from 2131296316 on abc_search_view_preferred_width to 2131296317 on
     * abc_text_size_body_1_material.
     */
    public static final int abc_switch_padding = 2131296282;
    public static final int abc_text_size_body_1_material = 2131296317;
    public static final int abc_text_size_body_2_material = 2131296318;
    public static final int abc_text_size_button_material = 2131296319;
    public static final int abc_text_size_caption_material = 2131296320;
    public static final int abc_text_size_display_1_material = 2131296321;
    public static final int abc_text_size_display_2_material = 2131296322;
    public static final int abc_text_size_display_3_material = 2131296323;
    public static final int abc_text_size_display_4_material = 2131296324;
    public static final int abc_text_size_headline_material = 2131296325;
    public static final int abc_text_size_large_material = 2131296326;
    public static final int abc_text_size_medium_material = 2131296327;
    public static final int abc_text_size_menu_material = 2131296328;
    public static final int abc_text_size_small_material = 2131296329;
    public static final int abc_text_size_subhead_material = 2131296330;
    /**
     * The two toolbar text sizes take low values 2131296260 and 2131296261, while
     * abc_text_size_title_material between them holds 2131296331. Adjacent names can carry numbers
     * far apart.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131296260;
    public static final int abc_text_size_title_material = 2131296331;
    public static final int abc_text_size_title_material_toolbar = 2131296261;
    public static final int action_bar_height = 2131296332;
    public static final int actionbar_btn_margin = 2131296333;
    public static final int activity_drawerlayout_width = 2131296334;
    /**
     * activity_horizontal_margin holds low value 2131296281, while activity_vertical_margin holds
     * main-run value 2131296335, so similar names share no numeric pattern.
     */
    public static final int activity_horizontal_margin = 2131296281;
    public static final int activity_vertical_margin = 2131296335;
    public static final int albim_img_spcing_hor = 2131296336;
    public static final int albim_img_spcing_ver = 2131296337;
    public static final int album_grid_margin_hor = 2131296338;
    public static final int album_item_width = 2131296339;
    public static final int album_selected_height = 2131296340;
    public static final int album_selected_msg_height = 2131296341;
    public static final int album_selected_msg_text = 2131296342;
    public static final int album_start_jigsaw_btn_width = 2131296343;
    /**
     * app_icon_width, app_item_width and app_name take 2131296268 to 2131296270 from the low run.
     * app_list_margin and app_list_vertical_spacing sort between them and hold 2131296344 and
     * 2131296345 from the main run.
     */
    public static final int app_icon_width = 2131296268;
    public static final int app_item_width = 2131296269;
    public static final int app_list_margin = 2131296344;
    public static final int app_list_vertical_spacing = 2131296345;
    public static final int app_name = 2131296270;
    public static final int appbar_elevation = 2131296346;
    public static final int base_fragment_height = 2131296347;
    public static final int base_fragment_padding = 2131296348;
    public static final int base_tools_height = 2131296349;
    public static final int bottom_menu_height = 2131296350;
    public static final int bottom_menu_spacing_line = 2131296351;
    public static final int bottom_menu_title_height = 2131296352;
    public static final int color_board_banner_buddle_height = 2131296353;
    public static final int color_board_banner_buddle_padding = 2131296354;
    public static final int color_board_banner_buddle_padding_horizontal = 2131296355;
    public static final int color_board_banner_buddle_width = 2131296356;
    public static final int color_board_banner_height = 2131296357;
    public static final int color_board_circle_size = 2131296358;
    public static final int color_board_default_padding = 2131296359;
    /**
     * The com_nordetix entries climb without a break from 2131296360 here to 2131296387 on
     * com_nordetix_sticker_store_new_margin, with no low-run value among them.
     */
    public static final int com_nordetix_ad_sdk_mopub_banner_height = 2131296360;
    public static final int com_nordetix_ad_sdk_native_banner_height = 2131296361;
    public static final int com_nordetix_ad_sdk_popup_close_height = 2131296362;
    public static final int com_nordetix_ad_sdk_popup_close_width = 2131296363;
    public static final int com_nordetix_ad_sdk_popup_margin_right = 2131296364;
    public static final int com_nordetix_ad_sdk_popup_padding_left = 2131296365;
    public static final int com_nordetix_ad_sdk_popup_padding_right = 2131296366;
    public static final int com_nordetix_ad_sdk_popup_width = 2131296367;
    public static final int com_nordetix_sdk_android_app_list_divier_height = 2131296368;
    public static final int com_nordetix_sdk_app_desc = 2131296369;
    public static final int com_nordetix_sdk_app_detail_margin_title = 2131296370;
    public static final int com_nordetix_sdk_app_icon_height = 2131296371;
    public static final int com_nordetix_sdk_app_icon_width = 2131296372;
    public static final int com_nordetix_sdk_app_item_desc_margin_name = 2131296373;
    public static final int com_nordetix_sdk_app_item_padding = 2131296374;
    public static final int com_nordetix_sdk_app_name = 2131296375;
    public static final int com_nordetix_sdk_app_text_margin_icon = 2131296376;
    public static final int com_nordetix_sdk_applist_padding = 2131296377;
    public static final int com_nordetix_sticker_download_height = 2131296378;
    public static final int com_nordetix_sticker_grid_preview_padding = 2131296379;
    public static final int com_nordetix_sticker_grid_spacing_preview = 2131296380;
    public static final int com_nordetix_sticker_gridview_stickers_padding = 2131296381;
    public static final int com_nordetix_sticker_progressbar_download_height = 2131296382;
    public static final int com_nordetix_sticker_progressbar_margin_hor = 2131296383;
    public static final int com_nordetix_sticker_progressbar_margin_ver = 2131296384;
    public static final int com_nordetix_sticker_stickers_vertical_spacing = 2131296385;
    public static final int com_nordetix_sticker_store_free_margin = 2131296386;
    public static final int com_nordetix_sticker_store_new_margin = 2131296387;
    public static final int custom_action_bar_height = 2131296388;
    public static final int custom_text_edit_gravity_tab_height = 2131296389;
    /**
     * The four dialog_fixed fields take 2131296264 to 2131296267 in name order, four consecutive
     * low-run values on adjacent lines. Meanwhile custom_text_edit_gravity_tab_height just above
     * closes the preceding main-run stretch at 2131296389.
     */
    public static final int dialog_fixed_height_major = 2131296264;
    public static final int dialog_fixed_height_minor = 2131296265;
    public static final int dialog_fixed_width_major = 2131296266;
    public static final int dialog_fixed_width_minor = 2131296267;
    /**
     * The main run resumes at 2131296390 and rises by one per line, with no low-run entry, up to
     * 2131296492 on navigation_max_width.
     */
    public static final int disabled_alpha_material_dark = 2131296390;
    public static final int disabled_alpha_material_light = 2131296391;
    public static final int edit_font_tools_height = 2131296392;
    public static final int edit_menu_height = 2131296393;
    public static final int edit_menu_toogle_height = 2131296394;
    public static final int edit_photo_save_button_right_margin = 2131296395;
    public static final int edit_template_list_height = 2131296396;
    public static final int edit_tools_effect_item_height = 2131296397;
    public static final int edit_tools_effect_title_width = 2131296398;
    public static final int edittext_margin = 2131296399;
    public static final int edittools_effect_height = 2131296400;
    public static final int edittools_fontcolor_height = 2131296401;
    public static final int edittools_typespace_height = 2131296402;
    public static final int effect_menu_height = 2131296403;
    public static final int effect_menu_opt_width = 2131296404;
    /**
     * The fab fields hold 2131296405 to 2131296411 in name order, so fab_size_mini is exactly one
     * below fab_size_normal.
     */
    public static final int fab_border_width = 2131296405;
    public static final int fab_content_size = 2131296406;
    public static final int fab_elevation = 2131296407;
    public static final int fab_margin = 2131296408;
    public static final int fab_size_mini = 2131296409;
    public static final int fab_size_normal = 2131296410;
    public static final int fab_translation_z_pressed = 2131296411;
    public static final int filter_category_detail_back_height = 2131296412;
    public static final int filter_category_detail_bottom_menu_height = 2131296413;
    public static final int filter_category_detail_list_height = 2131296414;
    public static final int filter_category_detail_list_height_half = 2131296415;
    public static final int filter_category_divider_width = 2131296416;
    public static final int filter_category_grid_back_height = 2131296417;
    public static final int filter_category_grid_bottom_menu_height = 2131296418;
    public static final int filter_category_grid_list_height = 2131296419;
    public static final int filter_list_height = 2131296420;
    public static final int filter_name_size = 2131296421;
    public static final int filter_progress_layout_height = 2131296422;
    public static final int filter_progress_layout_margin_bottom = 2131296423;
    public static final int filter_seek_dot_size = 2131296424;
    public static final int filter_seek_height = 2131296425;
    public static final int filter_seek_width = 2131296426;
    public static final int filter_tools_height = 2131296427;
    public static final int font_alpha_menu_height = 2131296428;
    public static final int font_gridview_margin_top = 2131296429;
    public static final int font_image_height = 2131296430;
    public static final int font_image_width = 2131296431;
    public static final int font_list_item_height = 2131296432;
    public static final int font_list_left_padding = 2131296433;
    public static final int font_list_right_padding = 2131296434;
    public static final int font_list_title_height = 2131296435;
    public static final int font_listview_item_height = 2131296436;
    public static final int font_margin_left = 2131296437;
    public static final int font_margin_right = 2131296438;
    public static final int font_margin_top = 2131296439;
    public static final int font_name_itme_height = 2131296440;
    public static final int font_name_width = 2131296441;
    public static final int font_progress_height = 2131296442;
    public static final int font_progress_width = 2131296443;
    public static final int fontcolor_list_height = 2131296444;
    public static final int fragment_container_height = 2131296445;
    public static final int fragment_free_jigsaw_menu_height = 2131296446;
    public static final int frame_corner_radius = 2131296447;
    public static final int frame_preview_list_height = 2131296448;
    public static final int grid_images_hor_spaceing = 2131296449;
    public static final int grid_images_ver_spaceing = 2131296450;
    public static final int griditem_image_size = 2131296451;
    public static final int hlist_pattern_height = 2131296452;
    /**
     * horizontalListViewItemSize follows hlist_pattern_height because names compare by character
     * code and 'l' comes before 'o'. Its value, 2131296453, keeps the one-per-line climb.
     */
    public static final int horizontalListViewItemSize = 2131296453;
    public static final int ib_bg_back_padding = 2131296454;
    public static final int icon_size = 2131296455;
    /**
     * iconsListViewHeight sorts after icon_size because '_' (code 95) comes before 's' (code 115).
     * Mixed-case names fall among the underscored ones by these codes, not by case-blind
     * alphabetical order.
     */
    public static final int iconsListViewHeight = 2131296456;
    public static final int image_dir_image_width = 2131296457;
    public static final int image_dir_item_width = 2131296458;
    public static final int image_dir_ver_spacing = 2131296459;
    public static final int image_margin = 2131296460;
    public static final int instagram_drawpadding = 2131296461;
    public static final int item_height_downloaded_sticker = 2131296462;
    public static final int item_sticker_height = 2131296463;
    public static final int item_sticker_width = 2131296464;
    public static final int list_edit_operation_height = 2131296465;
    public static final int list_operation_padding_ver = 2131296466;
    public static final int listitem_edit_operation_height = 2131296467;
    public static final int listitem_edit_operation_padding = 2131296468;
    public static final int listitem_edit_operation_width = 2131296469;
    public static final int listitem_filter_size = 2131296470;
    public static final int listitem_height_stickeractivity_sticker_cate = 2131296471;
    public static final int listitem_icons_height = 2131296472;
    public static final int listitem_name_icon_height = 2131296473;
    public static final int listitem_name_icon_name_textsize = 2131296474;
    public static final int listitem_name_icon_width = 2131296475;
    public static final int listitem_operation_first_width = 2131296476;
    public static final int listitem_shape_height = 2131296477;
    public static final int listitem_stickerstoreactivity_sticker_cate_height = 2131296478;
    public static final int listitem_width_stickeractivity_sticker_cate = 2131296479;
    public static final int load_fail_text = 2131296480;
    public static final int main_filter_spacing = 2131296481;
    public static final int main_menu_item_height = 2131296482;
    public static final int main_menu_item_icon_padding_text = 2131296483;
    public static final int main_menu_item_padding = 2131296484;
    public static final int main_menu_item_text = 2131296485;
    public static final int makephoto_margin_top = 2131296486;
    public static final int min_base_menu_container_height = 2131296487;
    public static final int min_base_menu_height = 2131296488;
    public static final int navigation_elevation = 2131296489;
    public static final int navigation_icon_padding = 2131296490;
    public static final int navigation_icon_size = 2131296491;
    public static final int navigation_max_width = 2131296492;
    public static final int navigation_padding_bottom = 2131296493;
    /**
     * Takes 2131296283, the top of the low run, and interrupts the climb between 2131296492 on the
     * line above and 2131296494 on the line below.
     */
    public static final int navigation_padding_top_default = 2131296283;
    public static final int navigation_separator_vertical_padding = 2131296494;
    public static final int notification_large_icon_height = 2131296495;
    public static final int notification_large_icon_width = 2131296496;
    public static final int notification_subtext_size = 2131296497;
    public static final int opacity_text_size = 2131296498;
    public static final int operation_area_margin_bottom = 2131296499;
    public static final int padding_hor_grid_images = 2131296500;
    public static final int padding_images = 2131296501;
    public static final int picker_slidingmenu_offset = 2131296502;
    public static final int place_autocomplete_button_padding = 2131296503;
    public static final int place_autocomplete_powered_by_google_height = 2131296504;
    public static final int place_autocomplete_powered_by_google_start = 2131296505;
    public static final int place_autocomplete_prediction_height = 2131296506;
    public static final int place_autocomplete_prediction_horizontal_margin = 2131296507;
    public static final int place_autocomplete_prediction_primary_text = 2131296508;
    public static final int place_autocomplete_prediction_secondary_text = 2131296509;
    public static final int place_autocomplete_progress_horizontal_margin = 2131296510;
    public static final int place_autocomplete_progress_size = 2131296511;
    public static final int place_autocomplete_separator_start = 2131296512;
    public static final int refresh_button_margin_top = 2131296513;
    public static final int refresh_text_margin_top = 2131296514;
    public static final int rela_cates_padding = 2131296515;
    public static final int rightslider_padding_left = 2131296516;
    public static final int rightslider_padding_right = 2131296517;
    public static final int rightslider_showwater_margintop = 2131296518;
    public static final int rightslider_showwater_paddingright = 2131296519;
    public static final int rightslider_showwater_paddingtop = 2131296520;
    public static final int saveto_margin_top = 2131296521;
    public static final int second_menu_width = 2131296522;
    public static final int seekbar_text_alpha_height = 2131296523;
    public static final int selected_image_padding = 2131296524;
    /**
     * shapeCategoryHeight precedes shape_color_list_height because 'C' (code 67) sorts before '_'
     * (code 95). Its value, 2131296525, is still one more than that of selected_image_padding.
     */
    public static final int shapeCategoryHeight = 2131296525;
    public static final int shape_color_list_height = 2131296526;
    public static final int shape_flag_size = 2131296527;
    public static final int shape_list_height = 2131296528;
    public static final int shape_menu_height = 2131296529;
    public static final int slider_menu_marginright = 2131296530;
    public static final int sliding_menu_item_height = 2131296531;
    public static final int slidingmenu_offset = 2131296532;
    public static final int slogan_margin_size = 2131296533;
    /**
     * The snackbar fields mix both runs. action_inline_max_width through min_width take 2131296274
     * to 2131296278, and padding_vertical_2lines takes 2131296279. elevation, the two paddings and
     * text_size take main-run values 2131296534 to 2131296537.
     */
    public static final int snackbar_action_inline_max_width = 2131296274;
    public static final int snackbar_background_corner_radius = 2131296275;
    public static final int snackbar_elevation = 2131296534;
    public static final int snackbar_extra_spacing_horizontal = 2131296276;
    public static final int snackbar_max_width = 2131296277;
    public static final int snackbar_min_width = 2131296278;
    public static final int snackbar_padding_horizontal = 2131296535;
    public static final int snackbar_padding_vertical = 2131296536;
    public static final int snackbar_padding_vertical_2lines = 2131296279;
    public static final int snackbar_text_size = 2131296537;
    public static final int sticker_list_height = 2131296538;
    public static final int sticker_preiview_height = 2131296539;
    public static final int sticker_preiview_width = 2131296540;
    public static final int tab_height = 2131296541;
    public static final int tab_indicator_height = 2131296542;
    public static final int tab_max_width = 2131296543;
    /**
     * tab_min_width takes low value 2131296280, while tab_max_width just above holds 2131296543,
     * so the min and max fields are not numbered side by side.
     */
    public static final int tab_min_width = 2131296280;
    public static final int tab_text_size = 2131296544;
    public static final int template_wm_cate_list_height = 2131296545;
    public static final int template_wm_list_height = 2131296546;
    public static final int text_alpha_margin_to_divider = 2131296547;
    public static final int title_text_size = 2131296548;
    public static final int tools_height = 2131296549;
    /**
     * Largest value, 2131296550. With 2131296256 as the smallest and 295 fields, the range has no
     * gap and no repeat, so 2131296551 and every other value outside it are unused by this table.
     */
    public static final int tools_seek_margin = 2131296550;

    /**
     * Empty constructor. Every field is static, so an instance offers nothing beyond what the
     * class name already gives.
     */
    public R$dimen()
    {
    }
}
