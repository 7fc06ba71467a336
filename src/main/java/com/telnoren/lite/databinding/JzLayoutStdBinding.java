/*
 * Binds the jz_layout_std layout, a RelativeLayout root, to 22 typed child references. These cover
 * image controls such as back, start and fullscreen, progress and seek bars, time and title texts,
 * battery views, retry and replay views, a poster image and the FrameLayout surface container.
 * inflate creates the tree and passes its root to bind, or bind is called on an existing tree.
 * bind resolves the children one by one in field order, mixing ids from three R classes, and
 * throws on the first absent view, so a holder exists only when all 22 are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Holds the root and 22 children as final fields that are set once in the private constructor;
 * instances come only from bind.
 */
public final class JzLayoutStdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ImageView batteryLevel;

    @NonNull
    public final LinearLayout batteryTimeLayout;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final SeekBar bottomSeekProgress;

    @NonNull
    public final TextView clarity;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView replayText;

    @NonNull
    public final TextView retryBtn;

    @NonNull
    public final LinearLayout retryLayout;

    @NonNull
    public final ImageView start;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Parameters follow the same order as the lookups in bind. Because many of them share a type,
     * swapping two arguments of one type would compile and bind the wrong views.
     */
    private JzLayoutStdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
            @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
            @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity,
            @NonNull TextView current, @NonNull ImageView fullscreen,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
            @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
            @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
            @NonNull ImageView start, @NonNull LinearLayout startLayout,
            @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
            @NonNull TextView videoCurrentTime) {
        // This stores references only; no view is created or changed here.
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomProgress = bottomProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.clarity = clarity;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.poster = poster;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
        this.title = title;
        this.total = total;
        this.videoCurrentTime = videoCurrentTime;
    }

    /**
     * Returns the RelativeLayout passed to the constructor, which is the inflated or bound root
     * view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here. Attaching happens in the next step
        // and only when requested, and that case requires parent to be non-null.
        View root = inflater.inflate(R.layout.jz_layout_std, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JzLayoutStdBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // back is the one id taken from com.taobao.weex.R, so the layout's back view has to
            // carry the value that class defines.
            id = com.taobao.weex.R.id.back;
            // findViewById casts its result to the local's type, so a view found under the right
            // id but of another class throws ClassCastException here rather than reaching the null
            // check. The same holds for each lookup below.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The remaining ids come from com.telnoren.lite.R, except layout_top.
            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.battery_level;
            ImageView batteryLevel = rootView.findViewById(id);
            if (batteryLevel == null) {
                break missingId;
            }

            id = R.id.battery_time_layout;
            LinearLayout batteryTimeLayout = rootView.findViewById(id);
            if (batteryTimeLayout == null) {
                break missingId;
            }

            id = R.id.bottom_progress;
            ProgressBar bottomProgress = rootView.findViewById(id);
            if (bottomProgress == null) {
                break missingId;
            }

            // SeekBar extends ProgressBar, but bottom_progress and bottom_seek_progress are
            // separate ids, so the layout needs both views.
            id = R.id.bottom_seek_progress;
            SeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            id = R.id.clarity;
            TextView clarity = rootView.findViewById(id);
            if (clarity == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            // This id comes from com.telnoren.base.R. A view with the same name but a different id
            // would not be found.
            id = com.telnoren.base.R.id.layout_top;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.poster;
            ImageView poster = rootView.findViewById(id);
            if (poster == null) {
                break missingId;
            }

            id = R.id.replay_text;
            TextView replayText = rootView.findViewById(id);
            if (replayText == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            TextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.retry_layout;
            LinearLayout retryLayout = rootView.findViewById(id);
            if (retryLayout == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.start_layout;
            LinearLayout startLayout = rootView.findViewById(id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // videoCurrentTime is the last lookup, so a layout missing only this view still runs
            // the 21 lookups before the throw.
            id = R.id.video_current_time;
            TextView videoCurrentTime = rootView.findViewById(id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            // This is reached only when all 22 lookups succeed, and the root must be a
            // RelativeLayout for this cast to pass.
            return new JzLayoutStdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
                    batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current,
                    fullscreen, layoutBottom, layoutTop, loading, poster, replayText, retryBtn,
                    retryLayout, start, startLayout, surfaceContainer, title, total,
                    videoCurrentTime);
        }
        // For example, a tree with every view except the SeekBar passes the first five checks,
        // sets id to R.id.bottom_seek_progress and breaks out. The exception then names that
        // entry, and the sixteen lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
