/*
 * Renders a chat card for a service message in one of two layouts. The constructors inflate
 * view_service_card_v2, cache its child views and colour the price texts and buy buttons from the
 * global buyer flag. loadData reads the "info" object: when "isStd" is true it shows rl_pro and
 * fills it through loadStandard, otherwise it shows rl_service and fills it through loadDefault.
 * Each loader sets the card click to open a detail route through ZbjContainer with the service id,
 * and sets the buy button to post a BuyServiceEvent on the default EventBus. The loaders reset
 * visibility and replace listeners on every call, so a view can be reloaded with another message.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.BuyServiceEvent;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageServiceViewV2 extends FrameLayout {

    private TextView tvBuy;
    private ImageView ivImg;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvTitle;
    private TextView tvShopName;
    private TextView tvAddress;

    /**
     * Pixel edge length used as both width and height for image downloads. It is set once in
     * initView.
     */
    private int imgSize = 0;

    public MessageServiceViewV2(Context context) {
        super(context);
        initView();
    }

    public MessageServiceViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageServiceViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this. It must run before loadData, because both loaders use the
     * fields it assigns without null checks.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_service_card_v2, this);
        tvBuy = (TextView) findViewById(R.id.tvBuy);
        ivImg = (ImageView) findViewById(R.id.ivImg);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvUnit = (TextView) findViewById(R.id.tvUnit);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvShopName = (TextView) findViewById(R.id.tvShopName);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        TextView tvType = (TextView) findViewById(R.id.tvType);
        TextView tv1 = (TextView) findViewById(R.id.tv1);
        // 250 dp is converted to pixels for the current screen density, so the requested image
        // size follows the device density.
        imgSize = ZbjConvertUtils.dip2px(getContext(), 250);
        this.tv_pro_board = (TextView) findViewById(R.id.tv_pro_board);
        this.tv_pro_name = (TextView) findViewById(R.id.tv_pro_name);

        this.tv_pro_cj = (TextView) findViewById(R.id.tv_pro_cj);
        this.tv_pro_pj = (TextView) findViewById(R.id.tv_pro_pj);

        this.tv_pro_price = (TextView) findViewById(R.id.tv_pro_price);

        this.tv_service_price_fuhao = (TextView) findViewById(R.id.tv_service_price_fuhao);
        this.tv_service_price_unit = (TextView) findViewById(R.id.tv_service_price_unit);

        rl_activity_icon = (RelativeLayout) findViewById(R.id.rl_activity_icon);
        tv_service_abandon_price = (TextView) findViewById(R.id.tv_service_abandon_price);

        this.tv_pro_buy = (TextView) findViewById(R.id.tv_pro_buy);
        this.rl_service = (RelativeLayout) findViewById(R.id.rl_service);
        this.rl_pro = (LinearLayout) findViewById(R.id.rl_pro);
        this.l_board = (LinearLayout) findViewById(R.id.l_board);
        this.ll_tags = (LinearLayout) findViewById(R.id.ll_tags);

        img_pro = (QMUIRadiusImageView2) findViewById(R.id.img_pro);
        iv_pro_fxg = (ImageView) findViewById(R.id.iv_pro_fxg);

        qfl_pro_tag = (QMUIFloatLayout) findViewById(R.id.qfl_pro_tag);
        tv_pro_btype = (TextView) findViewById(R.id.tv_pro_btype);
        tv_tag = (TextView) findViewById(R.id.tv_tag);

        // The colour theme is fixed at construction from the global config, not from the isBuyer
        // argument of loadData. Changing the config later does not recolour views that already
        // exist.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tvType.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_lr);
            tvBuy.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
            tv_pro_buy.setBackgroundResource(R.drawable.bg_ff6900_80);
            tv1.setTextColor(Color.parseColor("#ff6900"));
            tvPrice.setTextColor(Color.parseColor("#ff6900"));
            tvUnit.setTextColor(Color.parseColor("#ff6900"));
            tv_pro_price.setTextColor(Color.parseColor("#ff6900"));
            tv_service_price_fuhao.setTextColor(Color.parseColor("#ff6900"));
            tv_service_price_unit.setTextColor(Color.parseColor("#ff6900"));

        } else {
            tvType.setBackgroundResource(R.drawable.bg_im_card_svr_left_top);
            tvBuy.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
            tv_pro_buy.setBackgroundResource(R.drawable.bg_2d68ea_80);
            tv1.setTextColor(Color.parseColor("#2d68ea"));
            tvPrice.setTextColor(Color.parseColor("#2d68ea"));
            tvUnit.setTextColor(Color.parseColor("#2d68ea"));
            tv_pro_price.setTextColor(Color.parseColor("#2d68ea"));
            tv_service_price_fuhao.setTextColor(Color.parseColor("#2d68ea"));
            tv_service_price_unit.setTextColor(Color.parseColor("#2d68ea"));
        }
    }

    /**
     * If "info" is missing or is not an object, getJSONObject throws, the catch prints the trace
     * and the views keep their previous state. A missing "isStd" counts as false, so the default
     * layout is used.
     */
    public void loadData(JSONObject jsonObject, boolean isBuyer) {
        try {
            if (jsonObject.getJSONObject("info").optBoolean("isStd", false)) {///是否标准化商品
                rl_service.setVisibility(GONE);
                rl_pro.setVisibility(VISIBLE);
                loadStandard(jsonObject, isBuyer);
            } else {
                rl_service.setVisibility(VISIBLE);
                rl_pro.setVisibility(GONE);
                loadDefault(jsonObject, isBuyer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * These fields are declared after loadData but assigned in initView. Most belong to the
     * standardized layout inside rl_pro. tv_service_price_fuhao is shown next to numeric prices
     * and hidden when a negotiable text replaces the price.
     */
    private TextView tv_pro_board;
    private TextView tv_pro_name;
    private TextView tv_pro_cj;
    private TextView tv_pro_pj;
    private TextView tv_pro_price;
    private TextView tv_service_price_fuhao;
    private TextView tv_service_price_unit;
    private RelativeLayout rl_activity_icon;
    private TextView tv_service_abandon_price;
    private TextView tv_pro_buy;
    private RelativeLayout rl_service;
    private LinearLayout rl_pro;
    private LinearLayout l_board;
    private LinearLayout ll_tags;
    private TextView tv_tag;

    private QMUIRadiusImageView2 img_pro;///product图片
    private ImageView iv_pro_fxg;//风险购
    private QMUIFloatLayout qfl_pro_tag;
    private TextView tv_pro_btype;//品牌版  热卖榜  标识

    /**
     * Every field comes from the nested "info" object except "userId", which is read from the
     * parent object both for the own-card check and for the shop id passed on click.
     */
    private void loadStandard(final JSONObject parentObject, boolean isBuyer) {
        try {
            final JSONObject jsonObject = parentObject.getJSONObject("info");
            // The buy button is hidden on the current user's own card. A missing "userId" counts
            // as another user's card.
            if (UserCache.getInstance().getUser().getUserId().equals(parentObject.optString("userId"))) {
                tv_pro_buy.setVisibility(GONE);
            } else {
                tv_pro_buy.setVisibility(VISIBLE);
            }
            boolean isZY = false;
            // The selfMall flag, kept in isZY, decides three things: whether the tag label shows,
            // which quick-buy icon is used and which layout each guarantee tag uses.
            if (jsonObject.has("selfMall") && jsonObject.optBoolean("selfMall")) {
                isZY = true;
                tv_tag.setVisibility(VISIBLE);
            } else {
                isZY = false;
                tv_tag.setVisibility(GONE);
            }
            tv_pro_name.setText(jsonObject.optString("title"));

            img_pro.setHideRadiusSide(3);

            // The cover is requested as an imgSize square, with default_cover_image as the
            // placeholder.
            ZbjImageCache.getInstance().downloadImageBySize(img_pro, jsonObject.optString("image"), imgSize, imgSize, R.drawable.default_cover_image);

            // The unit text is replaced only when "unit" is non-empty. Otherwise it keeps whatever
            // the layout or an earlier load put there.
            if (jsonObject.has("unit")) {
                String unitName = jsonObject.optString("unit");
                if (!TextUtils.isEmpty(unitName)) {
                    tv_service_price_unit.setText(unitName);
                }
            }

            // The sales count is shown, after a fixed label, only when the key exists and its
            // string is non-empty. For example, "120" is shown as the label followed by 120. The
            // review count below follows the same rule.
            if (!jsonObject.has("salesVolume") || TextUtils.isEmpty(jsonObject.optString("salesVolume"))) {
                tv_pro_cj.setVisibility(GONE);
            } else {
                tv_pro_cj.setVisibility(VISIBLE);
                tv_pro_cj.setText("销量" + jsonObject.optString("salesVolume"));
            }

            if (!jsonObject.has("wellReceived") || TextUtils.isEmpty(jsonObject.optString("wellReceived"))) {
                tv_pro_pj.setVisibility(GONE);
            } else {
                tv_pro_pj.setVisibility(VISIBLE);
                tv_pro_pj.setText("评价" + jsonObject.optString("wellReceived"));
            }

            /// 排行榜

            JSONObject leaderJson = jsonObject.optJSONObject("leaderboard");
            // A "leaderboard" object shows the board row. A rankingClassfication of 1 selects the
            // first label. Any other value, including a missing key (optInt gives 0), selects the
            // second.
            if (leaderJson != null) {
                l_board.setVisibility(VISIBLE);
                if (leaderJson.optInt("rankingClassfication") == 1) {
                    tv_pro_btype.setText("品牌版");
                } else {
                    tv_pro_btype.setText("热卖榜");
                }
                tv_pro_board.setText(leaderJson.optString("leaderboardName"));
            } else {
                l_board.setVisibility(GONE);
            }

            // nowVersion defaults to 1 when absent. The same value is later copied into version
            // for both click handlers, so navigation and purchase use the version whose price was
            // shown.
            int nowVersion = jsonObject.optInt("nowVersion", 1);
            try {
                // Uses the first versionList entry whose version equals nowVersion. If none
                // matches, the catch below shows the top-level price. A missing list makes length()
                // throw NullPointerException, and so does a non-object entry; the catch below
                // handles both.
                boolean matched = false;
                JSONArray versionList = jsonObject.optJSONArray("versionList");
                for (int i = 0; i < versionList.length(); i++) {
                    JSONObject version = versionList.optJSONObject(i);
                    if (version.optInt("version") == nowVersion) {
                        // A zero price is detected by string comparison only: "0", "0.0" or
                        // "0.00". Another spelling such as "0.000" is shown as a number. For a
                        // zero price, a card whose parent userId equals the configured ZmnShopId
                        // shows a fixed starting-price text with the currency sign. Any other card
                        // shows the negotiable text without the sign.
                        if (version.optString("price").equals("0") || version.optString("price").equals("0.0") || version.optString("price").equals("0.00")) {
                            if (TUIKitConfigs.getConfigs().getZmnShopId().equals(parentObject.optString("userId"))) {
                                tv_pro_price.setText("30/起");
                                tv_service_price_fuhao.setVisibility(VISIBLE);
                            } else {
                                tv_pro_price.setText("费用面议");
                                tv_service_price_fuhao.setVisibility(GONE);
                            }
                        } else {
                            // For a non-zero price the string is shown as is. For example, "99" is
                            // shown as 99 with the sign visible.
                            tv_pro_price.setText(version.optString("price"));
                            tv_service_price_fuhao.setVisibility(VISIBLE);
                        }
                        matched = true;
                        break;
                    }
                }
                // Throwing here sends control into the catch below, so an unmatched version shows
                // the top-level price in the same way as a missing list.
                if (!matched) {
                    throw new IllegalStateException("nowVersion");
                }
            } catch (Exception e) {// 没有版本号
                // The fallback treats zero like the version path, but without the ZmnShopId case,
                // so a zero top-level price always shows the negotiable text.
                if (jsonObject.optString("price").equals("0") || jsonObject.optString("price").equals("0.0") || jsonObject.optString("price").equals("0.00")) {
                    tv_pro_price.setText("费用面议");
                    tv_service_price_fuhao.setVisibility(GONE);
                } else {
                    tv_pro_price.setText(jsonObject.optString("price"));
                    tv_service_price_fuhao.setVisibility(VISIBLE);
                }
            }

            // The quick-buy icon appears only when isEasyBuy is true. Its drawable depends on
            // isZY.
            if (jsonObject.optBoolean("isEasyBuy", false)) {
                if (isZY) {
                    iv_pro_fxg.setImageResource(R.drawable.ic_fxg_im_zy);
                } else {
                    iv_pro_fxg.setImageResource(R.drawable.ic_fxg);
                }
                iv_pro_fxg.setVisibility(VISIBLE);
            } else {
                iv_pro_fxg.setVisibility(GONE);
            }

            final JSONArray tagArr = jsonObject.optJSONArray("guaranteeList");
            if (tagArr == null || tagArr.length() == 0) {
                qfl_pro_tag.setVisibility(GONE);
            } else {
                qfl_pro_tag.setVisibility(VISIBLE);
                // Old tag views are cleared first, so reloading a reused view does not pile up
                // tags.
                qfl_pro_tag.removeAllViews();
                int len = tagArr.length();
                for (int i = 0; i < len; i++) {
                    // A non-object element is skipped.
                    JSONObject object = tagArr.optJSONObject(i);
                    if (object == null) {
                        continue;
                    }
                    View tagView;
                    // Both item layouts must contain tv_lable_content, because the lookup below
                    // uses that id whichever layout is inflated.
                    if (isZY) {
                        tagView = View.inflate(getContext(), R.layout.item_im_zy_tag, null);
                    } else {
                        tagView = View.inflate(getContext(), R.layout.item_auth_tag_layout, null);
                    }
                    TextView tag = tagView.findViewById(R.id.tv_lable_content);
                    tag.setText(object.optString("valueName"));
                    qfl_pro_tag.addView(tagView);
                }
            }


            // The tag row is shown when the quick-buy icon is shown or the guarantee list is
            // non-empty. It also shows when every list entry was skipped as a non-object, in which
            // case the float layout is visible but empty.
            if (jsonObject.optBoolean("isEasyBuy", false) || !(tagArr == null || tagArr.length() == 0)) {
                ll_tags.setVisibility(VISIBLE);
            } else {
                ll_tags.setVisibility(GONE);
            }
            final int version = nowVersion;
            // On a card click, the service id is a non-empty "Id" if present, otherwise "id" if
            // present, otherwise an empty string. It is sent to the "stand_service" route with the
            // version and the parent userId as shopId.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    String serviceId = "";
                    if (jsonObject.has("Id") && !TextUtils.isEmpty(jsonObject.optString("Id"))) {
                        serviceId = jsonObject.optString("Id");
                    } else if (jsonObject.has("id"))
                        serviceId = jsonObject.optString("id");

                    bundle.putString("serviceId", serviceId);
                    bundle.putInt("standardVersion", version);
                    bundle.putString("shopId", parentObject.optString("userId"));
                    ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().getTopActivity(), "stand_service", bundle);
                }
            });

            // The buy event is marked pro and carries the same version and the parent userId.
            // serviceId is chosen as for the card click, but it stays at the event's own default
            // when neither key exists.
            tv_pro_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BuyServiceEvent buyServiceEvent = new BuyServiceEvent();
                    buyServiceEvent.pro = true;
                    buyServiceEvent.standardVersion = version;
                    if (jsonObject.has("Id") && !TextUtils.isEmpty(jsonObject.optString("Id"))) {
                        buyServiceEvent.serviceId = jsonObject.optString("Id");
                    } else if (jsonObject.has("id"))
                        buyServiceEvent.serviceId = jsonObject.optString("id");

                    String userId = parentObject.optString("userId");
                    buyServiceEvent.userId = userId;
                    EventBus.getDefault().post(buyServiceEvent);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the non-standard layout. Every field except "userId" comes from "info", and the buy
     * button follows the same own-card rule as loadStandard.
     */
    private void loadDefault(final JSONObject jsonObject, boolean isBuyer) {
        try {
            final JSONObject info = jsonObject.getJSONObject("info");
            if(UserCache.getInstance().getUser().getUserId().equals(jsonObject.optString("userId"))) {
                tvBuy.setVisibility(GONE);
            }else{
                tvBuy.setVisibility(VISIBLE);
            }
            tvTitle.setText(info.optString("title"));
            ZbjImageCache.getInstance().downloadImageBySize(ivImg, info.optString("image"), imgSize, imgSize, R.drawable.default_cover_image);
            // Here the price string is shown as received, with no zero or version handling.
            tvPrice.setText(info.optString("price"));
            if(info.has("unit")) {
                String unitName = info.optString("unit");
                if(!TextUtils.isEmpty(unitName)) {
                    tvUnit.setText(unitName);
                }
            }
            /// 显示品牌名
            if(info.has("brandName") && !TextUtils.isEmpty(info.getString("brandName"))){
                tvShopName.setText(info.optString("brandName"));
            }else{
                tvShopName.setText(info.optString("shopName"));
            }
            tvAddress.setText(info.optString("cityName"));
            // This card opens the "service" route and passes only the service id, with no version
            // or shop id.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    String serviceId = "";
                    if(info.has("Id") && !TextUtils.isEmpty(info.optString("Id"))) {
                        serviceId = info.optString("Id");
                    }else if(info.has("id"))
                        serviceId = info.optString("id");

                    bundle.putString("serviceId", serviceId);
                    ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().getTopActivity(), "service", bundle);
                }
            });
            // This event sets only serviceId. pro, standardVersion and userId keep the event's
            // defaults.
            tvBuy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BuyServiceEvent buyServiceEvent = new BuyServiceEvent();
                    if(info.has("Id") && !TextUtils.isEmpty(info.optString("Id"))) {
                        buyServiceEvent.serviceId = info.optString("Id");
                    }else if(info.has("id"))
                        buyServiceEvent.serviceId = info.optString("id");
                    EventBus.getDefault().post(buyServiceEvent);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
