/*
 * Renders a contact card that shows either a QR code with an add prompt or a call button, laid out
 * differently for the other party's messages and the user's own. loadData reads buyerData when
 * isMyself is false and sellerData when it is true. It puts the demand title into the content
 * template and links the content to the demand page. For own messages it also recolours the card,
 * the inner backgrounds and the add text, and aligns the card to the right. Actions leave the view
 * as container navigation to a web page or as a CallEvent on EventBus.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.CallEvent;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageQrcodeView extends FrameLayout {
    private CardView cardView;
    private TextView tv_content,tv_add,tv_hint;
    private QMUIRoundButton qrb_phone;
    private QMUIRoundRelativeLayout layout_code,layout_add;
    private ImageView iv_qr;

    public MessageQrcodeView(Context context) {
        super(context);
        initView();
    }

    public MessageQrcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageQrcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates view_qrcode_card and caches its children; every constructor calls this, so loadData
     * can use them.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_qrcode_card, this);
        cardView = findViewById(R.id.cardView);
        tv_content = findViewById(R.id.tv_content);
        tv_add = findViewById(R.id.tv_add);
        tv_hint = findViewById(R.id.tv_hint);
        iv_qr = findViewById(R.id.iv_qr);
        layout_code = findViewById(R.id.layout_code);
        layout_add = findViewById(R.id.layout_add);
        qrb_phone = findViewById(R.id.qrb_phone);
    }

    /**
     * A missing buyerData or sellerData object throws a JSONException, which is caught here.
     * Whatever was set before it stays, which in the own-message branch includes the recolouring.
     */
    public void loadData(JSONObject info, boolean isMyself) {
        try {
            if (!isMyself){
                JSONObject dataRefund = info.getJSONObject("buyerData");
                String contactType = dataRefund.optString("contactType");
                String demandTitle = dataRefund.optString("demandTitle");
                String wrTxt = dataRefund.optString("qwQrTxt");
                // The add text keeps its layout default unless qwQrTxt is non-empty.
                if (!ZbjStringUtils.isEmpty(wrTxt)){
                    tv_add.setText(wrTxt);
                }
                // The [demandContent] placeholder is replaced with the coloured, underlined demand
                // title before Html.fromHtml parses the markup. For example, "See [demandContent]"
                // with title "Logo" becomes "See <font ...><u>Logo</u></font>".
                tv_content.setText(Html.fromHtml(dataRefund.optString("content").replace("[demandContent]","<font color='#FF6900'><u>" + demandTitle + "</u></font>")));
                tv_content.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", dataRefund.optString("demandUrl"));
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                });
                // Only contactType "1" shows the QR block; any other value, including an absent
                // one, shows the call button.
                if (contactType.equals("1")){
                    layout_code.setVisibility(VISIBLE);
                    layout_add.setVisibility(VISIBLE);
                    qrb_phone.setVisibility(GONE);
                    // An empty qwQrCode hides the QR image instead of loading it.
                    if (!dataRefund.optString("qwQrCode").isEmpty()) {
                        ZbjImageCache.getInstance().downloadImage(iv_qr, dataRefund.optString("qwQrCode"), -1);
                    } else {
                        iv_qr.setVisibility(GONE);
                    }
                } else {
                    layout_code.setVisibility(GONE);
                    layout_add.setVisibility(GONE);
                    qrb_phone.setVisibility(VISIBLE);
                    // The call button posts a CallEvent with no data.
                    qrb_phone.setOnClickListener(v -> {
                        CallEvent event = new CallEvent();
                        EventBus.getDefault().post(event);
                    });
                }
            } else {
                // These casts expect the layouts' backgrounds to be QMUIRoundButtonDrawable. Any
                // other background throws a ClassCastException, which the JSONException handler
                // does not catch.
                QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) layout_code.getBackground();
                background.setBgData(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
                cardView.setCardBackgroundColor(Color.parseColor("#2D68EA"));

                QMUIRoundButtonDrawable background2 = (QMUIRoundButtonDrawable) layout_add.getBackground();
                background2.setBgData(ColorStateList.valueOf(Color.parseColor("#E0F0FF")));
                tv_add.setTextColor(Color.parseColor("#2D68EA"));

                // setCompoundDrawables does not size the drawable, so its bounds come from its
                // minimum width and height.
                Drawable nav_up = getResources().getDrawable(R.drawable.icon_scan_blue);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tv_add.setCompoundDrawables(nav_up, null,null, null);

                JSONObject dataRefund = info.getJSONObject("sellerData");
                String contactType = dataRefund.optString("contactType");
                String demandTitle = dataRefund.optString("demandTitle");
                String wrTxt = dataRefund.optString("qwQrTxt");
                if (!ZbjStringUtils.isEmpty(wrTxt)){
                    tv_add.setText(wrTxt);
                }
                tv_content.setTextColor(Color.parseColor("#FFFFFF"));
                tv_content.setText(Html.fromHtml(dataRefund.optString("content").replace("[demandContent]","<font color='#E4E057'><u>" + demandTitle + "</u></font>")));
                tv_content.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", dataRefund.optString("demandUrl"));
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                });
                // Gravity is changed on the card's existing LayoutParams, which are expected to be
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                layoutParams.gravity = Gravity.RIGHT;
                if (contactType.equals("1")){
                    layout_code.setVisibility(VISIBLE);
                    layout_add.setVisibility(VISIBLE);
                    qrb_phone.setVisibility(GONE);
                    if (!dataRefund.optString("qwQrCode").isEmpty()) {
                        ZbjImageCache.getInstance().downloadImage(iv_qr, dataRefund.optString("qwQrCode"), -1);
                    } else {
                        iv_qr.setVisibility(GONE);
                    }
                } else {
                    // Without the QR option, the own-message card shows a purchase hint linking to
                    // qwQrBuyUrl and hides the QR block and the call button.
                    tv_hint.setVisibility(VISIBLE);
                    tv_hint.setText(Html.fromHtml("没有企微怎么能和雇主随时保持联系呢？<font color=\"#2D68EA\">立即去购买</font>"));
                    tv_hint.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataRefund.optString("qwQrBuyUrl"));
                        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "web", bundle);
                    });
                    layout_code.setVisibility(GONE);
                    layout_add.setVisibility(GONE);
                    qrb_phone.setVisibility(GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
