/*
 * Renders a Facebook NativeAd into an ad layout and wires up its interaction. bind fills the
 * title, body, social context, call-to-action text, icon, media and star rating into whichever
 * known child views exist. It then registers the whole view with the SDK and puts an AdChoicesView
 * into the choices container. The view's tag records the current binder. A different earlier
 * binder is released through onClick2 before this one takes the tag; for a Facebook binder, that
 * release unregisters its ad from the view.
 */
package com.nordetix.ad.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.nordetix.ad.R;

public class FacebookNativeViewBinder implements ViewClickListener {

    private NativeAd nativeAd;

    public FacebookNativeViewBinder(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }


    public String getSocialContext() {
        return nativeAd.getAdSocialContext();
    }

    public String getCallToAction() {
        return nativeAd.getAdCallToAction();
    }

    public String getBody() {
        return nativeAd.getAdBody();
    }

    public void loadIcon(ImageView imageView) {
        NativeAd.Image adIcon = nativeAd.getAdIcon();
        if (adIcon != null) {
            NativeAd.downloadAndDisplayImage(adIcon, imageView);
        }
    }


    public void bind(View view) {
        bindViews(view);
        // Runs after bindViews, so the registered tree already holds any swapped-in MediaView.
        nativeAd.registerViewForInteraction(view);
        attachChoicesView(view);
    }

    private void attachChoicesView(View view) {
        ViewGroup choicesContainer = (ViewGroup) view.findViewById(R.id.facebook_native_ad_choices_container);
        if (choicesContainer != null) {
            AdChoicesView adChoicesView = new AdChoicesView(view.getContext(), nativeAd, true);
            // Old contents are removed first, so repeated binds leave a single AdChoicesView.
            choicesContainer.removeAllViews();
            choicesContainer.addView(adChoicesView);
        }
    }

    private void bindViews(View view) {
        if(view.getTag() != null){
            ViewClickListener lastClickListener = (ViewClickListener)view.getTag();
            // Rebinding the same binder skips the release, so its ad is not unregistered from the
            // view it is about to use again.
            if(this != lastClickListener){
                lastClickListener.onClick2(view);
            }
        }
        view.setTag(this);
        String title = getTitle();
        String social = getSocialContext();
        String buttonText = getCallToAction();
        String description = getBody();

        view.setVisibility(View.VISIBLE);
        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = (ImageView) view.findViewById(R.id.facebook_native_ad_icon);
        // Any lookup may return null; each slot is filled only when present, so a layout can leave
        // any of them out.
        View nativeAdMedia = view.findViewById(R.id.facebook_native_ad_image);
        TextView nativeAdTitle = (TextView) view.findViewById(R.id.facebook_native_ad_title);
        TextView nativeAdBody = (TextView) view.findViewById(R.id.facebook_native_ad_desc);
        TextView nativeSocialContext = (TextView) view.findViewById(R.id.facebook_native_ad_social);
        Button nativeAdCallToAction = (Button) view.findViewById(R.id.facebook_native_ad_btn);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.facebook_native_ad_rating);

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
            // An image slot that is not a MediaView, such as an ImageView from an AppViewBinder,
            // is replaced by a MediaView with the same index, id and layout params. If the slot is
            // not among its parent's children, the swap is skipped and no media is set.
            if (!(nativeAdMedia instanceof MediaView)) {
                int id = nativeAdMedia.getId();
                ViewGroup.LayoutParams lp = nativeAdMedia.getLayoutParams();
                ViewGroup parent = (ViewGroup)nativeAdMedia.getParent();
                int index = indexOfChild(parent,nativeAdMedia);
                if(index != -1){
                    parent.removeView(nativeAdMedia);
                    MediaView mediaView = new MediaView(view.getContext());
                    nativeAdMedia = mediaView;
                    mediaView.setLayoutParams(lp);
                    mediaView.setId(id);
                    parent.addView(mediaView,index);
                }
            }

            if (nativeAdMedia instanceof MediaView) {
                ((MediaView) nativeAdMedia).setNativeAd(nativeAd);
            }
        }
        if (ratingBar != null) {
            bindRating(ratingBar);
        }
    }

    private int indexOfChild(ViewGroup parent, View child) {
        for (int i = 0 ; i < parent.getChildCount() ; i++) {
            if (parent.getChildAt(i) == child) {
                return i;
            }
        }
        return -1;
    }

    public String getTitle() {
        return nativeAd.getAdTitle();
    }

    public void bindRating(RatingBar ratingBar) {
        // The scale sets the star count and the value sets the fill: scale 5 and value 4.3 show
        // 4.3 of 5 stars. An ad with no rating hides the bar.
        NativeAd.Rating rating = nativeAd.getAdStarRating();
        if (rating != null) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setNumStars((int) rating.getScale());
            ratingBar.setRating((float) rating.getValue());
        } else {
            ratingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick2(View lastView) {
        nativeAd.unregisterView();
    }
}
