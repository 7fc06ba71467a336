/*
 * Shows a ranked keyword list. Each row gets a rank badge, the keyword and an optional hot icon,
 * and a tap is both forwarded and logged. The displayed rank is layoutPosition plus startIndex, so
 * a second adapter can continue numbering where an earlier list stopped. The constructor title
 * decides which click-log element name is recorded. The tap listener is attached afterwards
 * through a chainable setter.
 */
package com.alvatia.bundle_search.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.model.SearchTemporaryADItemVO
import com.alvatia.config.ClickElement

/**
 * 热门搜索adapter
 */
class HotSearchAdapter(data: MutableList<SearchTemporaryADItemVO>, start: Int, title: String) :
        BaseQuickAdapter<SearchTemporaryADItemVO, BaseViewHolder>(R.layout.item_hot_search, data) {

    /**
     * Stays null until setLeftLayOnItemListener is called, so taps before then are only logged.
     */
    private var leftLayOnItemListener: LeftLayOnItemListener? = null
    /**
     * Offset added to each row position to form its rank. For example, with start 1 the row at
     * position 0 shows rank 1.
     */
    private  var startIndex = start
    private  var mTitle: String? = title


    override fun convert(helper: BaseViewHolder, item: SearchTemporaryADItemVO) {
        helper.getView<ConstraintLayout>(R.id.left_lay).run {
            // Ranks below 4 get an image badge and empty text. For example, rank 2 gives hot_2,
            // and ranks 0 and 1 both fall to the hot_1 default in getIndexIcon.
            if(helper.layoutPosition+startIndex<4){
                helper.setBackgroundRes(R.id.img_index, getIndexIcon(helper.layoutPosition+startIndex));
                helper.setText(R.id.img_index,"");
            }else{
                helper.setBackgroundColor(
                        R.id.img_index,
                        ContextCompat.getColor(
                                mContext,
                                com.telnoren.base.R.color.transparent
                        )
                );
                // Ranks of 4 and above clear the badge background and print the number instead.
                // For example, position 3 with start 1 shows "4".
                helper.setText(R.id.img_index,(helper.layoutPosition+startIndex).toString());
            }

            helper.setText(com.telnoren.base.R.id.tv_title, item.searchKeyWord);
            val img = helper.getView<ImageView>(R.id.img_hot) as ImageView
            // Only a hot value of exactly "1" shows the icon, which loads from item.icon with
            // icon_hot as placeholder. Any other value, including null, hides the view, so
            // recycled rows don't keep a stale icon.
            if (item.hot.equals("1")) {
                img.visibility = View.VISIBLE;
                ZbjImageCache.getInstance().downloadImage(img, item.icon, R.mipmap.icon_hot)
            } else {
                img.visibility = View.GONE;
            }

            // The listener is called before logging. The log element is "hotwords" or
            // "guess_hotwords" for the two title literals, and "category_hotwords" for any other
            // title.
            setOnClickListener {
                leftLayOnItemListener?.callBaclLeftItem(item)
                if (mTitle.equals("热门搜索")) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("hotwords", item.searchKeyWord))
                } else if (mTitle.equals("猜你想搜")) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("guess_hotwords", item.searchKeyWord + "-" + getType(item.publishType)))
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_hotwords", item.searchKeyWord))
                }
            }
        }
    }

    /**
     * Maps publishType to a log suffix: "1" gives resultShop, "2" or "3" gives resultTalent, and
     * anything else, including null, gives resultService.
     */
    private fun getType(publishType:String?):String{
        when(publishType){
            "1"->{
                return "resultShop"
            }
            "2"->{
                return "resultTalent"
            }
            "3"->{
                return "resultTalent"
            }
            else->{
                return "resultService"
            }
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setLeftLayOnItemListener(leftLayOnItemListener: LeftLayOnItemListener):HotSearchAdapter {
        this.leftLayOnItemListener = leftLayOnItemListener;
        return this;
    }

    interface LeftLayOnItemListener {
        fun callBaclLeftItem( stu: SearchTemporaryADItemVO)
    }

    /**
     * Maps ranks 2 to 10 to their badge images. Every other value, including 0, 1 and numbers
     * above 10, gets hot_1.
     */
    private fun getIndexIcon(index: Int): Int {
        return when (index) {
            2 ->
                R.mipmap.hot_2

            3 ->
                R.mipmap.hot_3

            4 ->
                R.mipmap.hot_4

            5 ->
                R.mipmap.hot_5

            6 ->
                R.mipmap.hot_6

            7 ->
                R.mipmap.hot_7

            8 ->
                R.mipmap.hot_8

            9 ->
                R.mipmap.hot_9

            10 ->
                R.mipmap.hot_10

            else ->
                R.mipmap.hot_1
        }

    }
}
