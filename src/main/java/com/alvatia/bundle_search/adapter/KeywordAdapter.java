/*
 * Backs a list of search keyword suggestions held in a private list, which resetData and clearData
 * replace or empty, notifying the list each time. Each row shows the bean's mainTile followed by
 * its searchKeyWord, with the first occurrence of the public keyword field coloured, so keyword
 * must be set before rows are built. Row views are reused through a Holder stored as each view's
 * tag.
 */
package com.alvatia.bundle_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.bundle_search.data.SearchKeywordBean;

import java.util.ArrayList;
import java.util.List;

public class KeywordAdapter extends BaseAdapter {

    /**
     * Read on every getView call, so a new value shows only when rows are rebuilt, for example
     * after notifyDataSetChanged.
     */
    public String keyword;

    private final Context mContext;
    private final List<SearchKeywordBean> mList = new ArrayList<>();

    public KeywordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SearchKeywordBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id can refer to a different bean after resetData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row is inflated and its child views looked up once; recycled rows get them back
        // from the tag.
        if (null == convertView){
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layou_item_keyword, null);
            holder.ivIcon = (ImageView) convertView.findViewById(com.telnoren.parttime.R.id.iv_icon);
            holder.tvWord = (TextView) convertView.findViewById(R.id.tv_word);
            holder.dividLine = convertView.findViewById(R.id.divider_line);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        SearchKeywordBean bean = mList.get(position);
        String showString = bean.mainTile + bean.searchKeyWord;
        // When mainTile is null or empty, only searchKeyWord is shown, which avoids a leading
        // "null" from string concatenation.
        if (TextUtils.isEmpty(bean.mainTile)) {
            showString = bean.searchKeyWord;
        }
        SpannableString spannableString = new SpannableString(showString);
        // Example: mainTile "Jobs: " and searchKeyWord "java dev" with keyword "dev" give index
        // 11, so characters 11 to 14 get the fixed colour; without a match no span is set.
        int indexOf = showString.indexOf(keyword);
        if (indexOf > -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6900"));
            spannableString.setSpan(colorSpan, indexOf, indexOf + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvWord.setText(spannableString);
        return convertView;
    }

    /**
     * Copies the elements of data into the owned list rather than keeping data itself; null or
     * empty data leaves the list empty and still notifies.
     */
    public void resetData(List<SearchKeywordBean> data) {
        if (mList.size() != 0) {
            mList.clear();
        }
        if (data == null || data.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mList.size() != 0) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    static class Holder {
        private ImageView ivIcon;
        private TextView tvWord;
        private View dividLine;
    }
}
