/*
 * Stand-in for SmartGuide (not the real library): a guide overlay over an Activity's window. Each
 * layer cuts a clip out of a mask of the base colour and shows an intro image; taps on an intro, a
 * clip or elsewhere go to the OnGuidClickListener (tapping elsewhere closes the guide unless the
 * listener's emptyErrorClicked returns true).
 */
package aiven.guide.view;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import aiven.guide.view.clip.CustomClip;
import aiven.guide.view.face.IntroPanel;
import aiven.guide.view.layer.GuidView;

public class SmartGuide {
    public enum AlignX {
        ALIGN_LEFT, ALIGN_RIGHT, ALIGN_CENTER
    }

    public enum AlignY {
        ALIGN_TOP, ALIGN_BOTTOM, ALIGN_CENTER
    }

    private final Activity mActivity;
    private final List<Layer> mLayers = new ArrayList<>();
    private int mBaseColor = 0x80000000;
    private OnGuidClickListener mListener;
    private GuidView mGuidView;

    private SmartGuide(Activity activity) {
        mActivity = activity;
    }

    public static SmartGuide newGuide(Activity activity) {
        return new SmartGuide(activity);
    }

    /** Position along one axis: alignment 0 start, 1 end, 2 centre. */
    public static float place(int alignment, int total, float size, float offset) {
        switch (alignment) {
            case 1:
                return total - size - offset;
            case 2:
                return (total - size) / 2f + offset;
            default:
                return offset;
        }
    }

    public SmartGuide initBaseColor(int color) {
        mBaseColor = color;
        return this;
    }

    public int baseColor() {
        return mBaseColor;
    }

    public Layer newLayer(String tag) {
        Layer layer = new Layer(tag);
        mLayers.add(layer);
        return layer;
    }

    public List<Layer> layers() {
        return mLayers;
    }

    public SmartGuide setOnGuidClickListener(OnGuidClickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        if (mGuidView != null) {
            return;
        }
        mGuidView = new GuidView(mActivity, this);
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(mGuidView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mGuidView != null && mGuidView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mGuidView.getParent()).removeView(mGuidView);
        }
        mGuidView = null;
    }

    public void introClicked(GuidView view, Layer layer) {
        if (mListener != null) {
            mListener.introClicked(this, view, layer.mTag);
        }
    }

    public void clipClicked(GuidView view, Layer layer) {
        if (mListener != null) {
            mListener.clipClicked(this, view, layer.mTag);
        }
    }

    public void emptyClicked() {
        if (mListener == null || !mListener.emptyErrorClicked(this)) {
            dismiss();
        }
    }

    public final class Layer {
        private final String mTag;
        private CustomClip mClip;
        private IntroPanel mIntroPanel;

        Layer(String tag) {
            mTag = tag;
        }

        public Layer buildCustomClip(ClipBuilder builder) {
            mClip = builder.build();
            return this;
        }

        public Layer buildIntroPanel(IntroPanelBuilder builder) {
            mIntroPanel = builder.build();
            return this;
        }

        public SmartGuide over() {
            return SmartGuide.this;
        }

        public SmartGuide setOnGuidClickListener(OnGuidClickListener listener) {
            return SmartGuide.this.setOnGuidClickListener(listener);
        }

        public CustomClip clip() {
            return mClip;
        }

        public IntroPanel introPanel() {
            return mIntroPanel;
        }
    }

    public interface ClipBuilder {
        CustomClip build();
    }

    public interface IntroPanelBuilder {
        IntroPanel build();
    }

    public abstract static class OnGuidClickListener {
        public abstract void introClicked(SmartGuide guide, GuidView view, String tag);

        public abstract void clipClicked(SmartGuide guide, GuidView view, String tag);

        /** Returns true when the tap outside the clips and intros was handled (the guide stays). */
        public abstract boolean emptyErrorClicked(SmartGuide smartGuide);
    }
}
