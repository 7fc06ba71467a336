/* Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not the real library: it loads no ad of its own; see TTAdSdk. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One feed ad of a custom network: its material (set by the adapter) and its events (sent to the host). */
public abstract class MediationCustomNativeAd {
    private MediationCustomEvents events;
    private int biddingType;
    private double biddingPrice;
    private boolean expressAd;
    private String title;
    private String description;
    private String iconUrl;
    private String imageUrl;
    private List<String> imageList = new ArrayList<>();
    private int interactionType;
    private int adImageMode;

    /** Called by the host when it wraps this ad for the app. */
    public final void attach(MediationCustomEvents events, int biddingType) {
        this.events = events;
        this.biddingType = biddingType;
    }

    private void emit(String event, Object... args) {
        if (events != null) {
            events.onEvent(event, args);
        }
    }

    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public void setExpressAd(boolean expressAd) {
        this.expressAd = expressAd;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<String>() : imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    /** The rendered view of an express ad; null until rendered. */
    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    public void callRenderSuccess(float width, float height) {
        emit("RenderSuccess", width, height);
    }

    public void callRenderFail(View view, int code, String message) {
        emit("RenderFail", view, code, message);
    }

    public void callAdShow() {
        emit("AdShow");
    }

    public void callAdClick() {
        emit("AdClick");
    }

    public void callDislikeCancel() {
        emit("DislikeCancel");
    }

    public void callDislikeSelected(int position, String value) {
        emit("DislikeSelected", position, value);
    }

    public void callVideoStart() {
        emit("VideoStart");
    }

    public void callVideoPause() {
        emit("VideoPause");
    }

    public void callVideoResume() {
        emit("VideoResume");
    }

    public void callVideoCompleted() {
        emit("VideoCompleted");
    }

    public void callVideoError(int code, String message) {
        emit("VideoError", code, message);
    }

    public void callVideoProgressUpdate(long current, long duration) {
        emit("VideoProgressUpdate", current, duration);
    }
}
