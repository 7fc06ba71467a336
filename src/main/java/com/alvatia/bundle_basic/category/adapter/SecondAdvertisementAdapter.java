/*
 * BaseAdapter that binds a ThirdCategoryItem list to advertisement rows. getView inflates a row
 * once and caches its views in a CateGoryViewHolder stored as the view tag. Each bind then
 * attaches click listeners through initCategoryView. contact builds an instant-message request for
 * a search service item. It reports ad and service clicks, packs a MessageCard and scene data into
 * a key map as JSON, and hands the map to QQUtils.requestUserIm.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard;
import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.adv.AdvClickUtils;
import com.alvatia.adv.UnionJsonUtils;
import com.alvatia.bundle_basic.category.model.ThirdCategoryItem;
import com.alvatia.bundle_im.model.IMCloudDataMsgBean;
import com.alvatia.bundle_im.scean.FasterIMSceanUtils;
import com.alvatia.bundle_search.model.SearchServicesNewBResponse;
import com.alvatia.utils.QQUtils;

import java.util.HashMap;
import java.util.List;

public class SecondAdvertisementAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The caller's list is kept by reference, so the caller's later changes show after
     * notifyDataSetChanged. A null list would fail in getCount.
     */
    private final List<ThirdCategoryItem> data;


    public SecondAdvertisementAdapter(Context context, List<ThirdCategoryItem> thirdCategoryItemList) {
        this.mContext = context;
        this.data = thirdCategoryItemList;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CateGoryViewHolder viewHolder;
        // New rows are inflated and their views looked up once. Recycled rows reuse the holder
        // kept in the tag.
        if (convertView == null) {
            viewHolder = new CateGoryViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_second_advertisement_layout, parent, false);
            viewHolder.mIvAvatar = convertView.findViewById(R.id.mIvAvatar);
            viewHolder.mIvImage = convertView.findViewById(R.id.mIvImage);
            viewHolder.mTvContact = convertView.findViewById(R.id.mTvContact);
            viewHolder.mTvName = convertView.findViewById(com.telnoren.parttime.R.id.mTvName);
            viewHolder.mTvPrice = convertView.findViewById(com.telnoren.parttime.R.id.mTvPrice);
            viewHolder.mTvNum = convertView.findViewById(com.telnoren.parttime.R.id.mTvNum);
            viewHolder.mTvTitle = convertView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
            viewHolder.itemView = convertView.findViewById(R.id.itemView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CateGoryViewHolder) convertView.getTag();
        }

        initCategoryView(position, viewHolder);
        return convertView;
    }

    /**
     * Listeners are set again on every bind so a recycled row never keeps handlers from its
     * previous position.
     */
    private void initCategoryView(int position, CateGoryViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        viewHolder.mTvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                contact(null);
            }
        });
    }

    /**
     * 联系服务商
     */
    private void contact(SearchServicesNewBResponse.InnerDataBean item) {
        // Without an item there is nothing to contact, so no reporting or message request happens.
        if (item == null) {
            return;
        }
        // Quick repeated taps are dropped before any click is reported, so double taps are not
        // counted twice.
        if (QQUtils.Companion.isFastClick()) {// 防止多次点击
            return;
        }
        // An ad click is reported only for items whose ad object carries an ad id.
        if (item.adDto != null && item.adDto.getAdId() != null) {
            AdvClickUtils.Companion.onAdvClick(item.adDto, item.pst);
        }

        UnionJsonUtils.Companion.addTraceId(item.traceId);
        // Two service clicks are reported for the same tap. The service_detail one uses the
        // shopId-id pair, for example 12-34, and the IM one uses the item id alone.
        AdvClickUtils.Companion.onAdServiceClick(mContext, item.adDto, item.pdcode, "service_detail", item.shopId + "-" + item.id, item.pst);
        AdvClickUtils.Companion.onAdServiceClick(mContext, item.adDto, item.pdcode, "IM", "" + item.id, item.pst);

        // Card sent with the chat: a CustomService type plus the item id, its standard version and
        // the shop id as strings.
        MessageCard messageFormBean = new MessageCard();
        messageFormBean.type = "CustomService";
        messageFormBean.Id = String.valueOf(item.id);
        messageFormBean.version = item.standardVersion;
        messageFormBean.shopId = String.valueOf(item.shopId);

        HashMap<String, String> qqMapNew = new HashMap<>();
        qqMapNew.put(QQUtils.Companion.getKEY_USERID(), String.valueOf(item.shopId));
        // A null shop name becomes an empty string, so the map never holds a null name.
        qqMapNew.put(QQUtils.Companion.getKEY_NAME(), item.shopName == null ? "" : item.shopName);
        qqMapNew.put(QQUtils.Companion.getKEY_CHAT_DATA(), ZbjJSONHelper.objToJson(messageFormBean));

        // IM场景数据
        IMCloudDataMsgBean bean = new IMCloudDataMsgBean();
        // The current time is stored as the bean's random value.
        bean.setRandom(System.currentTimeMillis());
        // Scene, sub-scene and ext scene are elements 0, 1 and 2 of the same FasterIMSceanUtils
        // array. A new helper instance is created for each read.
        bean.setScene(new FasterIMSceanUtils().getScean_5_216_306()[0].toString());
        bean.setSubScene(new FasterIMSceanUtils().getScean_5_216_306()[1].toString());
        bean.setExtScene(new FasterIMSceanUtils().getScean_5_216_306()[2].toString());
        bean.dataId = "" + item.id;

        IMCloudDataMsgBean.DataBean dataBean = new IMCloudDataMsgBean.DataBean();
        dataBean.setDataId("" + item.id);
        dataBean.setName(item.name);
        // The data bean is stored as a JSON string inside the scene bean, and the scene bean is
        // then serialized again into the map. The data therefore reaches the request as a
        // JSON-encoded string within JSON.
        bean.setData(new Gson().toJson(dataBean));

        qqMapNew.put(QQUtils.Companion.getKEY_SCENE_DATA(), new Gson().toJson(bean));
        // The ext scene element is also passed to requestUserIm as its own argument.
        new QQUtils(mContext).requestUserIm(qqMapNew, new FasterIMSceanUtils().getScean_5_216_306()[2], false);
    }


    private void classificationJump(ThirdCategoryItem categoryItem, View v) {

    }

    static class CateGoryViewHolder {
        FrameLayout itemView;
        QMUIRadiusImageView mIvAvatar;
        QMUIRadiusImageView mIvImage;
        QMUIRoundButton mTvContact;
        TextView mTvName;
        TextView mTvPrice;
        TextView mTvNum;
        TextView mTvTitle;
    }
}
