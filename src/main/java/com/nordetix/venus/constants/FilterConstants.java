package com.nordetix.venus.constants;

import com.nordetix.venus.R;

/**
 * The filter categories packaged with the app: preview, name and the indexes of their filters
 * (each index names the raw config com_nordetix_filter_config_<index>).
 */
public class FilterConstants {
    public static final int[] PREVIEW_RES = {R.drawable.filter_category_aqua, R.drawable.filter_category_beauty,
            R.drawable.filter_category_cherish, R.drawable.filter_category_eternity, R.drawable.filter_category_grace,
            R.drawable.filter_category_memory, R.drawable.filter_category_smile, R.drawable.filter_category_yesterday};
    public static final int[] NAME_RES = {R.string.filter_name_aqua, R.string.filter_name_beauty,
            R.string.filter_name_cherish, R.string.filter_name_eternity, R.string.filter_name_grace,
            R.string.filter_name_memory, R.string.filter_name_smile, R.string.filter_name_yesterday};
    public static final int[][] PACKAGED_FILTERS = {
            {203, 204, 205, 215, 216, 217, 218, 219, 220, 221, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231,
                    232, 233, 234, 235},
            {239, 240, 244, 245, 246, 247, 249, 250},
            {301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313, 314, 315, 316, 317, 318, 319, 320, 321},
            {331, 332, 335, 400, 401, 402, 403, 404, 405, 406, 407, 408, 409},
            {417, 418, 419, 420, 421, 422, 423, 424, 425, 426, 427, 428, 429, 430, 431, 432, 433, 434, 435, 436},
            {444, 445, 446, 447, 448, 449, 450, 451, 452, 453, 454, 455, 456, 457, 458, 459, 460, 461, 462, 463},
            {469, 470, 471, 472, 473, 474, 475, 476, 477, 478},
            {482, 483, 484, 485, 486, 487, 488, 489, 490, 491, 492, 493, 494, 495, 496, 497, 498, 499, 500, 501}};
    /** The default filter panel's one filter. */
    public static final int[] DEFAULT_LEVEL_RANGE = {203};
    /** The lighting panel's filters, from the least to the most light, and their preview levels. */
    public static final int[] LEVEL_RANGE = {239, 240, 244, 245, 246, 247, 249, 250};
    public static final int[] DEFAULT_LEVELS = {R.drawable.filter_level_1, R.drawable.filter_level_2,
            R.drawable.filter_level_3, R.drawable.filter_level_4, R.drawable.filter_level_5, R.drawable.filter_level_6,
            R.drawable.filter_level_7, R.drawable.filter_level_8};
}
