/*
 * Stand-in for ExpandableTextView (not the real library): a TextView showing its content cut to a
 * few lines; a click expands it to full length or contracts it again and tells the listener.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int CONTRACTED_LINES = 4;

    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener mListener;
    private boolean mNeedRealExpandOrContract = true;
    private int mExpandTextColor;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mExpandTextColor = getCurrentTextColor();
        applyStatus();
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusType next = mStatus == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND
                        : StatusType.STATUS_CONTRACT;
                if (mNeedRealExpandOrContract) {
                    mStatus = next;
                    applyStatus();
                }
                if (mListener != null) {
                    mListener.onClick(next);
                }
            }
        });
    }

    private void applyStatus() {
        if (mStatus == StatusType.STATUS_EXPAND) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(CONTRACTED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void setContent(String content) {
        setText(content);
        applyStatus();
    }

    /**
     * The colour is only stored, because no expand or contract label is drawn here; the library
     * appends such a label to the text in this colour.
     */
    public void setExpandTextColor(int color) {
        mExpandTextColor = color;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        setExpandOrContractClickListener(listener, true);
    }

    /** needRealExpandOrContract false: a click only tells the listener, the text keeps its length. */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
            boolean needRealExpandOrContract) {
        mListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
