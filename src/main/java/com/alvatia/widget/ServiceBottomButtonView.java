/*
 * Bottom bar with three buttons and a collect toggle, inflated from a layout and added as its only
 * child. setOnClickListener attaches one BottomClickListener to all four clickable areas. The
 * listener sends each click to an abstract method by view id. For the collect area it reads the
 * checkbox state found by walking up to this view. setCtvCollect updates that checkbox and its
 * label; clicking does not toggle it.
 */
package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;

public class ServiceBottomButtonView extends LinearLayout {

    private final Context mContext;

    // 底部按钮
    private LinearLayout btBottomView1, btBottomView2, btBottomView3, service_bottom_collect;
    private TextView tvBtBottom1, tvBtBottom2, tvBtBottom3, service_text_collect;
    /**
     * The collect box of this view. BottomClickListener finds it through the clicked view's
     * parents.
     */
    private CheckedTextView ctv_collect;

    public ServiceBottomButtonView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ServiceBottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the root's layout params are dropped; addView below supplies
        // full width and wrap-content height.
        View bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_service_bottom_button, null);
        btBottomView1 = (LinearLayout) bottomView.findViewById(R.id.service_bottom_view1);
        tvBtBottom1 = (TextView) bottomView.findViewById(R.id.service_text_bottom1);
        service_bottom_collect = (LinearLayout) bottomView.findViewById(R.id.service_bottom_collect);
        ctv_collect = (CheckedTextView) bottomView.findViewById(R.id.ctv_collect);
        btBottomView2 = (LinearLayout) bottomView.findViewById(R.id.service_bottom_view2);
        tvBtBottom2 = (TextView) bottomView.findViewById(R.id.service_text_bottom2);
        btBottomView3 = (LinearLayout) bottomView.findViewById(R.id.service_bottom_view3);
        tvBtBottom3 = (TextView) bottomView.findViewById(R.id.service_text_bottom3);
        service_text_collect = (TextView) bottomView.findViewById(R.id.service_text_collect);

        LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(bottomView, layoutParams);
    }

    public TextView getTextView2(){
        return tvBtBottom2;
    }

    public TextView getButton3(){
        // Returns the label of button 3, not its clickable container.
        return tvBtBottom3;
    }

    public void setCtvCollect(boolean isCollect) {
        // The checked state and label are set together, so the label always matches what button4
        // will later read.
        ctv_collect.setChecked(isCollect);
        if (isCollect){
            service_text_collect.setText("已收藏");
        } else {
            service_text_collect.setText("收藏");
        }
    }

    /**
     * An overload taking BottomClickListener: the listener goes on the four inner areas, not on
     * this view itself.
     */
    public void setOnClickListener(BottomClickListener listener) {
        btBottomView1.setOnClickListener(listener);
        btBottomView2.setOnClickListener(listener);
        btBottomView3.setOnClickListener(listener);
        service_bottom_collect.setOnClickListener(listener);
    }

    /**
     * Callers subclass this and implement one method per button; clicks on any other id are
     * ignored.
     */
    public static abstract class BottomClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.service_bottom_view1:
                    button1();
                    break;
                case R.id.service_bottom_view2:
                    button2();
                    break;
                case R.id.service_bottom_view3:
                    button3();
                    break;
                case R.id.service_bottom_collect:
                    // Passes the state the checkbox has at click time; the receiver must call
                    // setCtvCollect to change it.
                    button4(isCollectChecked(v));
                    break;
                default:
                    break;
            }
        }

        protected abstract void button1();

        protected abstract void button2();

        protected abstract void button3();

        protected abstract void button4(boolean iscollect);

        /**
         * Climbs the parent chain to the nearest ServiceBottomButtonView and reads its checkbox;
         * returns false if the clicked view is not inside one.
         */
        private static boolean isCollectChecked(View v) {
            ViewParent p = v.getParent();
            while (p != null && !(p instanceof ServiceBottomButtonView)) {
                p = p.getParent();
            }
            return p != null && ((ServiceBottomButtonView) p).ctv_collect.isChecked();
        }

    }


}
