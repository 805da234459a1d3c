/*
 * Fills an ad layout with a promoted app's name, category, description, icon, detail image and
 * rating, and makes the whole view tree clickable. bind runs the optional pre-bind callback,
 * writes the data into whichever known child views exist, then tags the root with this binder. It
 * also installs this binder as click listener on every view in the tree. A click logs an event and
 * runs the click action, if one is set.
 */
package com.nordetix.ad.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.ad.R;
import com.nordetix.ad.log.AdEventLogger;
import com.nordetix.apps.bean.AndroidApp;

public class AppViewBinder implements View.OnClickListener, ViewClickListener {
    private AndroidApp app;
    private Runnable clickAction;
    private Runnable preBindCallback;

    public AppViewBinder(AndroidApp theApp) {
        app = theApp;

    }

    public void setClickAction(Runnable action) {
        this.clickAction = action;
    }

    public void setPreBindCallback(Runnable bindCallback) {
        this.preBindCallback = bindCallback;
    }

    public String getCategory() {
        return app.getCate();
    }

    public String getAppName() {
        return app.getAppName();
    }

    public String getDescription() {
        return app.getDesc();
    }

    public void loadIcon(ImageView imageView) {
        ImageLoader.getInstance().displayImage(app.getIconUrl(), imageView);
    }

    public void loadDetailImage(ImageView detailImage) {
        ImageLoader.getInstance().displayImage(app.getDetailUrl(), detailImage);
    }

    public void bind(View view) {
        bindViews(view);
        attach(view);
    }

    private void bindViews(View view) {
        if (preBindCallback != null) {
            preBindCallback.run();
        }
        // Title and button text are both the app name, since getTitle returns the same value as
        // getAppName.
        String title = getTitle();
        String social = getCategory();
        String buttonText = getAppName();
        String description = getDescription();

        view.setVisibility(View.VISIBLE);
        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = (ImageView) view.findViewById(R.id.facebook_native_ad_icon);
        View nativeAdMedia = view.findViewById(R.id.facebook_native_ad_image);
        // Any of these lookups may return null; each slot below is filled only when the layout has
        // it.
        TextView nativeAdTitle = (TextView) view.findViewById(R.id.facebook_native_ad_title);
        TextView nativeAdBody = (TextView) view.findViewById(R.id.facebook_native_ad_desc);
        TextView nativeSocialContext = (TextView) view.findViewById(R.id.facebook_native_ad_social);
        Button nativeAdCallToAction = (Button) view.findViewById(R.id.facebook_native_ad_btn);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.facebook_native_ad_rating);

        // Clear the adChoices container
        View adChoicesContainer = view.findViewById(R.id.facebook_native_ad_choices_container);
        // Empties AdChoices views that a FacebookNativeViewBinder may have placed in the same
        // container, since promoted apps supply none.
        if (adChoicesContainer != null && adChoicesContainer instanceof ViewGroup) {
            ((ViewGroup) adChoicesContainer).removeAllViewsInLayout();
        }
        // Setting the Text
        if (nativeAdTitle != null) {
            nativeAdTitle.setText(title);
        }
        if (nativeAdBody != null) {
            nativeAdBody.setText(description);
        }
        if (nativeSocialContext != null) {
            nativeSocialContext.setText(social);
        }
        if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setText(buttonText);
        }

        // Downloading and setting the ad icon.
        if (nativeAdIcon != null) {
            loadIcon(nativeAdIcon);
        }
        // Downloading and setting the cover image.
        if (nativeAdMedia != null) {
            // If the image slot is not an ImageView, such as a MediaView left by a Facebook
            // binding, it is swapped for an ImageView. The new view takes the same index, id and
            // layout params, so later lookups by id find it.
            if (!(nativeAdMedia instanceof ImageView)) {
                int id = nativeAdMedia.getId();
                ViewGroup parent = (ViewGroup) nativeAdMedia.getParent();
                ViewGroup.LayoutParams lp = nativeAdMedia.getLayoutParams();
                int index = indexOfChild(parent, nativeAdMedia);
                // When the slot is not among its parent's children the swap is skipped, and the
                // check below then leaves the image unloaded.
                if (index != -1) {
                    parent.removeView(nativeAdMedia);
                    ImageView imageView = new ImageView(view.getContext());
                    nativeAdMedia = imageView;
                    imageView.setLayoutParams(lp);
                    imageView.setId(id);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    parent.addView(imageView, index);
                }
            }

            if (nativeAdMedia instanceof ImageView) {
                loadDetailImage((ImageView) nativeAdMedia);
            }
        }
        if (ratingBar != null) {
            bindRating(ratingBar);
        }
    }

    private int indexOfChild(ViewGroup parent, View child) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == child) {
                return i;
            }
        }
        return -1;
    }

    private void attach(View view) {
        tagView(view);
    }

    /**
     * Any existing tag must be a ViewClickListener or the cast throws ClassCastException. The old
     * binder is released before the tag is replaced.
     */
    private void tagView(View view) {
        // Release the binder previously attached to this view.
        if (view.getTag() != null) {
            ((ViewClickListener) view.getTag()).onClick2(view);
        }
        view.setTag(this);
        setClickListenerRecursive(view);
    }

    /**
     * Depth first: every view in the tree, group or leaf, ends up with this binder as its click
     * listener.
     */
    private void setClickListenerRecursive(View viewTree) {
        if (viewTree instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) viewTree).getChildCount(); i++) {
                setClickListenerRecursive(((ViewGroup) viewTree).getChildAt(i));
            }
        }
        viewTree.setOnClickListener(this);
    }

    public String getTitle() {
        return app.getAppName();
    }

    /**
     * Uses the level as both star count and rating, so every star is filled: level 4 shows four of
     * four stars.
     */
    public void bindRating(RatingBar ratingBar) {
        int level = app.getLevel();
        ratingBar.setVisibility(View.VISIBLE);
        ratingBar.setNumStars(level);
        ratingBar.setRating(level);
    }


    @Override
    public void onClick(View v) {
        AdEventLogger.logEventWithLabel("AD", "click ad");
        if (clickAction != null) {
            clickAction.run();
        }
    }

    @Override
    public void onClick2(View lastView) {
        lastView.setOnClickListener(null);
    }
}
