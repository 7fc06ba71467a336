/*
 * Shows a drop-down list of saved account names under an input view and lets the user pick or
 * delete one. The caller constructs it, passes the names with bindData, then calls show with the
 * anchor and the EditText to fill. The inner adapter keeps the caller's list itself and edits it
 * in place. Picking a row writes that entry into the remembered EditText and dismisses. Deleting
 * removes the entry from LoginSDKUtils' stored accounts, and each dismiss is reported through
 * OperListener.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description : 用户名输入框历史记录pop
 */
public class UserAccountPopView extends PopupWindow {

    private final Context context;
    private final RecyclerView recyclerView;
    private final MyAdapter mAdapter;
    /**
     * Optional; while null, dismisses and last-record deletions go unreported.
     */
    private OperListener operListener;
    /**
     * Set by show; a picked row writes its name here, and nothing is written while it is still
     * null.
     */
    private EditText showEditText;

    public UserAccountPopView(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.lib_login_sdk_view_account_pop, null);
        setContentView(view);
        //高度自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 宽度全屏减去预留的距离
        setWidth(context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dip2px(context, 50f));
        //背景为透明
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setOutsideTouchable(true);//点击外部popwindow消失
        // The popup's window is neither resized nor panned for the soft keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // 处理遮挡布局(如键盘)的问题
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns this so bindData can be chained before show; the adapter keeps the list itself, not
     * a copy.
     */
    public UserAccountPopView bindData(List<String> list) {
        mAdapter.setData(list);
        return this;
    }

    /**
     * Exceptions from PopupWindow.dismiss are discarded so that the listener below is still told;
     * row picks and deletions close the popup through this method too.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        if (operListener != null)
            operListener.onDismissOper();
    }

    /**
     * Anchors the popup below the bottom-left corner of parent with no offset; a failure to show
     * is printed and otherwise ignored.
     */
    public void show(View parent, EditText editText) {
        showEditText = editText;
        try {
            ConvertUtils.dip2px(context, 15f);
            showAsDropDown(parent, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOperListener(OperListener operListener) {
        this.operListener = operListener;
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private List<String> mList = new ArrayList<>();

        /**
         * A null list becomes an empty one. When a different list is given, the old one is cleared
         * first and the new one is adopted as is, so deletions made here also shrink the caller's
         * list; passing the current list again only refreshes the rows.
         */
        public void setData(List<String> mList) {
            if (mList == null)
                mList = new ArrayList<>();
            if (this.mList != mList)
                this.mList.clear();
            this.mList = mList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.lib_login_sdk_item_user_account, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            if (mList == null || mList.size() <= 0) {
                dismiss();
                return;
            }
            // Null entries show as empty text; the shown name is trimmed, but a click writes the
            // untrimmed entry.
            String userName = mList.get(position);
            if (userName == null) userName = "";
            userName = userName.trim();
            holder.textView.setText(userName);
            // position is captured at bind time; notifyDataSetChanged after a delete rebinds every
            // row so these captures follow the shortened list, and the size check skips a stale
            // one.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mList != null && mList.size() > position) {
                        String userName = mList.get(position);
                        if (showEditText != null) {
                            showEditText.setText(userName);
                        }
                        dismiss();
                    }
                }
            });
            holder.delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With more than one entry, the name is removed from storage and from the list
                    // and the rows refresh. With one left, it is removed from storage only,
                    // onRecordDel fires and the popup closes, so the list still holds that entry.
                    if (mList != null && mList.size() > 1) {
                        LoginSDKUtils.removeUserAccountList(mList.get(position));
                        mList.remove(position);
                        notifyDataSetChanged();
                    } else {
                        // 删除该缓存
                        LoginSDKUtils.removeUserAccountList(mList.get(position));
                        if (operListener != null)
                            operListener.onRecordDel();
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            View line;
            ImageView delImg;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_lib_login_sdk_account_history);
                line = itemView.findViewById(R.id.lib_login_sdk_account_history_line);
                delImg = itemView.findViewById(R.id.img_lib_login_sdk_account_history);
            }
        }

    }

    /**
     * Callbacks to the popup's owner: onDismissOper after every dismiss call, onRecordDel when the
     * last remaining record is deleted.
     */
    public interface OperListener {
        void onDismissOper();

        void onRecordDel();
    }

}
