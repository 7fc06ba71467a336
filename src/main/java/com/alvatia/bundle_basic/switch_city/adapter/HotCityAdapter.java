/*
 * Adapts a list of CityDataBean hot cities to plain TextView rows. When isFromZuomuliaoChoice is
 * true, cities with an empty zmn code are drawn in gray, and tapping them shows a "not supported"
 * toast instead of reporting the city. All other taps go to the OnSwitchCityListener, if set.
 * Views are recycled through a ViewHolder kept in the row's tag.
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
import com.alvatia.bundle_basic.switch_city.model.CityDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市Adapter
 */
public class HotCityAdapter extends BaseAdapter {

    /**
     * 当前上下文环境
     */
    private final Context context;
    private final List<CityDataBean> data;
    /**
     * Unboxed in every check in getView and the click handler, so the constructor needs a non-null
     * value.
     */
    private final Boolean isFromZuomuliaoChoice;

    private OnSwitchCityListener onSwitchCityListener;

    public HotCityAdapter(Context context, List<CityDataBean> data, Boolean isFromZuomuliaoChoice) {
        this.context = context;
        // Stores the caller's list itself, not a copy, so later updateData or clearAllData calls
        // also modify the caller's list.
        this.data = data == null ? new ArrayList<>() : data;
        this.isFromZuomuliaoChoice = isFromZuomuliaoChoice;
    }

    /**
     * Empties the list first. For a null argument it then returns without calling
     * notifyDataSetChanged.
     */
    public void updateData(List<CityDataBean> data) {
        this.data.clear();

        if (data == null) {
            return;
        }

        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearAllData() {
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
        return R.layout.layout_switch_city_hot_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_hot_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CityDataBean item = data.get(position);
        holder.cityNameView.setText(item.getCityName());

        // Both branches set a color because a recycled row keeps the color of the city it showed
        // before.
        if(isFromZuomuliaoChoice && TextUtils.isEmpty(item.getZmnCode())){
            holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._979bb3));
        }else{
            holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._444860));
        }

        // The listener is attached to the whole row and re-attached on every bind, so it always
        // refers to this position's item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the same test used for the gray color. With the flag set and a city
                // whose code is empty, for example "", the tap ends at the toast and the listener
                // is never called.
                if (isFromZuomuliaoChoice && TextUtils.isEmpty(item.getZmnCode())) {
                    ToastUtil.toastLongMessage("目前该地区不支持");
                    return;
                }
                if (onSwitchCityListener != null) {
                    onSwitchCityListener.onSwitched(item);
                }
            }
        });

        return convertView;
    }

    public void setOnSwitchCityListener(OnSwitchCityListener onSwitchCityListener) {
        this.onSwitchCityListener = onSwitchCityListener;
    }

    /**
     * 切换城市监听
     */
    public interface OnSwitchCityListener {
        public void onSwitched(CityDataBean city);
    }

    private class ViewHolder {
        private final TextView cityNameView;

        public ViewHolder(View itemView) {
            cityNameView = (TextView) itemView.findViewById(R.id.switch_city_hot_city_name);
        }
    }

}
