/*
 * Adapts a list of CityDataBean hot cities to QMUIRoundButton cells in a blue theme. The selected
 * city gets a light-blue fill, a 1-pixel blue border and blue text; every other city is drawn flat
 * gray with no border. Cells are recycled through a ViewHolder stored in each view's tag. A tap on
 * a cell's button passes that row's city to the OnSwitchCityListener, if one has been set.
 */
package com.alvatia.bundle_basic.switch_city.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.switch_city.model.CityDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝色UI主题，热门城市Adapter
 */
public class BlueHotCityAdapter extends BaseAdapter {

    /**
     * 当前上下文环境
     */
    private final Context context;
    private final List<CityDataBean> data;

    private OnSwitchCityListener onSwitchCityListener;

    public BlueHotCityAdapter(Context context, List<CityDataBean> data) {
        this.context = context;
        // Keeps the caller's list object itself rather than a copy, so updateData and clearAllData
        // also clear and refill the caller's list. A null argument gets a fresh empty list.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Clears the list before the null check, so updateData(null) still empties the list but
     * returns before notifyDataSetChanged.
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
        return R.layout.layout_switch_city_hot_blue_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Inflates and creates a holder only when no recycled view is offered. Otherwise it reuses
        // the holder saved in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_hot_blue_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CityDataBean item = data.get(position);
        holder.cityNameView.setText(item.getCityName());

        // The cast relies on the button's background being a QMUIRoundButtonDrawable. Both
        // branches set fill, stroke and text color, because a recycled cell keeps whatever styling
        // its previous city left.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) holder.cityNameView.getBackground();
        if (item.isSelected()) {
            background.setBgData(ColorStateList.valueOf(Color.parseColor("#ECF2FE")));
            background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#2D68EA")));
            holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._2D68EA));
        } else {
            background.setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")));
            background.setStrokeData(0, ColorStateList.valueOf(Color.parseColor("#F7F7F7")));
            holder.cityNameView.setTextColor(ContextCompat.getColor(context, R.color._333333));
        }

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // button always reports the city it currently shows.
        holder.cityNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at tap time, so a listener set after rows are bound still
                // receives taps.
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
        private final QMUIRoundButton cityNameView;

        public ViewHolder(View itemView) {
            cityNameView = (QMUIRoundButton) itemView.findViewById(R.id.switch_city_hot_city_name);
        }
    }

}
