/*
 * Bottom action bar for a service page. It inflates one layout that holds two alternative button
 * groups (A and B), an online-IM button with an avatar, and a go-home area, then adds that layout
 * during construction. showAOrB picks which group is visible and changeUI restyles one group. Both
 * treat 1 as A and any other value as B, so callers should pass them the same value. One
 * BottomClickListener is attached to every tappable area and turns the clicked id into one of four
 * callbacks. showImage fetches the shop's consult avatar through Tina and loads the returned data
 * into the IM image with Glide.
 */
package com.alvatia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.bundle_server_new.model.ShopConsultAvatarRequest;
import com.alvatia.bundle_server_new.model.ShopConsultAvatarResponse;

public class ServiceBottomViewV2 extends LinearLayout {
    private LinearLayout btBottomView2;
    private LinearLayout btBottomView3;
    private QMUIRoundLinearLayout llOnLineIM;
    private TextView tvBtBottom2;
    private TextView tvBtBottom3;

    private LinearLayout serviceBottomView2B;
    private LinearLayout serviceBottomView3B;
    private TextView tvBtBottom2B;
    private TextView tvBtBottom3B;
    private LinearLayout serviceContainerAversion;
    private LinearLayout serviceContainerBversion;
    private TextView tvIm;
    private RelativeLayout rlGoHome;
    private QMUIRadiusImageView2 ivIMConnectMember;

    /**
     * Returns the label with id service_text_bottom3 from group A; changeUI recolors it only for
     * type 1.
     */
    public TextView getTextView2() {
        return tvBtBottom3;
    }

    public TextView getTextView2B() {
        return tvBtBottom2B;
    }

    public LinearLayout getBtBottomView3() {
        return btBottomView3;
    }

    /**
     * Returns the IM label tv_im, which changeUI recolors together with the ll_online_im stroke.
     */
    public TextView getButton3() {
        return tvIm;
    }

    private final Context mContext;

    public ServiceBottomViewV2(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ServiceBottomViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with a null root, so the layout params on the inflated root are
        // dropped. The addView call below supplies match-parent width and wrap-content height
        // instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_bottom_button_v2, null);
        // This id comes from com.telnoren.parttime.R, and BottomClickListener compares against the same
        // class. Both places must change together or IM clicks stop dispatching.
        llOnLineIM = view.findViewById(com.telnoren.parttime.R.id.ll_online_im);
        ivIMConnectMember = view.findViewById(R.id.ivIMConnectMember);
        tvIm = view.findViewById(R.id.tv_im);
        btBottomView2 = view.findViewById(R.id.service_bottom_view2);
        tvBtBottom2 = view.findViewById(R.id.service_text_bottom2);
        btBottomView3 = view.findViewById(R.id.service_bottom_view3);
        tvBtBottom3 = view.findViewById(R.id.service_text_bottom3);

        serviceContainerAversion = view.findViewById(R.id.service_container_aversion);
        serviceContainerBversion = view.findViewById(R.id.service_container_bversion);
        serviceBottomView2B = view.findViewById(R.id.service_bottom_view2_b);
        tvBtBottom2B = view.findViewById(R.id.service_text_bottom2_b);
        serviceBottomView3B = view.findViewById(R.id.service_bottom_view3_b);
        tvBtBottom3B = view.findViewById(R.id.service_text_bottom3_b);

        rlGoHome = view.findViewById(R.id.rl_go_home);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Overloads View.setOnClickListener, and a BottomClickListener argument selects this version.
     * It registers on the six tappable areas of both groups, not on this view itself. Areas in the
     * hidden group are GONE and receive no clicks.
     */
    public void setOnClickListener(BottomClickListener onClickListener) {
        llOnLineIM.setOnClickListener(onClickListener);
        btBottomView2.setOnClickListener(onClickListener);
        btBottomView3.setOnClickListener(onClickListener);
        serviceBottomView2B.setOnClickListener(onClickListener);
        serviceBottomView3B.setOnClickListener(onClickListener);
        rlGoHome.setOnClickListener(onClickListener);
    }

    /**
     * Type 1 restyles group A: the IM stroke, the IM text and A's two buttons. Any other value
     * restyles only B's two buttons. Visibility is untouched, so pair this call with showAOrB.
     */
    public void changeUI(int layoutType) {
        if (layoutType == 1) {
            // The cast requires the ll_online_im background to be a QMUIRoundButtonDrawable; any
            // other background type throws ClassCastException here.
            QMUIRoundButtonDrawable buttonDrawable = (QMUIRoundButtonDrawable) llOnLineIM.getBackground();
            buttonDrawable.setStrokeData(ZbjConvertUtils.dip2px(mContext, 1), ColorStateList.valueOf(Color.parseColor("#1A0000")));
            tvIm.setTextColor(Color.parseColor("#1A0000"));
            btBottomView2.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_ffe2cc_left));
            tvBtBottom2.setTextColor(Color.parseColor("#1A0000"));
            btBottomView3.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_1a0000_right));
            tvBtBottom3.setTextColor(Color.parseColor("#ffffff"));
        } else {
            serviceBottomView2B.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_ffe2cc_left));
            tvBtBottom2B.setTextColor(Color.parseColor("#1A0000"));
            serviceBottomView3B.setBackground(mContext.getResources().getDrawable(R.drawable.gradient_1a0000_right));
            tvBtBottom3B.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * The hidden group is set to GONE rather than INVISIBLE, so it takes no space in the bar.
     */
    public void showAOrB(int layoutType) {
        if (layoutType == 1) {
            serviceContainerAversion.setVisibility(View.VISIBLE);
            serviceContainerBversion.setVisibility(View.GONE);
        } else {
            serviceContainerAversion.setVisibility(View.GONE);
            serviceContainerBversion.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The request is built first but is sent only when shopId is non-empty. For a null or empty id
     * nothing is sent, and the avatar keeps its current image.
     */
    public void showImage(String shopId) {
        ShopConsultAvatarRequest request = new ShopConsultAvatarRequest();
        request.setId(shopId);
        if (!TextUtils.isEmpty(shopId)) {
            Tina.build().call(request).callBack(new TinaSingleCallBack<ShopConsultAvatarResponse>() {
                @Override
                public void onSuccess(ShopConsultAvatarResponse response) {
                    // Only non-empty data is loaded. An exception thrown while Glide starts the
                    // load is caught and printed, so the network callback does not throw.
                    if (!TextUtils.isEmpty(response.getData())) {
                        try {
                            Glide.with(mContext).load(response.getData()).into(ivIMConnectMember);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFail(TinaException e) {

                }
            }).request();
        }
    }

    /**
     * Routes clicks by view id, so one instance serves both groups; ids it does not know are
     * ignored.
     */
    public static abstract class BottomClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            int i = v.getId();
            // IM in group A and service_bottom_view3_b in group B both trigger button1.
            if (i == com.telnoren.parttime.R.id.ll_online_im || i == R.id.service_bottom_view3_b) {
                button1();
            } else if (i == R.id.service_bottom_view2) {
                button2();
            } else if (i == R.id.service_bottom_view3 || i == R.id.service_bottom_view2_b) {
                button3();
            } else if (i == R.id.rl_go_home) {
                button4();
            }
        }

        protected abstract void button1();

        protected abstract void button2();

        protected abstract void button3();

        protected abstract void button4();
    }
}
