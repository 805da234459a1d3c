/*
 * Shows the text-editing menu: fixed buttons plus a horizontal icon list, inside a scroll view
 * that moves between y 0 and panelHeight to expand or collapse. Fixed buttons call the host's
 * TextStyleListener directly, while list taps go through MenuItemClickListener, which posts a
 * delayed message to MenuHandler, which then calls dispatchMenuItem. A red dot shows when
 * FilterCategoryManager reports a disabled plugin and is refreshed on every plugin preference
 * change. The preference listener is registered in onCreateView and removed in onDestroyView, so
 * the pair follows the view's lifetime.
 */
package com.nordetix.venus.panel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ScrollView;

import com.nordetix.venus.R;
import com.nordetix.venus.util.FilterCategoryManager;
import com.nordetix.venus.util.PluginPrefs;

import it.sephiroth.android.library.widget.HListView;

public class FilterMenuFragment extends CallbackFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

    private View redDotView;

    private ScrollView scrollView;

    private View arrowView;

    int panelHeight;

    /**
     * Stays null if the activity does not implement the interface; onClick checks for that, but
     * dispatchMenuItem calls it directly.
     */
    private TextStyleListener callback;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PluginPrefs.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof TextStyleListener) {
            callback = (TextStyleListener) activity;
        }
    }

    /**
     * Parallel to MENU_IDS by index, and its length sets the list's item count, so both arrays
     * must keep the same length.
     */
    public final static int[] MENU_ICONS = new int[] {
            R.drawable.filter_menu_icon_texts,
            R.drawable.filter_menu_icon_fonts,
            R.drawable.filter_menu_icon_styles,
            R.drawable.filter_menu_icon_align,
            R.drawable.filter_menu_icon_space,
            R.drawable.filter_menu_icon_opacity,
            R.drawable.filter_menu_icon_typeface,
            R.drawable.filter_menu_icon_textileoutline,
            R.drawable.filter_menu_icon_textileinlineoutline,
            R.drawable.filter_menu_icon_textileinline,
            R.drawable.filter_menu_icon_textureoutline,
            R.drawable.adjust,
    };

    /**
     * Ids, not positions, reach dispatchMenuItem; the twelfth entry carries 12, so the last icon
     * dispatches case 12.
     */
    public final static int[] MENU_IDS = new int[] {
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            12,
    };

    private HListView menuList;
    private View menuContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_panel_menu, container, false);

        scrollView = (ScrollView) contentView.findViewById(R.id.scroll_menu);
        contentView.findViewById(R.id.iv_toggle).setOnClickListener(this);

        menuContainer = contentView.findViewById(R.id.menu_container);
        contentView.findViewById(R.id.iv_text).setOnClickListener(this);
        contentView.findViewById(R.id.text_menu_image).setOnClickListener(this);
        contentView.findViewById(R.id.iv_text_style).setOnClickListener(this);
        contentView.findViewById(R.id.iv_text_align).setOnClickListener(this);
        contentView.findViewById(R.id.iv_text_space).setOnClickListener(this);
        contentView.findViewById(R.id.iv_text_opacity).setOnClickListener(this);

        redDotView = contentView.findViewById(R.id.img_red_dot);

        menuList = (HListView) contentView.findViewById(R.id.list_menu);
        arrowView = contentView.findViewById(R.id.iv_arrow);

        // Turns the arrow 0 to 180 degrees about its centre, and fillAfter keeps it turned once
        // the animation ends.
        expandAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        expandAnimation.setDuration(200);
        expandAnimation.setFillAfter(true);

        // Continues from 180 to 360, so a collapse leaves the arrow in its starting orientation.
        collapseAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        collapseAnimation.setDuration(200);
        collapseAnimation.setFillAfter(true);

        PluginPrefs.getPrefs().registerOnSharedPreferenceChangeListener(this);

        updateRedDot();

        // The container is hidden only when the argument is present and false; with no arguments
        // the layout's own visibility is kept.
        Bundle args = getArguments();
        if (args != null) {
            if (args.getBoolean("extra_show_filter_menu", true)) {
                menuContainer.setVisibility(View.VISIBLE);
            } else {
                menuContainer.setVisibility(View.GONE);
            }
        }

        return contentView;
    }

    private RotateAnimation expandAnimation;
    private RotateAnimation collapseAnimation;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before the adapter is set, because MenuAdapter uses it as each item's height and
        // onClick uses it as the expand scroll target.
        panelHeight = getResources().getDimensionPixelSize(R.dimen.menu_item_width);
        menuList.setAdapter(new MenuAdapter(this, getActivity()));
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Maps a menu id to one callback method; ids outside 0 to 13 are ignored.
     */
    public void dispatchMenuItem(int id) {
        switch (id) {
            case 0:
                callback.onTextMenuSelected();
                break;
            case 1:
                callback.onFontMenuSelected();
                break;
            case 2:
                callback.onColorMenuSelected();
                break;
            case 3:
                callback.onAlignMenuSelected();
                break;
            case 4:
                callback.onSpaceMenuSelected();
                break;
            case 5:
                callback.onOpacityMenuSelected();
                break;
            case 6:
                callback.onTextureMenuSelected();
                break;
            case 7:
                callback.onTextileMenuSelected();
                break;
            case 8:
                callback.onTextileOutlineMenuSelected();
                break;
            case 9:
                callback.onTextileInlineMenuSelected();
                break;
            case 10:
                callback.onTextureShadowMenuSelected();
                break;
            case 11:
                callback.onAdjustMenuSelected();
                break;
            case 12:
                callback.onTextKeepMenuSelected();
                break;
            case 13:
                callback.onAdditionMenuSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        // Toggling works only while the fragment is visible: at y 0 it scrolls to panelHeight, or
        // 500 px if that is 0 or less, and turns the arrow; otherwise it collapses.
        switch (v.getId()) {
            case R.id.iv_toggle:
                if (isVisible()) {
                    if (scrollView.getScrollY() == 0) {
                        int y = panelHeight > 0 ? panelHeight : 500;
                        scrollView.smoothScrollTo(0, y);
                        arrowView.startAnimation(expandAnimation);
                    } else {
                        collapse();
                    }
                    System.out.println("toggle");
                } else {
                    System.out.println("不可见");
                }
                break;
            case R.id.iv_text:
                callback.onTextClick();
                break;
            case R.id.text_menu_image:
                callback.onImageClick();
                break;
            case R.id.iv_text_style:
                callback.onTextStyleClick();
                break;
            case R.id.iv_text_align:
                callback.onTextAlignClick();
                break;
            case R.id.iv_text_space:
                callback.onTextSpaceClick();
                break;
            case R.id.iv_text_opacity:
                callback.onTextOpacityClick();
                break;
            default:
                break;

        }
    }

    /**
     * True when the scroll view has left y 0 (onClick expands from there).
     */
    public boolean isExpanded() {
        return scrollView.getScrollY() != 0;
    }

    /**
     * Created with the fragment, so it binds to the looper of the thread that constructed the
     * fragment.
     */
    Handler handler = new MenuHandler(this);

    public void collapse() {
        scrollView.smoothScrollTo(0, 0);
        arrowView.startAnimation(collapseAnimation);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        updateRedDot();
    }

    /**
     * The null check skips updates that arrive before onCreateView has found the dot view.
     */
    public void updateRedDot() {
        if (redDotView != null) {
            boolean redExist = FilterCategoryManager.getInstance().hasDisabledPlugin();
            System.out.println("red exist:" + redExist);
            redDotView.setVisibility(redExist ? View.VISIBLE : View.GONE);
        }
    }

}
