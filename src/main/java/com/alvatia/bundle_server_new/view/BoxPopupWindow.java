/*
 * Wraps a focusable popup around a menu layout. The constructor hides each known entry and wires
 * its click, addShow reveals the chosen entries, and show drops the popup below the target view. A
 * tap dismisses the popup, then calls the listener method that matches the entry's code. The
 * setters return this, so a caller can chain addTargeView, addShow, setOnSeletedListener and show.
 */
package com.alvatia.bundle_server_new.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telnoren.lite.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The "more" drop-down of a title bar (more_box_popwindow): shows the entries asked for with
 * addShow (1 message, 2 home, 3 share, 4 feedback, 5 report) below the target view and tells the
 * listener which one was tapped.
 */
public class BoxPopupWindow extends PopupWindow {

    public static final int SHOW_MESSAGE = 1;
    public static final int SHOW_INDEX = 2;
    public static final int SHOW_SHARE = 3;
    public static final int SHOW_FEEDBACK = 4;
    public static final int SHOW_REPORT = 5;

    private final View contentView;
    private final Set<Integer> shows = new HashSet<>();
    private View targetView;
    private OnSeletedListener listener;

    public BoxPopupWindow(View contentView, int width) {
        // The height wraps the visible entries, and true makes the popup focusable, so back and
        // outside taps dismiss it.
        super(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.contentView = contentView;
        setOutsideTouchable(true);
        // Transparent, so only the layout's own look shows; PopupWindow relies on a background for
        // outside-touch dismissal on older Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bind(R.id.service_popwindow_message, SHOW_MESSAGE);
        bind(R.id.service_popwindow_index, SHOW_INDEX);
        bind(R.id.service_popwindow_share, SHOW_SHARE);
        bind(R.id.service_popwindow_feedback, SHOW_FEEDBACK);
        bind(R.id.service_popwindow_jubao, SHOW_REPORT);
    }

    private void bind(int id, final int which) {
        View item = contentView.findViewById(id);
        // An id the given layout lacks is skipped, so a menu layout may offer fewer entries.
        if (item == null) {
            return;
        }
        // Each entry stays hidden until addShow asks for it.
        item.setVisibility(View.GONE);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback, even when no listener is set.
                dismiss();
                if (listener == null) {
                    return;
                }
                // The code captured at bind time picks the listener method. onFollow has no entry
                // here and is never called by this class.
                switch (which) {
                    case SHOW_MESSAGE:
                        listener.onMessage();
                        break;
                    case SHOW_INDEX:
                        listener.onIndex();
                        break;
                    case SHOW_SHARE:
                        listener.onShare();
                        break;
                    case SHOW_FEEDBACK:
                        listener.onFeedBack();
                        break;
                    case SHOW_REPORT:
                        listener.onReport();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public BoxPopupWindow addTargeView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BoxPopupWindow addShow(int which) {
        shows.add(which);
        int id;
        switch (which) {
            case SHOW_MESSAGE:
                id = R.id.service_popwindow_message;
                break;
            case SHOW_INDEX:
                id = R.id.service_popwindow_index;
                break;
            case SHOW_SHARE:
                id = R.id.service_popwindow_share;
                break;
            case SHOW_FEEDBACK:
                id = R.id.service_popwindow_feedback;
                break;
            // Any code other than 1 to 4, not only 5, reveals the report entry; for example,
            // addShow(9) shows report.
            default:
                id = R.id.service_popwindow_jubao;
                break;
        }
        View item = contentView.findViewById(id);
        // An entry missing from the layout is ignored.
        if (item != null) {
            item.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The click handlers read this field when tapped, so the listener can be set after building
     * and the latest one wins.
     */
    public BoxPopupWindow setOnSeletedListener(OnSeletedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows below the target view; does nothing before addTargeView.
     */
    public void show() {
        if (targetView == null) {
            return;
        }
        showAsDropDown(targetView);
    }

    /**
     * Entry taps; an entry a screen does not offer keeps the empty default.
     */
    public interface OnSeletedListener {
        default void onIndex() {
        }

        default void onMessage() {
        }

        default void onShare() {
        }

        default void onFeedBack() {
        }

        default void onFollow() {
        }

        default void onReport() {
        }
    }
}
