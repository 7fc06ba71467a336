/*
 * Builds the main page as a balance header row followed by one row per MainMenu. Row types are
 * plain ints: 1 is the header, 2 is a menu row, and 3 or any other value is a text footer. The
 * header is a MainCountHeadView built in code and linked to the MainView. Menu rows receive that
 * same MainView. updateBalance and updateMainMenuData change the shown data and redraw every row.
 */
package com.telnoren.finance.wallet.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.activity.adapter.holder.BaseViewHolder;
import com.telnoren.finance.wallet.activity.adapter.holder.MainHeaderHolder;
import com.telnoren.finance.wallet.activity.adapter.holder.MainMenuHolder;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.view.MainCountHeadView;
import com.telnoren.finance.wallet.view.MainView;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends BaseRecyclerAdapter<BaseViewHolder> {
   private Context mContext;
   private MainView view = null;
   private List<MainMenu> datas = new ArrayList<MainMenu>();
   /**
    * Shown in the header until updateBalance supplies a real value.
    */
   private String balance = "--";
   private final int headerViewSize = 1;
   private final int footerViewSize = 1;

   public MainPageAdapter(Context context, MainView view){
      super(context,null);
      mContext = context;
      this.view = view;
      // The inflater is fetched here because onCreateViewHolder needs it for every row type except
      // the header.
      mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   // view types: 1 = balance header, 2 = menu item, 3 = footer
   @Override
   public int getItemViewType(int position) {
      // Position 0 is the header, and positions 1 to datas.size() are menu rows at list index
      // position - 1.
      if (position < headerViewSize) {
         return 1;
      } else if (position - headerViewSize < datas.size()) {
         return 2;
      }else if(position < datas.size() + footerViewSize){
         return 3;
      }
      return super.getItemViewType(position);
   }
   LayoutInflater mInflater = null;
   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = null;
      if(viewType == 1){
         // The header view must get the MainView before initData runs, and it is created in code
         // instead of being inflated from a layout.
         MainCountHeadView head = new MainCountHeadView(mContext);
         head.setMainView(view);
         head.initData();
         return new MainHeaderHolder(head,view);
      }else if(viewType == 3){
         v = mInflater.inflate(R.layout.wallet_msgtext_item, parent, false);
         return new BaseRecyclerAdapter.FooterHolder(v);
      }else if(viewType == 2){
         v = mInflater.inflate(R.layout.wallet_main_menu_item, parent, false);
         return new MainMenuHolder(v,this.view);
      }
      else {
         v = mInflater.inflate(R.layout.wallet_msgtext_item, parent, false);
         return new BaseRecyclerAdapter.FooterHolder(v);
      }
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {
      // Binding is chosen by the holder's view type: the header gets the balance string, menu rows
      // get their MainMenu, and anything else gets null.
      if(holder.getItemViewType()== 1) {
         holder.bind(balance);
      }else if(holder.getItemViewType() == 2){
         holder.bind(datas.get(position-headerViewSize));
      }
      else{
         holder.bind(null);
      }
   }

   @Override
   public int getItemCount() {
      // Counts the header plus one row per menu; with 4 menus that is 5 rows, positions 0 to 4.
      return datas.size() + headerViewSize;
   }

   /**
    * Calls isInit(false) before replacing the menu list with a copy of the given entries.
    */
   public void updateMainMenuData(List<MainMenu> datas){
      isInit(false);
      this.datas.clear();
      this.datas.addAll(datas);
      notifyDataSetChanged();
   }

   /**
    * Rebinds every row, not only the header, after storing the new balance.
    */
   public void updateBalance(String balance){
      this.balance = balance;
      notifyDataSetChanged();
   }


}
