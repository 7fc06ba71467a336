/*
 * A chat message card that shows a service listing taken from a JSON message payload, in one of
 * two layouts. The constructors inflate one layout and bind every child view, and they tint prices
 * and buttons once, based on whether the kit is configured for a buyer. loadData reads the "info"
 * object, shows either the standard-service block or the plain service block and hides the other,
 * then hands the payload to loadStandard or loadDefault. Each of these fills texts, images and row
 * visibility. Each also installs a click listener on the whole card, which opens a page through
 * ZbjContainer with a Bundle, and one on its buy button, which posts a BuyServiceEvent on the
 * default EventBus.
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
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.event.BuyServiceEvent;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务卡片
 */
public class MessageServiceView extends FrameLayout {

    /**
     * Target width and height in pixels for both cover image downloads; initView sets it to 250dp
     * for the current screen density.
     */
    private int imgSize = 0;
    private TextView tvBuy;
    private ImageView ivImg;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvTitle;
    private TextView tvShopName;
    private TextView tvAddress;
    /**
     * Views of the standard-service block (rl_pro); the fields above belong to the plain service
     * block (rl_service).
     */
    private TextView tv_pro_board, tv_pro_name, tv_pro_score,
            tv_pro_pj, tv_pro_cj, tv_pro_version, tv_pro_price, tv_pro_btype, tv_tag,
            tv_pro_buy, tv_pro_pj_title, tv_pro_cj_title;
    private ImageView img_pro,iv_pro_fxg;
    private LinearLayout rl_pro, l_board;
    private QMUIFloatLayout qfl_pro_tag;
    private RelativeLayout rl_service;

    /**
     * Every constructor calls initView, so the child views are bound however the card is created,
     * from code or from XML.
     */
    public MessageServiceView(Context context) {
        super(context);
        initView();
    }

