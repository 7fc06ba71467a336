/*
 * Adapts city search results, given as AllCityResponse.DataBean items, to TextView rows. Each row
 * is recycled through a ViewHolder kept in its tag. When isFromZuomuliaoChoice is true, results
 * with an empty zmn code are shown in gray, and tapping them shows a "not supported" toast. Any
 * other tap converts the item with SwitchCityUtils.convertUserCity and passes the resulting
 * UserCity.UserCityData to the OnCityClickListener, if one is set.
 */
package com.alvatia.bundle_basic.switch_city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.telnoren.lite.R;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.bundle_basic.switch_city.model.AllCityResponse;
import com.alvatia.bundle_basic.switch_city.utils.SwitchCityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索城市结果适配器
 */
public class SwitchSearchAdapter extends BaseAdapter {
    /**
     * 当前上下文环境
     */
    private final Context context;
    private final List<AllCityResponse.DataBean> data;
    /**
     * Unboxed in getView and in each click check, so it must be non-null.
     */
    private final Boolean isFromZuomuliaoChoice;

    private OnCityClickListener onCityClickListener;

    public SwitchSearchAdapter(Context context, Boolean isFromZuomuliaoChoice) {
        this.context = context;
        // Owns its list, unlike the hot-city adapters, so updateData copies the elements in and
        // never changes the caller's list.
        this.data = new ArrayList<>();
        this.isFromZuomuliaoChoice = isFromZuomuliaoChoice;
    }

    /**
     * A null argument returns before clearing, so the current results stay on screen. An empty
     * list clears the results and refreshes the view.
     */
    public void updateData(List<AllCityResponse.DataBean> data){
        if(data == null) return;
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    public void clearAllData(){
        this.data.clear();
        notifyDataSetChanged();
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
        return R.layout.layout_switch_city_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AllCityResponse.DataBean item = data.get(position);
        // Colors are set in both branches because recycled rows carry the previous item's text
        // color.
        if(isFromZuomuliaoChoice && TextUtils.isEmpty(item.getZmnCode())){
            holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._979bb3));
        }else{
            holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._444860));
        }
        holder.cityNameView.setText(item.getCityName());

        // Re-attached on every bind and capturing the final item, so a recycled row reports the
        // result it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFromZuomuliaoChoice && TextUtils.isEmpty(item.getZmnCode())){
                    ToastUtil.toastLongMessage("目前该地区不支持");
                    return;
                }
                // Conversion happens only after the support check passes, so items rejected with
                // the toast are never converted.
                UserCity.UserCityData data = SwitchCityUtils.convertUserCity(item);

                // The listener is read when the row is tapped, so one set after binding still
                // takes effect. With no listener set, the converted data is simply discarded.
                if (onCityClickListener != null) {
                    onCityClickListener.onClick(data);
                }
            }
        });

        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        public void onClick(UserCity.UserCityData cityData);
    }

    private class ViewHolder {
        private final TextView cityNameView;

        public ViewHolder(View itemView) {
            cityNameView = (TextView) itemView.findViewById(R.id.switch_city_name);
        }
    }


}
