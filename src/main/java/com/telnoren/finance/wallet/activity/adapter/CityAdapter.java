/*
 * Lists cities as one-line text rows and keeps one tapped row highlighted as the current
 * selection. Cities come either from an Address's city list, through addData, or from a plain
 * list, through updateData. A tap grays and disables the row, tells the listener, and restores the
 * previously selected row to white. The tapped city and its row view are remembered in selectCity
 * and selectItem. On bind, a row is redrawn as selected when its city equals selectCity.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.model.Address;
import com.telnoren.finance.wallet.model.City;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
   private Context context = null;
   private Address address = null;
   private List<City> datas = null;
   private OnItemClickListener mItemClick = null;
   private City selectCity = null;
   private View selectItem = null;

   public CityAdapter(Context context) {
      this.context = context;
      datas = new ArrayList<City>();
   }

   /**
    * Appends the cities carried by the given Address, or adopts that Address's list when the field
    * is null.
    */
   public void addData(Address data) {
      List<City> cities = data.getCityInfos();
      if (datas != null) {
         datas.addAll(cities);
      } else {
         datas = cities;
      }
      notifyDataSetChanged();
   }

   /**
    * Replaces the cities and forgets the old selection, so no row of the new list starts out
    * highlighted.
    */
   public void updateData(List<City> cities) {
      if (datas != null) {
         datas.clear();
         datas.addAll(cities);
         selectCity = null;
         selectItem = null;
      } else {
         datas = cities;
      }
      notifyDataSetChanged();
   }

   public void setOnItemClickListener(OnItemClickListener click) {
      mItemClick = click;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.wallet_default_text_item, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, final int position) {
      holder.bind(datas.get(position));
   }

   @Override
   public int getItemCount() {
      return datas.size();
   }


   class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private TextView mText = null;
      private City city;

      /**
       * The holder handles its own row's taps, registered once when the row is created.
       */
      public ViewHolder(View view) {
         super(view);
         view.setOnClickListener(this);
         mText = (TextView) view.findViewById(R.id.msg_text);
      }

      public void bind(City city) {
         mText.setText(city.getCityName());
         this.city = city;
         // Recomputes the highlight from selectCity on every bind, because a recycled view may
         // still look like the previously selected row.
         if (city.equals(selectCity)) {
            itemView.setEnabled(false);
            itemView.setBackgroundResource(R.color.default_gray_bg);
         } else {
            itemView.setEnabled(true);
            itemView.setBackgroundResource(R.color.white_bg);
         }
      }

      @Override
      public void onClick(View v) {
         // The tapped row is marked selected before the listener runs, so the highlight is already
         // in place during the callback.
         itemView.setEnabled(false);
         itemView.setBackgroundResource(R.color.default_gray_bg);
         if (mItemClick != null) {
            mItemClick.onItemClickListener(city);
         }
         // The identity check keeps a second tap on the same row from undoing its own highlight.
         if (selectItem != null && selectItem != itemView) {
            selectItem.setEnabled(true);
            selectItem.setBackgroundResource(R.color.white_bg);
         }
         // Records the selection so later binds and taps can find it.
         selectCity = city;
         selectItem = itemView;
      }
   }

   public interface OnItemClickListener {
      void onItemClickListener(City city);
   }

}
