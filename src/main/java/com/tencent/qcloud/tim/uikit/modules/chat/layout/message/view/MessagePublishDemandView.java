/*
 * Shows a chat card that either invites the user to publish a demand or lists recommended service
 * providers, chosen by the recommendType field. For recommendations, refreshData asks Tina for
 * sellers of the session. Its success callback stores the paging token, rebuilds the provider rows
 * through loadProvider and wires the contact-all button. User actions leave the view as EventBus
 * events or as container navigation to a shop page. The category fields set in loadData are copied
 * into each ContactListEvent posted afterwards.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.ContactListEvent;
import com.tencent.qcloud.tim.uikit.event.PubDemandEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMRecomSellerRequest;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.IMRecomSellerResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.model.RecomSellerVO;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MessagePublishDemandView extends FrameLayout {

    private QMUIRoundLinearLayout qrlPub,qrlSeller;
    private TextView tvTitle,tvInput,tvPublish,tvRefresh;
    private QMUIRoundButton qrbTip,qrbContact;
    private LinearLayout layoutProvider;
    String categoryId,categoryName;
    /**
     * Paging token from the last successful recommendation response, sent with the next request,
     * so each refresh asks for the page after the current one. It starts null and is only updated
     * on success, never reset by loadData.
     */
    private String offsetStr;

    public MessagePublishDemandView(Context context) {
        super(context);
        initView();
    }

    public MessagePublishDemandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessagePublishDemandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pub_demand_card, this);
        tvTitle = findViewById(R.id.tv_mainTitle);
        tvInput = findViewById(R.id.et_text);
        tvPublish = findViewById(R.id.tv_publish);
        tvRefresh = findViewById(R.id.tv_refresh);
        qrbTip = findViewById(R.id.qrb_tip);
        layoutProvider = findViewById(R.id.layout_provider);
        qrlPub = findViewById(R.id.qrl_pub);
        qrlSeller = findViewById(R.id.qrl_seller);
        qrbContact = findViewById(R.id.qrb_contact);
    }

    public void loadData(JSONObject data) {
        // Falls back to a built-in tip when tips is absent.
        qrbTip.setText(data.optString("tips","当前服务商可能无法联系"));
        categoryId = data.optString("categoryId");
        categoryName = data.optString("categoryName");
        tvInput.setText(categoryName);
        // Any recommendType other than recommendSeller, including a missing one, shows the publish
        // panel instead.
        if (data.optString("recommendType").equals("recommendSeller")){
            qrlPub.setVisibility(GONE);
            qrlSeller.setVisibility(VISIBLE);
            // The first page is requested immediately; the refresh listener repeats the same call
            // with the session id and advances through offsetStr.
            refreshData(data.optString("sessionId"));
            tvRefresh.setOnClickListener(v -> {
                refreshData(data.optString("sessionId"));
            });
        } else {
            qrlPub.setVisibility(VISIBLE);
            qrlSeller.setVisibility(GONE);
            tvPublish.setOnClickListener(v -> {
                PubDemandEvent pubDemandEvent = new PubDemandEvent();
                EventBus.getDefault().post(pubDemandEvent);
            });
            // A tap anywhere on the card is forwarded to the publish text, so both post the same
            // PubDemandEvent.
            setOnClickListener(v -> {
                View view = tvPublish;
                view.performClick();
            });
        }
    }

    private void refreshData(String sessionId) {
        // The result arrives asynchronously. A failed call, or a response without data or list,
        // leaves the current rows, the token and the contact-all button untouched.
        IMRecomSellerRequest request = new IMRecomSellerRequest();
        request.sessionId = sessionId;
        request.offsetStr = offsetStr;
        Tina.build().call(request).callBack(new TinaSingleCallBack<IMRecomSellerResponse>() {
            @Override
            public void onSuccess(IMRecomSellerResponse result) {
                if (result.data != null && result.data.list != null){
                    offsetStr = result.data.offsetStr;
                    loadProvider(result.data.list);
                    // The contact-all button is rebound on each successful refresh so that its
                    // event carries the list now on screen.
                    qrbContact.setOnClickListener(v -> {
                        ContactListEvent event = new ContactListEvent();
                        event.data = result.data.list;
                        event.categoryId = categoryId;
                        event.categoryName = categoryName;
                        EventBus.getDefault().post(event);
                    });
                }
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();
    }

    /**
     * Rebuilds the rows from scratch on each call, so the container holds only the latest list.
     * Each item's star must be non-null, because its format is read without a check.
     */
    public void loadProvider(List<RecomSellerVO> list){
        layoutProvider.removeAllViews();
        for (int i = 0; i < list.size(); i++){
            RecomSellerVO vo = list.get(i);
            View view = View.inflate(getContext(), R.layout.view_list_provider,null);
            QMUIRadiusImageView2 ivIcon = view.findViewById(R.id.iv_icon);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvSkill = view.findViewById(R.id.tv_skill);
            ImageView ivTag = view.findViewById(R.id.iv_tag);
            QMUIRoundButton qrbStart = view.findViewById(R.id.qrb_level);
            QMUIRoundButton qrbMargin = view.findViewById(R.id.qrb_bzj);
            QMUIRoundButton qrbContact = view.findViewById(R.id.qrb_contact);
            // The avatar is loaded centre-cropped into a 44 dp square, converted to pixels, with
            // default_cover_image as the placeholder resource.
            ZbjImageCache.getInstance().downloadImage2BySizeCenterCrop(ivIcon,vo.avatar,ZbjConvertUtils.dip2px(getContext(),44.0F),
                    ZbjConvertUtils.dip2px(getContext(),44.0F),R.drawable.default_cover_image);
            tvTitle.setText(vo.name);
            if (vo.easyBy){
                ivTag.setVisibility(VISIBLE);
            } else {
                ivTag.setVisibility(GONE);
            }
            if (vo.star.format.isEmpty()){
                qrbStart.setVisibility(GONE);
            } else {
                qrbStart.setVisibility(VISIBLE);
                qrbStart.setText(vo.star.format);
            }
            // A zero deposit hides the deposit badge.
            if (vo.cashDeposit == 0){
                qrbMargin.setVisibility(GONE);
            } else {
                // The deposit is divided by 10000 to show it in the unit after the number. For
                // example, 25000 becomes 2.5 and 10000 becomes 1.0, because String.valueOf of a
                // float keeps at least one decimal.
                float mj = vo.cashDeposit / 10000.0F;
                qrbMargin.setVisibility(VISIBLE);
                qrbMargin.setText(Html.fromHtml("保证金<font color=\"#FFE484\">"+ String.valueOf(mj) +"万</font>"));
            }
            // At most the first eight skills are joined, each prefixed by " | ", and substring(3)
            // drops the leading separator. For example, skills A and B build " | A | B" and
            // display "A | B". With no skills, tvSkill keeps its layout text.
            StringBuilder stringBuffer = new StringBuilder();
            if (vo.skills != null)
                for (int j = 0; j < Math.min(8,vo.skills.size()); j++){
                    stringBuffer.append(" | ").append(vo.skills.get(j).name);
                }
            if (stringBuffer.length() > 1){
                tvSkill.setText(stringBuffer.substring(3));
            }

            // The row's own contact button posts an event with a one-item list holding only this
            // seller.
            qrbContact.setOnClickListener(v -> {
                ContactListEvent event = new ContactListEvent();
                List<RecomSellerVO> dataList = new ArrayList<>();
                dataList.add(vo);
                event.data = dataList;
                event.categoryId = categoryId;
                event.categoryName = categoryName;
                EventBus.getDefault().post(event);
            });

            // A tap on the row opens the shop detail page, passing the seller id as a string.
            view.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("user_id","" + vo.id);
                ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "shop_detail", bundle);
            });

            layoutProvider.addView(view);
        }
    }

}
