/*
 * getFeedAdFromFeedInfo inflates the item layout and fills its text and image views from the ad.
 * It then builds a MediationViewBinder that names the same view ids, so the ad SDK can find them.
 * Video ads get an extra container next to the main image, and its generated id goes to the
 * binder. The dislike callback, the close button and the interaction listener are all tied to one
 * root view, which is registered with the ad last and returned.
 */
package com.alvatia.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.telnoren.lite.R;
import com.telnoren.lite.databinding.MediationListitemAdVerticalPicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the view of a self-rendered (non-express) feed ad: title, description, source, icon, main
 * image or video, action button and a close button, and registers it with the ad for its show and
 * click events.
 */
public class FeedAdUtils {

    /**
     * The ad's view, or null without an ad or an activity. A tap on the close button removes the
     * view from its parent and reports the dislike to dislikeCallback, when one is given.
     */
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity,
                                             final TTAdDislike.DislikeInteractionCallback dislikeCallback,
                                             TTNativeAd.AdInteractionListener listener) {
        if (ad == null || activity == null || activity.isFinishing()) {
            return null;
        }
        MediationListitemAdVerticalPicBinding binding = MediationListitemAdVerticalPicBinding.inflate(LayoutInflater.from(activity));
        final FrameLayout root = binding.getRoot();
        binding.tvListitemAdTitle.setText(ad.getTitle());
        binding.tvListitemAdDesc.setText(ad.getDescription());
        // An empty source falls back to a fixed label, so the source view always shows text.
        binding.tvListitemAdSource.setText(TextUtils.isEmpty(ad.getSource()) ? "广告" : ad.getSource());
        String buttonText = ad.getButtonText();
        if (TextUtils.isEmpty(buttonText)) {
            // When the ad has no button text, download-type ads get the download label and all
            // other ads get the details label.
            buttonText = ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? "立即下载" : "查看详情";
        }
        binding.btnListitemCreative.setText(buttonText);

        TTImage icon = ad.getIcon();
        // A missing icon or an empty icon URL hides the icon view instead of leaving an empty
        // slot.
        if (icon != null && !TextUtils.isEmpty(icon.getImageUrl())) {
            Glide.with(activity).load(icon.getImageUrl()).into(binding.ivListitemIcon);
        } else {
            binding.ivListitemIcon.setVisibility(View.GONE);
        }

        MediationViewBinder.Builder binder = new MediationViewBinder.Builder(R.layout.mediation_listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .mainImageId(R.id.iv_listitem_image);
        // Video ads never load the main image. The image view is hidden and the new container
        // takes its place in the layout.
        if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
            // The ad network puts its video player into this container.
            FrameLayout mediaView = new FrameLayout(activity);
            // The binder refers to views by id, so the code-built container needs a generated one.
            mediaView.setId(View.generateViewId());
            // Inserted right after the image view and filling root, so it is drawn where the image
            // would have been.
            root.addView(mediaView, root.indexOfChild(binding.ivListitemImage) + 1,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.ivListitemImage.setVisibility(View.GONE);
            binder.mediaViewIdId(mediaView.getId());
        } else {
            List<TTImage> images = ad.getImageList();
            // Only the first image is shown. A null or empty list, a null first entry or an empty
            // URL hides the image view.
            if (images != null && !images.isEmpty() && images.get(0) != null && !TextUtils.isEmpty(images.get(0).getImageUrl())) {
                Glide.with(activity).load(images.get(0).getImageUrl()).into(binding.ivListitemImage);
            } else {
                binding.ivListitemImage.setVisibility(View.GONE);
            }
        }

        // The SDK gets the same callback that the close button calls directly below.
        ad.setDislikeCallback(activity, dislikeCallback);
        binding.ivListitemDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is removed before the callback runs, so the callback sees it already
                // detached. The callback is called with 0, an empty string and false.
                UIUtils.removeFromParent(root);
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "", false);
                }
            }
        });

        // The whole root is the click area, while the button is registered as the creative view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(root);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(binding.btnListitemCreative);
        // Registration comes after every view is filled and the video container is added, so root
        // holds each id the binder names.
        ad.registerViewForInteraction(activity, root, clickViews, creativeViews, null, listener, binder.build());
        return root;
    }
}
