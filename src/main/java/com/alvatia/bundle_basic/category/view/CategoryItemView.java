/*
 * Builds one second-level category block: an optional title bar above a three-column float grid of
 * third-level entries, each shown as image plus text or as text only. buildView pads the entry
 * list to whole rows, inflates one cell per entry, adds up row heights into the grid height, and
 * wires each cell's click either to a web page or, through classificationJump, to a search-result
 * route. The page index given at construction is used only in the click log tag.
 */
package com.alvatia.bundle_basic.category.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.category.model.SecondCategoryItem;
import com.alvatia.bundle_basic.category.model.ThirdCategoryItem;

import java.util.List;

/** 
 * 功能：二级分类的条目布局
 */

public class CategoryItemView extends LinearLayout{
    /**
     * Page index used as the prefix of each click log tag; it stays 0 when the view is created
     * through the attribute constructor.
     */
    private int pageIndex;
    public CategoryItemView(Context context, int pageIndex) {
        super(context);
        this.pageIndex = pageIndex;
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call inflates the row layout into this view again, then fills it from the item; an
     * empty main title clears the title text and hides the title bar.
     */
    public void buildView(final Context context, final SecondCategoryItem secondCategoryItem){

        LayoutInflater.from(context).inflate(R.layout.view_second_category_listitem,this,true);
        View second_category_title_layout = findViewById(R.id.second_category_title_layout);
        TextView second_category_title = findViewById(R.id.second_category_title);
        QMUIFloatLayout second_category_gradeview = findViewById(R.id.second_category_gradeview);
        if(TextUtils.isEmpty(secondCategoryItem.getMainTitle())){
            second_category_title.setText("");
            second_category_title_layout.setVisibility(View.GONE);
        }else{
            second_category_title.setText(secondCategoryItem.getMainTitle());
            second_category_title_layout.setVisibility(View.VISIBLE);
        }

        List<ThirdCategoryItem> thirdCategoryItemList = secondCategoryItem.getConfigureItemVOS();
        //列数
        int rowCount = 3;
        // Number of cells in the last, partly filled row; for example 7 entries give mod 1, so 2
        // blank entries are appended to reach 9, while a null list gives 0 and nothing is added.
        int mod = thirdCategoryItemList == null ? 0 : thirdCategoryItemList.size()%rowCount;
        if(mod != 0 ){
            for(int i =0;i<rowCount-mod;i++){
                ThirdCategoryItem item = new ThirdCategoryItem();
                thirdCategoryItemList.add(item);
            }
        }
        // Reads the getter again so that a null or empty list hides the grid instead of leaving an
        // empty block.
        if (secondCategoryItem.getConfigureItemVOS() != null && secondCategoryItem.getConfigureItemVOS().size() > 0) {
            second_category_gradeview.removeAllViews();
            // The grid height is summed by hand, one row at a time, and applied after the loop.
            int height =0 ;
            for (int i = 0; i < secondCategoryItem.getConfigureItemVOS().size(); i++) {
                final ThirdCategoryItem categoryItem = secondCategoryItem.getConfigureItemVOS().get(i);
                View itemView = View.inflate(context, R.layout.view_third_category_graditem,null);
                View third_category_layout = itemView.findViewById(R.id.third_category_layout);
                ImageView third_category_image = itemView.findViewById(R.id.third_category_image);
                TextView third_category_text = itemView.findViewById(R.id.third_category_text);

                if(!TextUtils.isEmpty(categoryItem.getImgUrl())) {
                    third_category_image.setVisibility(View.VISIBLE);
                    if (categoryItem.getImgBig() != null && categoryItem.getImgBig()) {
                        // Column of this cell, 0 to 2; big images use it to sit at the left edge,
                        // the centre or the right edge of their row.
                        int k = (i)%rowCount;
                        if(k==0){
                            // Row height is added only at a row's first cell, so the first cell's
                            // type sets the height of the whole row. With w = WIDTH*3/4 minus
                            // 65dp, a big-image row adds w/3 plus 35dp; for example WIDTH 1080
                            // with 65dp as 195px gives 615/3 = 205px plus 35dp.
                            height += (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/3+ ZbjConvertUtils.dip2px(context,35F);
                        }
                        third_category_image.getLayoutParams().width = (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/3;
                        third_category_image.getLayoutParams().height =(BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/3;
                        if(k==0) {
                            ((LinearLayout) third_category_layout).setGravity(Gravity.LEFT);
                        }else if(k==1){
                            ((LinearLayout) third_category_layout).setGravity(Gravity.CENTER_HORIZONTAL);
                        }else if(k==2){
                            ((LinearLayout) third_category_layout).setGravity(Gravity.RIGHT);
                        }
                    } else {
                        if (i%rowCount == 0) {
                            // Small-image rows use half the big side, w/6, plus the same 35dp
                            // allowance for the text.
                            height += (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/6+ ZbjConvertUtils.dip2px(context,35F);
                        }
                        third_category_image.getLayoutParams().width = (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/6;
                        third_category_image.getLayoutParams().height = (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/6;
                        ((LinearLayout) third_category_layout).setGravity(Gravity.CENTER_HORIZONTAL);
                    }

                    // Text width is a third of w, whichever image size is used.
                    third_category_text.getLayoutParams().width = (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,65F))/3;
                    ZbjImageCache.getInstance().downloadImage(third_category_image, categoryItem.getImgUrl(), R.drawable.category_cocontent_item_place);
                    third_category_text.setBackgroundResource(R.drawable.bg_ffffff_tras);

                    // Entries whose hot value is 1 get orange text; any other value gets the
                    // normal text colour.
                    if (categoryItem.getHot() == 1) {
                        third_category_text.setTextColor(context.getResources().getColor(R.color.orange));
                    } else {
                        third_category_text.setTextColor(context.getResources().getColor(R.color._444860));
                    }

                    third_category_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                }else{
                    if (i%rowCount == 0) {
                        // Text-only rows add just the 35dp text height.
                        height += ZbjConvertUtils.dip2px(context,35F);
                    }
                    third_category_image.setVisibility(View.GONE);
                    third_category_text.setBackgroundResource(R.drawable.bg_f7f7f7);

                    if (categoryItem.getHot() == 1) {
                        third_category_text.setTextColor(context.getResources().getColor(R.color.orange));
                    } else {
                        third_category_text.setTextColor(context.getResources().getColor(R.color._444860));
                    }

                    third_category_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

                }


                third_category_text.setText(categoryItem.getMainTitle());
                // Blank padding entries have neither image nor title; their cell is made
                // transparent here, and the click handler below ignores them.
                if(TextUtils.isEmpty(categoryItem.getImgUrl())&& ZbjStringUtils.isEmpty(categoryItem.getMainTitle())){
                    third_category_text.setBackgroundResource(R.drawable.bg_ffffff_tras);
                }

                third_category_layout.setOnClickListener(v -> {
                    if(TextUtils.isEmpty(categoryItem.getImgUrl())&& ZbjStringUtils.isEmpty(categoryItem.getMainTitle())){
                        return;
                    }
                    // Logs the click under category2 with the tag pageIndex-title before
                    // navigating.
                    ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("category2",pageIndex+"-"+categoryItem.getMainTitle()));
                    // A link URL takes priority and opens the web bundle with that URL; otherwise
                    // the search route is built with this block's publish type and search type.
                    if(!TextUtils.isEmpty(categoryItem.getImgLinkUrl())){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",categoryItem.getImgLinkUrl());
                        ZbjContainer.getInstance().goBundle(context,"web",bundle);
                    }else
                        classificationJump(categoryItem, v,secondCategoryItem.getPublishType() ,secondCategoryItem.getSearchType());
                });
                second_category_gradeview.addView(itemView);
                // Cell width subtracts a 42dp margin rather than 65dp, so each cell is a little
                // wider than the text inside it.
                itemView.getLayoutParams().width = (BaseApplication.WIDTH*3/4 - ZbjConvertUtils.dip2px(context,42F))/3;

            }
            // Sets the summed row heights as the grid's fixed height.
            second_category_gradeview.getLayoutParams().height = height;
            second_category_gradeview.setVisibility(View.VISIBLE);
        } else {
            second_category_gradeview.setVisibility(View.GONE);
        }


    }

    /**
     * Opens the search-result route and picks the query by priority: category ids with the title
     * as hint, then query words, then the title itself as keyword. Titles and words are
     * URI-encoded; ids are appended as they are.
     */
    private void classificationJump(ThirdCategoryItem categoryItem, View v,int publishType ,int SearchType) {
        if (!ZbjStringUtils.isEmpty(categoryItem.getQueryIds()))
            Routers.open(getContext(), Uri.parse("zbj://telnoren.com/searchresult?hint=" + Uri.encode(categoryItem.getMainTitle()) + "&categoryId=" + categoryItem.getQueryIds()+"&publishType="+publishType+"&searchType="+SearchType));
        else if (!ZbjStringUtils.isEmpty(categoryItem.getQueryWords()))
            Routers.open(getContext(), Uri.parse("zbj://telnoren.com/searchresult?keyword=" + Uri.encode(categoryItem.getQueryWords())+"&publishType="+publishType+"&searchType="+SearchType));
        else Routers.open(getContext(), Uri.parse("zbj://telnoren.com/searchresult?keyword=" + Uri.encode(categoryItem.getMainTitle())+"&publishType="+publishType+"&searchType="+SearchType));
    }
}
