/*
 * Ten static final int constants with distinct values filling 2131492864 to 2131492873 once each,
 * sorted by name in ASCII order; abc_max_action_buttons holds the lowest value although it sits
 * third.
 */
package com.nordetix.venus;

public final class R$integer
{
    public static final int abc_config_activityDefaultDur = 2131492866;
    public static final int abc_config_activityShortDur = 2131492867;
    public static final int abc_max_action_buttons = 2131492864;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int google_play_services_version = 2131492869;
    public static final int grid_imgae_dir_column_num = 2131492870;
    public static final int grid_imgaes_column_num = 2131492871;
    public static final int jigsaw_pick_grid_column_num = 2131492872;
    public static final int snackbar_text_max_lines = 2131492865;
    public static final int status_bar_notification_info_maxnum = 2131492873;

    /**
     * Empty constructor; every member is static.
     */
    public R$integer()
    {
    }
}
