/*
 * Maps each layout name to an int that code passes where the Android platform takes a layout
 * resource ID, such as Activity.setContentView or LayoutInflater.inflate. The 158 fields are
 * listed in ASCII order of their names, and their values rise by exactly one per line, from
 * 2130903040 to 2130903197, with no gaps or repeats. Every field is static final with a literal
 * initializer, which makes it a compile-time constant. Java therefore copies the number into each
 * class that reads it and allows it as a switch case label, so a changed value reaches only
 * callers that are compiled again.
 */
package com.nordetix.venus;

/**
 * Marked final so it cannot be subclassed; the class only groups its static constants and carries
 * no instance state.
 */
public final class R$layout {
    /**
     * First of 25 entries whose names begin with abc_, running from 2130903040 here to 2130903064
     * at abc_simple_dropdown_hint; they sort ahead of every other name because no other name
     * starts with ab.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * Worked example of the one-step rule: activity_edit is the 26th field, so its value is
     * 2130903040 plus 25, giving 2130903065; the 15 activity_ entries end at activity_test with
     * 2130903079.
     */
    public static final int activity_edit = 2130903065;
    public static final int activity_filter_preview = 2130903066;
    public static final int activity_flash = 2130903067;
    public static final int activity_font = 2130903068;
    public static final int activity_main = 2130903069;
    /**
     * activity_main_venus comes right after activity_main because a name that is a prefix of
     * another sorts first, so their values are neighbours, 2130903069 and 2130903070.
     */
    public static final int activity_main_venus = 2130903070;
    public static final int activity_photo_edit = 2130903071;
    public static final int activity_photo_picker = 2130903072;
    public static final int activity_share = 2130903073;
    public static final int activity_sticker = 2130903074;
    public static final int activity_sticker_cate_preview = 2130903075;
    public static final int activity_sticker_manager = 2130903076;
    public static final int activity_sticker_store = 2130903077;
    public static final int activity_stickers = 2130903078;
    public static final int activity_test = 2130903079;
    public static final int album_photos_pick = 2130903080;
    public static final int base_filter_detail_layout = 2130903081;
    public static final int choose_imageview = 2130903082;
    public static final int color_picker_item = 2130903083;
    /**
     * Start of the 15 entries with the com_ prefix, 2130903084 through 2130903098; they sit
     * between color_picker_item and content_main_venus because col sorts before com, and com_
     * sorts before con.
     */
    public static final int com_nordetix_ad_sdk_acitivy_adloading = 2130903084;
    public static final int com_nordetix_ad_sdk_dialog_popup = 2130903085;
    public static final int com_nordetix_ad_sdk_edit_banner_ad_layout = 2130903086;
    public static final int com_nordetix_ad_sdk_exit_ad_layout = 2130903087;
    public static final int com_nordetix_ad_sdk_facebook_native_banner = 2130903088;
    public static final int com_nordetix_moreapp_sdk_comment_dialog = 2130903089;
    public static final int com_nordetix_sdk_activity_android_apps = 2130903090;
    public static final int com_nordetix_sdk_activity_ptr_list = 2130903091;
    public static final int com_nordetix_sdk_adapter_applist = 2130903092;
    public static final int com_nordetix_sdk_app_item = 2130903093;
    public static final int com_nordetix_sdk_listitem_android_app = 2130903094;
    public static final int com_nordetix_sdk_loading_dialog = 2130903095;
    public static final int com_nordetix_sdk_more_apps_html = 2130903096;
    public static final int com_nordetix_sticker_actionbar_refreshing = 2130903097;
    public static final int com_nordetix_sticker_empty_view = 2130903098;
    public static final int content_main_venus = 2130903099;
    public static final int crop_image_view = 2130903100;
    public static final int custom_action_bar = 2130903101;
    /**
     * custome_bar follows custom_action_bar because the underscore, code 95, sorts before the
     * letter e, code 101, giving 2130903102 after 2130903101.
     */
    public static final int custome_bar = 2130903102;
    /**
     * Five design_navigation_ entries, 2130903103 to 2130903107, in the order item, item_header,
     * item_separator, item_subheader, menu.
     */
    public static final int design_navigation_item = 2130903103;
    public static final int design_navigation_item_header = 2130903104;
    public static final int design_navigation_item_separator = 2130903105;
    public static final int design_navigation_item_subheader = 2130903106;
    public static final int design_navigation_menu = 2130903107;
    public static final int dialog_fullscreen = 2130903108;
    public static final int dialog_vedio = 2130903109;
    public static final int edittools_effect = 2130903110;
    public static final int edittools_fontcolor = 2130903111;
    public static final int edittools_typespace = 2130903112;
    public static final int font_list_item = 2130903113;
    /**
     * Start of the 33 fragment_ entries, from 2130903114 for fragment_base_menu up to 2130903146
     * for fragment_warm.
     */
    public static final int fragment_base_menu = 2130903114;
    public static final int fragment_brightness = 2130903115;
    public static final int fragment_contrast = 2130903116;
    public static final int fragment_crop = 2130903117;
    /**
     * fragment_crop2 is one above fragment_crop, 2130903118 against 2130903117, since the shorter
     * name sorts first.
     */
    public static final int fragment_crop2 = 2130903118;
    public static final int fragment_edit_menu = 2130903119;
    public static final int fragment_exposure = 2130903120;
    public static final int fragment_fade = 2130903121;
    public static final int fragment_filter = 2130903122;
    public static final int fragment_filter_category = 2130903123;
    public static final int fragment_font_download = 2130903124;
    public static final int fragment_font_undownload = 2130903125;
    public static final int fragment_frame = 2130903126;
    public static final int fragment_highlightshadow = 2130903127;
    public static final int fragment_images = 2130903128;
    public static final int fragment_main_filter = 2130903129;
    public static final int fragment_main_live_paper = 2130903130;
    public static final int fragment_main_photo = 2130903131;
    public static final int fragment_rotate = 2130903132;
    public static final int fragment_saturation = 2130903133;
    public static final int fragment_sharpness = 2130903134;
    public static final int fragment_sticker = 2130903135;
    public static final int fragment_sticker_tools = 2130903136;
    public static final int fragment_stickers = 2130903137;
    public static final int fragment_straighten = 2130903138;
    public static final int fragment_test = 2130903139;
    public static final int fragment_text_tool_font = 2130903140;
    public static final int fragment_text_tools = 2130903141;
    public static final int fragment_tiltshift = 2130903142;
    public static final int fragment_tone = 2130903143;
    public static final int fragment_tools = 2130903144;
    public static final int fragment_vignette = 2130903145;
    public static final int fragment_warm = 2130903146;
    /**
     * fregment_sticker lands after fragment_warm, at 2130903147, because its second letter e sorts
     * after a; it is a separate constant from fragment_sticker at 2130903135.
     */
    public static final int fregment_sticker = 2130903147;
    public static final int gcm_notification = 2130903148;
    public static final int griditem_images = 2130903149;
    public static final int griditem_sticker = 2130903150;
    public static final int griditem_sticker_preview = 2130903151;
    public static final int guide_edit = 2130903152;
    public static final int guide_tiltshift = 2130903153;
    public static final int image_dir_item = 2130903154;
    public static final int item_main_filter = 2130903155;
    public static final int item_main_live_paper = 2130903156;
    public static final int item_main_photo_grid = 2130903157;
    public static final int layout_snackbar = 2130903158;
    public static final int layout_snackbar_include = 2130903159;
    public static final int listitem_crop = 2130903160;
    public static final int listitem_downloaded_sticker_cate = 2130903161;
    public static final int listitem_filter = 2130903162;
    public static final int listitem_filter_category = 2130903163;
    public static final int listitem_filter_preview = 2130903164;
    public static final int listitem_frame_preview = 2130903165;
    public static final int listitem_grid_filter = 2130903166;
    public static final int listitem_menu_icon = 2130903167;
    public static final int listitem_stickeractivity_sticker_cate = 2130903168;
    public static final int listitem_stickerstoreactivity_sticker_cate = 2130903169;
    public static final int listitem_tools_icons_wrap_width = 2130903170;
    public static final int listview_font_download_item = 2130903171;
    public static final int listview_font_undownload_item = 2130903172;
    public static final int listview_item = 2130903173;
    public static final int load_fail = 2130903174;
    public static final int load_no_new = 2130903175;
    public static final int magic_layout = 2130903176;
    /**
     * Eight notification_ entries from 2130903177 to 2130903184; the two media_ names come before
     * the six template_ names because m sorts before t.
     */
    public static final int notification_media_action = 2130903177;
    public static final int notification_media_cancel_action = 2130903178;
    public static final int notification_template_big_media = 2130903179;
    public static final int notification_template_big_media_narrow = 2130903180;
    public static final int notification_template_lines = 2130903181;
    public static final int notification_template_media = 2130903182;
    public static final int notification_template_part_chronometer = 2130903183;
    public static final int notification_template_part_time = 2130903184;
    public static final int picker_sliding_menu = 2130903185;
    /**
     * Four place_autocomplete_ entries, 2130903186 to 2130903189; item_powered_by_google precedes
     * item_prediction because po sorts before pr.
     */
    public static final int place_autocomplete_fragment = 2130903186;
    public static final int place_autocomplete_item_powered_by_google = 2130903187;
    public static final int place_autocomplete_item_prediction = 2130903188;
    public static final int place_autocomplete_progress = 2130903189;
    public static final int seekbar_style = 2130903190;
    public static final int select_dialog_item_material = 2130903191;
    public static final int select_dialog_multichoice_material = 2130903192;
    public static final int select_dialog_singlechoice_material = 2130903193;
    /**
     * selected_photos follows the three select_dialog_ entries because the underscore sorts before
     * e, giving it 2130903194 right after 2130903193.
     */
    public static final int selected_photos = 2130903194;
    public static final int sticker_item = 2130903195;
    public static final int support_simple_spinner_dropdown_item = 2130903196;
    /**
     * Last and highest layout value, 2130903197, which is 2130903040 plus 157, matching 158
     * fields.
     */
    public static final int watermark_wrapper2 = 2130903197;

    /**
     * Takes no arguments and does nothing; an instance offers nothing beyond the static fields.
     */
    public R$layout() {
    }
}
