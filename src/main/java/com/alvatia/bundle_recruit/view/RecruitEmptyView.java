/*
 * Inflates a shared empty-state layout into this RelativeLayout and sets its message, its button
 * text and the button row's visibility from the XML attributes it was declared with. init walks
 * the raw AttributeSet entry by entry and switches on each attribute's resource id. Only
 * attributes actually written on the tag are applied; any that are absent keep the layout's own
 * defaults. Because attrs is read directly, every constructor needs a non-null set, so the view is
 * meant to be inflated from XML. Callers attach a handler to the button row with
 * setBtnClickListener.
 */
package com.alvatia.bundle_recruit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.lite.R;

public class RecruitEmptyView extends RelativeLayout {
    /**
     * The button row container. It, not the text view, receives clicks and is hidden by hideBtn.
     */
    private View llBtn;

    public RecruitEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.recruit_common_empty_view, this);
        init(attrs);
    }

    public RecruitEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.recruit_common_empty_view, this);
        init(attrs);
    }

    public RecruitEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.recruit_common_empty_view, this);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TextView contentText = findViewById(R.id.empty_text);
        TextView btnText = findViewById(R.id.empty_btn);
        llBtn = findViewById(R.id.empty_btn_ll);

        // The values come from the tag as written; anything supplied only through a style or theme
        // never appears in this loop.
        int attributeCount = attrs.getAttributeCount(); // 获取布局所有属性个数
        for (int i = 0; i < attributeCount; i++) {
            // 获取属性id
            int attrId = attrs.getAttributeNameResource(i);

            switch (attrId){
                case R.attr.contentText:
                    contentText.setText(attrs.getAttributeValue(i));
                    break;
                case R.attr.contentTextColor:
                    // The colour must be given as a resource reference. A literal such as #FF0000
                    // has no resource id, so the fallback colour resource is used instead.
                    contentText.setTextColor(getResources().getColor(attrs.getAttributeResourceValue(i,R.color._454E54)));
                    break;
                case R.attr.contentTextSize:
                    // The size goes through readDimension, which resolves units and references
                    // into pixels, so it is applied with COMPLEX_UNIT_PX.
                    contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, readDimension(attrs, R.attr.contentTextSize, com.telnoren.base.R.dimen.sp_14));
                    break;
                case R.attr.btnText:
                    btnText.setText(attrs.getAttributeValue(i));
                    break;
                case R.attr.btnTextColor:
                    btnText.setTextColor(getResources().getColor(attrs.getAttributeResourceValue(i, R.color._454E54)));
                    break;
                case R.attr.btnTextSize:
                    btnText.setTextSize(TypedValue.COMPLEX_UNIT_PX, readDimension(attrs, R.attr.btnTextSize, R.dimen.sp_16));
                    break;
                case R.attr.hideBtn:
                    // If hideBtn is true the row is removed with GONE, and if false it is shown.
                    // The default of true applies only when the value cannot be read as a boolean.
                    llBtn.setVisibility(attrs.getAttributeBooleanValue(i ,true)?GONE:VISIBLE);
                    break;
            }

        }
    }

    /**
     * Resolves one attribute through obtainStyledAttributes. Index 0 of the result is that
     * attribute, and if it is absent, defRes is used, converted to pixels. The TypedArray is
     * recycled before returning.
     */
    private float readDimension(AttributeSet attrs, int attr, int defRes) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, new int[]{attr});
        float size = ta.getDimension(0, getResources().getDimension(defRes));
        ta.recycle();
        return size;
    }

    /**
     * Safe to call any time after construction, since init has already set llBtn. Each call
     * replaces the previous handler, and the handler receives the clicked row view.
     */
    public void setBtnClickListener(OnBtnClickListener onBtnClickListener){
        llBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onClicked(v);
            }
        });
    }


    public interface OnBtnClickListener{
        void onClicked(View view);
    }
}
