/*
 * BaseAdapter for the grid of third-level categories. Each cell shows either an image with the
 * title under it, at a height of a quarter of BaseApplication.WIDTH, or a text-only tile at the
 * layout's own height. Hot items show the title in orange. Tapping a cell opens its link in the
 * web bundle if it has one. Otherwise it routes to search results through Routers, adding the
 * fixed publishType and searchType to every query.
 */
package com.alvatia.bundle_basic.category.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.model.ThirdCategoryItem;

import java.util.List;

public class SecondCategoryAdapter extends BaseAdapter {

    private final Context mContext;

    private final List<ThirdCategoryItem> mThirdCategoryItemList;
    /**
     * Both values are set once in the constructor and added to every search route this adapter
     * opens.
     */
    private final int publishType;
    private final int searchType;


    public SecondCategoryAdapter(Context context, List<ThirdCategoryItem> thirdCategoryItemList, int publishType, int searchType) {
        this.mContext = context;
        this.publishType = publishType;
        this.searchType = searchType;
        this.mThirdCategoryItemList = thirdCategoryItemList;
    }


    @Override
    public int getCount() {
        return mThirdCategoryItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mThirdCategoryItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CateGoryViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CateGoryViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_third_category_graditem, parent, false);
            viewHolder.rootLayout = convertView.findViewById(R.id.third_category_layout);
            viewHolder.imageView = convertView.findViewById(R.id.third_category_image);
            viewHolder.textView = convertView.findViewById(R.id.third_category_text);
            // Captured from the freshly inflated layout before anything changes it, so text-only
            // cells can restore the original height after a recycled image cell was resized.
            viewHolder.defaultHeight = viewHolder.rootLayout.getLayoutParams().height;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CateGoryViewHolder) convertView.getTag();
        }

        initCategoryView(position, viewHolder);
        return convertView;
    }

    private void initCategoryView(int position, CateGoryViewHolder viewHolder) {
        ThirdCategoryItem item = mThirdCategoryItemList.get(position);
        // With an image URL the cell gets a transparent text background and a square-ish height.
        // Without one it uses the grey tile style. Each branch sets every visual property, so
        // recycled cells never keep the other style.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            ZbjImageCache.getInstance().downloadImage(viewHolder.imageView, item.getImgUrl(), R.drawable.category_cocontent_item_place);
            //三级目录设置热门字体颜色
            viewHolder.textView.setBackgroundResource(R.drawable.bg_ffffff_tras);
            if (item.getHot() == 1) {
                viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else {
                viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color._333333));
            }
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            // Height is a quarter of BaseApplication.WIDTH. For example, 1080 gives a 270 pixel
            // cell.
            int widthSum = BaseApplication.WIDTH;
            viewHolder.rootLayout.getLayoutParams().height = widthSum / 4;
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            //三级目录设置热门字体颜色
            viewHolder.textView.setBackgroundResource(R.drawable.bg_f7f7f7);
            if (item.getHot() == 1) {
                viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else {
                viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color._666666));
            }

            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            viewHolder.rootLayout.getLayoutParams().height = viewHolder.defaultHeight;
        }
        viewHolder.textView.setText(item.getMainTitle());

        // An item with neither a link nor a title becomes a blank cell: any image is cleared and
        // the text emptied after the title was set above.
        if (item.getImgLinkUrl() == null && item.getMainTitle() == null) {
            viewHolder.imageView.setImageBitmap(null);
            viewHolder.textView.setText("");
        }
        // When there is no image and the title is empty, the grey tile is swapped for the
        // transparent background, so filler cells show nothing.
        if (TextUtils.isEmpty(item.getImgUrl()) && ZbjStringUtils.isEmpty(item.getMainTitle())) {
            viewHolder.textView.setBackgroundResource(R.drawable.bg_ffffff_tras);
        }
        // A non-empty link takes priority over any search data and is passed to the web bundle
        // under the key url.
        viewHolder.rootLayout.setOnClickListener(v -> {
            //有链接就打开网页，否则按分类跳转
            if (!TextUtils.isEmpty(item.getImgLinkUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getImgLinkUrl());
                ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
            } else {
                classificationJump(item, v);
            }
        });
    }


    /**
     * Picks the search route in order: category ids, with the title as hint; then query words as
     * the keyword; then the title itself as the keyword. An item with none of these still opens a
     * search, with a null or empty keyword.
     */
    private void classificationJump(ThirdCategoryItem categoryItem, View v) {
        //有分类id
        if (!ZbjStringUtils.isEmpty(categoryItem.getQueryIds())) {
            Routers.open(mContext, Uri.parse("zbj://telnoren.com/searchresult?hint=" + categoryItem.getMainTitle()
                    + "&categoryId=" + categoryItem.getQueryIds() + "&publishType=" + publishType +
                    "&searchType=" + searchType));
        } else if (!ZbjStringUtils.isEmpty(categoryItem.getQueryWords())) {
            //有关键词
            Routers.open(mContext, Uri.parse("zbj://telnoren.com/searchresult?keyword=" + categoryItem.getQueryWords()
                    + "&publishType=" + publishType + "&searchType=" + searchType));
        } else {
            //没有分类id和关键词搜索的就直接使用标题搜索
            Routers.open(mContext, Uri.parse("zbj://telnoren.com/searchresult?keyword=" + categoryItem.getMainTitle() +
                    "&publishType=" + publishType + "&searchType=" + searchType));
        }
    }

    /**
     * defaultHeight is the height from the layout, read once per inflated view.
     */
    static class CateGoryViewHolder {
        LinearLayout rootLayout;
        ImageView imageView;
        TextView textView;
        int defaultHeight;
    }
}
