/*
 * Declares one public static final int per name, with no methods and no instance state, so callers
 * read values such as R$string.rc_save straight from the class. Every initializer is a constant
 * expression, so each field is a compile-time constant that javac copies into the class files of
 * the code that reads it. A changed value therefore reaches those readers only after they are
 * compiled again. Every value in the class is distinct, and the values form two runs that each
 * rise in name order.
 */
package com.nordetix.rcres;

/**
 * Being final, the class cannot be subclassed. With no declared constructor it gets javac's public
 * no-argument one, and an instance holds nothing because every member is static.
 */
public final class R$string {

	/**
	 * The first run starts here at 2131230886 and ends at rc_update, 2131230960. The second run
	 * spans 2131231233 to 2131231258 and holds the _eventname and _package names plus rc_facebook,
	 * rc_instagram, rc_feedback_email and rc_send_text. A new name placed in either run would need
	 * a value that keeps that run's order.
	 */
	public static final int rc_album = 2131230886;
	/**
	 * Each _eventname name is followed by its partner at the next value, for example 2131231233
	 * here and 2131231234 for rc_beauty_package. The nocrop partner is spelled
	 * rc_nocrop_packagename and sits at 2131231253.
	 */
	public static final int rc_beauty_eventname = 2131231233;
	public static final int rc_beauty_package = 2131231234;
	/**
	 * No field holds 2131230887, which lies between rc_album and rc_camera.
	 */
	public static final int rc_camera = 2131230888;
	public static final int rc_collageart_eventname = 2131231235;
	public static final int rc_collageart_package = 2131231236;
	public static final int rc_complete = 2131230889;
	public static final int rc_confirm_remove_this = 2131230890;
	public static final int rc_custom_negitive = 2131230891;
	public static final int rc_custom_positive = 2131230892;
	public static final int rc_default = 2131230893;
	public static final int rc_delete = 2131230894;
	public static final int rc_delete_font_dialog_msg = 2131230895;
	public static final int rc_download = 2131230896;
	public static final int rc_downloaded_font_none = 2131230897;
	public static final int rc_enospc = 2131230898;
	public static final int rc_exit = 2131230899;
	public static final int rc_face_eventname = 2131231237;
	public static final int rc_face_package = 2131231238;
	/**
	 * rc_facebbok_package, at 2131231239, has no _eventname partner and sits between the rc_face
	 * pair and rc_facebook. rc_instagram and rc_instagram_package also pair without one, at
	 * 2131231246 and 2131231247.
	 */
	public static final int rc_facebbok_package = 2131231239;
	public static final int rc_facebook = 2131231240;
	public static final int rc_feedback = 2131230900;
	public static final int rc_feedback_email = 2131231241;
	public static final int rc_file_is_invalid = 2131230901;
	public static final int rc_filter = 2131230902;
	public static final int rc_follow = 2131230903;
	public static final int rc_font = 2131230904;
	public static final int rc_font_cancel_down_dialog_msg = 2131230905;
	public static final int rc_font_download_faild = 2131230906;
	public static final int rc_font_eventname = 2131231242;
	public static final int rc_font_package = 2131231243;
	public static final int rc_frameart_eventname = 2131231244;
	public static final int rc_frameart_package = 2131231245;
	public static final int rc_home = 2131230907;
	public static final int rc_image_save_to_album_already = 2131230908;
	public static final int rc_instagram = 2131231246;
	public static final int rc_instagram_package = 2131231247;
	public static final int rc_instamark_eventname = 2131231248;
	public static final int rc_instamark_package = 2131231249;
	public static final int rc_load_fail = 2131230909;
	public static final int rc_local_font = 2131230910;
	public static final int rc_max_add_sticker_msg = 2131230911;
	public static final int rc_max_add_text_msg = 2131230912;
	public static final int rc_max_photos_limit = 2131230913;
	public static final int rc_me_rate_later = 2131230914;
	public static final int rc_me_rate_msg = 2131230915;
	public static final int rc_me_rate_never = 2131230916;
	public static final int rc_me_rate_now = 2131230917;
	public static final int rc_mirror_eventname = 2131231250;
	public static final int rc_mirror_package = 2131231251;
	public static final int rc_more = 2131230918;
	public static final int rc_need_photo_limit = 2131230919;
	public static final int rc_net_error = 2131230920;
	public static final int rc_no_facebook = 2131230921;
	public static final int rc_no_instagram = 2131230922;
	public static final int rc_no_new_fonts = 2131230923;
	public static final int rc_nocrop_eventname = 2131231252;
	public static final int rc_nocrop_packagename = 2131231253;
	public static final int rc_operation_fail = 2131230924;
	public static final int rc_picgrid_eventname = 2131231254;
	public static final int rc_picgrid_package = 2131231255;
	public static final int rc_pick_photos = 2131230925;
	public static final int rc_pictures_are_not_saved = 2131230926;
	public static final int rc_press_again_to_exit = 2131230927;
	public static final int rc_rate = 2131230928;
	public static final int rc_recently_sticker_none = 2131230929;
	public static final int rc_reset = 2131230930;
	public static final int rc_rotate = 2131230931;
	public static final int rc_save = 2131230932;
	public static final int rc_save_failed = 2131230933;
	public static final int rc_sdcard_miss = 2131230934;
	public static final int rc_send_text = 2131231256;
	public static final int rc_shape_eventname = 2131231257;
	public static final int rc_shape_package = 2131231258;
	public static final int rc_share = 2131230935;
	public static final int rc_share_app = 2131230936;
	public static final int rc_share_failed = 2131230937;
	public static final int rc_showwatermark = 2131230938;
	/**
	 * The ten rc_slogan_ values, 2131230939 to 2131230948, use the same ten suffixes as the
	 * _eventname names in the same order: beauty, collageart, face, font, frameart, instamark,
	 * mirror, nocrop, picgrid, shape.
	 */
	public static final int rc_slogan_beauty = 2131230939;
	public static final int rc_slogan_collageart = 2131230940;
	public static final int rc_slogan_face = 2131230941;
	public static final int rc_slogan_font = 2131230942;
	public static final int rc_slogan_frameart = 2131230943;
	public static final int rc_slogan_instamark = 2131230944;
	public static final int rc_slogan_mirror = 2131230945;
	public static final int rc_slogan_nocrop = 2131230946;
	public static final int rc_slogan_picgrid = 2131230947;
	public static final int rc_slogan_shape = 2131230948;
	public static final int rc_sticker = 2131230949;
	public static final int rc_sticker_tab_festival = 2131230950;
	public static final int rc_sticker_tab_mood = 2131230951;
	public static final int rc_sticker_tab_recently = 2131230952;
	public static final int rc_sticker_tab_stamp = 2131230953;
	public static final int rc_sticker_tab_textbox = 2131230954;
	public static final int rc_sticker_tab_wordart = 2131230955;
	public static final int rc_switch = 2131230956;
	public static final int rc_unDownload = 2131230957;
	public static final int rc_ungrade_now = 2131230958;
	public static final int rc_unsupport_image = 2131230959;
	public static final int rc_update = 2131230960;

}