    public MessageServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the card layout into this FrameLayout and caches its children. tvType and tv1 stay
     * local because they are only recoloured here and never touched by the load methods.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.view_service_card, this);
        tvBuy = findViewById(R.id.tvBuy);
        ivImg = findViewById(R.id.ivImg);
        tvPrice = findViewById(R.id.tvPrice);
        tvUnit = findViewById(R.id.tvUnit);
        tvTitle = findViewById(R.id.tvTitle);
        tvShopName = findViewById(R.id.tvShopName);
        tvAddress = findViewById(R.id.tvAddress);
        TextView tvType = findViewById(R.id.tvType);
        TextView tv1 = findViewById(R.id.tv1);
        imgSize = ZbjConvertUtils.dip2px(getContext(), 250);

        //标准服务
        tv_pro_board = findViewById(R.id.tv_pro_board);
        tv_pro_name = findViewById(R.id.tv_pro_name);
        tv_pro_score = findViewById(R.id.tv_pro_score);
        tv_pro_pj_title = findViewById(R.id.tv_pro_pj_title);
        tv_pro_pj = findViewById(R.id.tv_pro_pj);
        tv_pro_cj_title = findViewById(R.id.tv_pro_cj_title);
        tv_pro_cj = findViewById(R.id.tv_pro_cj);
        tv_pro_version = findViewById(R.id.tv_pro_version);
        tv_pro_price = findViewById(R.id.tv_pro_price);
        tv_pro_buy = findViewById(R.id.tv_pro_buy);
        rl_service = findViewById(R.id.rl_service);
        rl_pro = findViewById(R.id.rl_pro);
        l_board = findViewById(R.id.l_board);
        img_pro = findViewById(R.id.img_pro);
        iv_pro_fxg=findViewById(R.id.iv_pro_fxg);
        qfl_pro_tag = findViewById(R.id.qfl_pro_tag);
        tv_pro_btype = findViewById(R.id.tv_pro_btype);
        tv_tag = findViewById(R.id.tv_tag);

        // Buyers get the orange gradient and text colour and everyone else gets blue. This runs
        // only once at construction, so changing the config later does not restyle a card that
        // already exists.
        if (TUIKitConfigs.getConfigs().isBuyer()) {
            tvType.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_lr);
            tvBuy.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
            tv_pro_buy.setBackgroundResource(R.drawable.bg_ff6830_ff9c54_gradient_half);
            tv1.setTextColor(Color.parseColor("#ff6900"));
            tvPrice.setTextColor(Color.parseColor("#ff6900"));
            tvUnit.setTextColor(Color.parseColor("#ff6900"));
            tv_pro_price.setTextColor(Color.parseColor("#ff6900"));
        } else {
            tvType.setBackgroundResource(R.drawable.bg_im_card_svr_left_top);
            tvBuy.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
            tv_pro_buy.setBackgroundResource(R.drawable.bg_2d68ea_0079ff_gradient_half);
            tv1.setTextColor(Color.parseColor("#2d68ea"));
            tvPrice.setTextColor(Color.parseColor("#2d68ea"));
            tvUnit.setTextColor(Color.parseColor("#2d68ea"));
            tv_pro_price.setTextColor(Color.parseColor("#2d68ea"));
        }
    }

    /**
     * Precondition: infoJson holds an "info" object. If it does not, getJSONObject throws, the
     * exception is printed, and neither block changes visibility, so the card keeps whatever it
     * showed before. isStd defaults to false, which selects the plain layout. isOwner decides
     * whether the buy button shows.
     */
    public void loadData(final JSONObject infoJson, boolean isOwner) {
        try {
            JSONObject data = infoJson.getJSONObject("info");
            boolean isStd = data.optBoolean("isStd", false);
            if (isStd) {
                rl_service.setVisibility(GONE);
                rl_pro.setVisibility(VISIBLE);
                loadStandard(infoJson, isOwner);
            } else {
                rl_service.setVisibility(VISIBLE);
                rl_pro.setVisibility(GONE);
                loadDefault(infoJson, isOwner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the standard-service block. It re-reads "info" from the same payload that loadData
     * checked, and the listeners keep data, json and version from this call.
     */
    private void loadStandard(final JSONObject json, boolean isOwner) {
        try {
            final JSONObject data = json.getJSONObject("info");
            // Only the owner sees the buy button; others can still tap the card to open the detail
            // page.
            if (!isOwner) {
                tv_pro_buy.setVisibility(GONE);
            } else {
                tv_pro_buy.setVisibility(VISIBLE);
            }
            final boolean selfMall;
            // selfMall is true only when the key exists and reads as true. It drives the tag
            // label, the easy-buy icon variant and the layout used for each guarantee tag below.
            if (data.has("selfMall") && data.optBoolean("selfMall")) {
                selfMall = true;
                tv_tag.setVisibility(VISIBLE);
            } else {
                selfMall = false;
                tv_tag.setVisibility(GONE);
            }
            boolean isEasyBuy=data.optBoolean("isEasyBuy",false);
            // The easy-buy badge appears only when isEasyBuy is true, using the self-mall icon
            // when selfMall is also true.
            if(isEasyBuy)
            {
                if(selfMall)
                {
                    iv_pro_fxg.setImageResource(R.drawable.ic_fxg_im_zy);
                }else{
                    iv_pro_fxg.setImageResource(R.drawable.ic_fxg);

                }
               iv_pro_fxg.setVisibility(VISIBLE);
            }else{
                iv_pro_fxg.setVisibility(GONE);
            }
            tv_pro_name.setText(data.optString("title"));
            ZbjImageCache.getInstance().downloadImageBySize
                    (img_pro, data.optString("image"), imgSize, imgSize, R.drawable.default_cover_image);
            // Score and its title are joined with no separator, and a missing key contributes an
            // empty string.
            tv_pro_score.setText(data.optString("score") + data.optString("scoreTitle"));

            // The sales volume value and its title are shown or hidden together, and only when the
            // value is non-empty. The praise row below follows the same rule.
            if (data.has("salesVolume") && !TextUtils.isEmpty(data.optString("salesVolume"))) {
                tv_pro_cj.setVisibility(VISIBLE);
                tv_pro_cj_title.setVisibility(VISIBLE);
                tv_pro_cj.setText(data.optString("salesVolume"));
            } else {
                tv_pro_cj.setVisibility(GONE);
                tv_pro_cj_title.setVisibility(GONE);
            }
            if (data.has("wellReceived") && !TextUtils.isEmpty(data.optString("wellReceived"))) {
                tv_pro_pj.setVisibility(VISIBLE);
                tv_pro_pj_title.setVisibility(VISIBLE);
                tv_pro_pj.setText(data.optString("wellReceived"));
            } else {
                tv_pro_pj.setVisibility(GONE);
                tv_pro_pj_title.setVisibility(GONE);
            }
            // The leaderboard row is optional, and the whole row is hidden when the object is
            // absent.
            JSONObject board = data.optJSONObject("leaderboard");
            if (board != null) {
                l_board.setVisibility(VISIBLE);

                //排行榜类型（1：品牌版；其他：热卖榜）
                int rankingClassfication = board.optInt("rankingClassfication");
                // For example, rankingClassfication 1 gives the brand label. Any other value,
                // including 0 when the key is missing, gives the hot-sales label.
                if (rankingClassfication == 1) {
                    tv_pro_btype.setText("品牌版");
                } else {
                    tv_pro_btype.setText("热卖榜");
                }
                tv_pro_board.setText(board.optString("leaderboardName"));
            } else {
                l_board.setVisibility(GONE);
            }
            // A missing nowVersion counts as 1. Versions 1, 2 and 3 map to basic, standard and
            // advanced, and any other number shows as a custom service. The value is also sent on
            // both clicks.
            final int version = data.optInt("nowVersion",1) ;
            String strVersion = "基础版";
            if (version == 1) {
                strVersion = "基础版";
            } else if (version == 2) {
                strVersion = "标准版";
            } else if (version == 3) {
                strVersion = "高级版";
            }else{
                strVersion="定制服务";
            }
            tv_pro_version.setText(strVersion);
            // Shows the top-level price first, then overwrites it with the first versionList entry
            // whose version matches. A price of "0", "0.0" or "0.00" shows the negotiable-price
            // text, and any other string gets a yuan sign. Example: nowVersion 2 with entries
            // {version 1, "99"} and {version 2, "199"} shows "￥199". If no entry matches, the
            // top-level price stays.
            try {
                //找到当前版本的价格
                JSONArray versionList = data.optJSONArray("versionList");
                String fallbackPrice = data.optString("price");
                tv_pro_price.setText(fallbackPrice.equals("0") || fallbackPrice.equals("0.0") || fallbackPrice.equals("0.00") ? "费用面议" : "￥" + fallbackPrice);
                for (int j = 0; j < versionList.length(); j++) {
                    JSONObject object = versionList.optJSONObject(j);
                    if (object.optInt("version") == version) {
                        if (object.optString("price").equals("0") || object.optString("price").equals("0.0") || object.optString("price").equals("0.00")) {
                            tv_pro_price.setText("费用面议");
                        } else {
                            tv_pro_price.setText("￥" + object.optString("price"));
                        }
                        break;
                    }
                }
            } catch (Exception e) {//没有versionList时使用price
                if (data.optString("price").equals("0") || data.optString("price").equals("0.0") || data.optString("price").equals("0.00")) {
                    tv_pro_price.setText("费用面议");
                } else {
                    tv_pro_price.setText("￥" + data.optString("price"));
                }
            }
            // The unit is appended to whatever price text was set, so "￥199" and a unit of "/次"
            // become "￥199/次"; the negotiable text gets the unit too.
            if (data.has("unit")) {
                String unit = data.optString("unit");
                if (!TextUtils.isEmpty(unit))
                    tv_pro_price.append(unit);
            }

            // Old tags are removed before adding new ones, so reloading a recycled card does not
            // stack duplicates. A list element that is not an object makes getJSONObject throw
            // into the outer catch, which skips the click listeners set after this point.
            JSONArray list = data.optJSONArray("guaranteeList");
            if (list != null && list.length() != 0) {
                qfl_pro_tag.setVisibility(VISIBLE);
                qfl_pro_tag.removeAllViews();
                for (int i = 0, length = list.length(); i < length; i++) {
                    JSONObject tagJson = list.getJSONObject(i);
                    View addview;
                    if(selfMall)
                    {
                        addview = View.inflate(getContext(), R.layout.item_im_zy_tag, null);
                    }else{
                        addview = View.inflate(getContext(), R.layout.item_auth_tag_layout, null);
                    }

                    ((TextView) addview.findViewById(R.id.tv_lable_content)).setText(tagJson.optString("valueName"));
                    qfl_pro_tag.addView(addview);
                }
            } else {
                qfl_pro_tag.setVisibility(GONE);
            }

            // Opens the "stand_service" page. The id prefers a non-empty "Id", then "id",
            // otherwise an empty string, and shopId comes from the payload's top-level userId
            // rather than from "info".
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    String serviceId;
                    if (data.has("Id") && !TextUtils.isEmpty(data.optString("Id"))) {
                        serviceId = data.optString("Id");
                    } else if (data.has("id")) {
                        serviceId = data.optString("id");
                    } else {
                        serviceId = "";
                    }
                    bundle.putString("serviceId", serviceId);
                    bundle.putInt("standardVersion", version);
                    bundle.putString("shopId", json.optString("userId"));
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "stand_service", bundle);
                }
            });
            // The buy event is flagged pro and carries the version and the top-level userId.
            // serviceId is left unassigned when neither id key exists.
            tv_pro_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuyServiceEvent event = new BuyServiceEvent();
                    event.pro = true;
                    event.standardVersion = version;
                    if (data.has("Id") && !TextUtils.isEmpty(data.optString("Id"))) {
                        event.serviceId = data.optString("Id");
                    } else if (data.has("id")) {
                        event.serviceId = data.optString("id");
                    }
                    event.userId = json.optString("userId");
                    EventBus.getDefault().post(event);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the plain service block. Unlike loadStandard, the price is shown as the raw string,
     * with no zero check or currency sign, and the unit goes in its own view.
     */
    private void loadDefault(final JSONObject json, boolean isOwner) {
        try {
            final JSONObject data = json.getJSONObject("info");
            // As in the standard block, only the owner sees the buy button.
            if (!isOwner) {
                tvBuy.setVisibility(GONE);
            } else {
                tvBuy.setVisibility(VISIBLE);
            }

            tvTitle.setText(data.optString("title"));
            ZbjImageCache.getInstance().downloadImageBySize
                    (ivImg, data.optString("image"), imgSize, imgSize, R.drawable.default_cover_image);
            tvPrice.setText(data.optString("price"));

            // Clearing the unit first keeps a reused card from showing the previous message's unit
            // when this payload has none.
            tvUnit.setText("");
            if(data.has("unit"))
            {
                String unit=data.optString("unit");
                if(!TextUtils.isEmpty(unit))
                tvUnit.setText(unit);
            }
            // The brand name is preferred, and the shop name is shown whenever brandName is
            // missing or empty.
            if (data.has("brandName") && !TextUtils.isEmpty(data.getString("brandName"))) {
                tvShopName.setText(data.optString("brandName"));
            } else {
                tvShopName.setText(data.optString("shopName"));
            }
            tvAddress.setText(data.optString("cityName"));

            // Opens the "service" page with only the id, using the same Id-then-id lookup as the
            // standard card.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    String serviceId;
                    if (data.has("Id") && !TextUtils.isEmpty(data.optString("Id"))) {
                        serviceId = data.optString("Id");
                    } else if (data.has("id")) {
                        serviceId = data.optString("id");
                    } else {
                        serviceId = "";
                    }
                    bundle.putString("serviceId", serviceId);
                    ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().getTopActivity(), "service", bundle);
                }
            });
            // This buy event carries only serviceId: pro keeps its default, and no version or
            // userId is set.
            tvBuy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuyServiceEvent event = new BuyServiceEvent();
                    if (data.has("Id") && !TextUtils.isEmpty(data.optString("Id"))) {
                        event.serviceId = data.optString("Id");
                    } else if (data.has("id")) {
                        event.serviceId = data.optString("id");
                    }
                    EventBus.getDefault().post(event);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
