/*
 * Runs a bottom tab bar whose tabs each pair a RelativeLayout, a ZbjMenuLayout icon and a TextView
 * title, held in parallel lists where index i is tab i. init builds five default tabs from the
 * companion tables, and setNewData swaps them for tabs described by a SkinCacheV2, then
 * re-attaches the stored click listener. The selected index plus the divider line's visibility
 * decide which colour pair, white or black, setChecked, updateWhite and updateBlack give the
 * titles. The badge methods put a count or a dot on one tab by index.
 */
package com.alvatia.bundle_basic.home.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZbjMenuLayout

class EmployerBottomMenuV2 : LinearLayout {
    /**
     * Index of the selected tab. setChecked writes it, and updateBlack and updateWhite read it to
     * choose which title gets the active colour.
     */
    private var currentPosition = 0

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    private var line: View? = null
    private var bottomBg: LinearLayout? = null

    /**
     * These four lists must stay the same length and in tab order, because setChecked walks
     * mRlList's indices and uses the same index in the other lists.
     */
    private var mRlList: MutableList<RelativeLayout> = ArrayList()
    /**
     * Stored so that setNewData can hand it to the tab views it rebuilds.
     */
    private var tabClickListener: OnClickListener? = null
    private var selectView: MutableList<ZbjMenuLayout> = ArrayList()
    private var mTvList: MutableList<TextView> = ArrayList()
    /**
     * Original titles, which setChecked writes back over any text that setFire put in place.
     */
    private var mTitleList: MutableList<String?> = ArrayList()

    // text colours used by the white style
    private var whiteActiveTextColor = 0
    private var whiteDefaultTextColor= 0

    // text colours used by the black style
    private var blackActiveTextColor = 0
    private var blackDefaultTextColor = 0


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Both styles start from the same resource colours, and setNewData can replace either pair
        // from the skin.
        whiteActiveTextColor = context.resources.getColor(R.color.menu_text)
        whiteDefaultTextColor = context.resources.getColor(R.color.menu_text_default)
        blackActiveTextColor = context.resources.getColor(R.color.menu_text)
        blackDefaultTextColor = context.resources.getColor(R.color.menu_text_default)

        LayoutInflater.from(context).inflate(R.layout.employer_menu_buttom2, this, true)
        ZbjCommonUtils.setViewGray(this)
        line = findViewById(R.id.v_line)
        bottomBg = findViewById(R.id.bottom_bg)
        mRlList = ArrayList()
        selectView = ArrayList()
        mTvList = ArrayList()
        // Clears the inflated container so that it ends up holding only the default item layout.
        bottomBg?.removeAllViews()
        val bottomLL = LayoutInflater.from(context).inflate(R.layout.employer_menu_buttom_item_default, null)
        bottomBg?.addView(bottomLL)

        // Index i takes the i-th entry of each companion table, so the tables and the default item
        // layout must all provide five tabs. Every view of a tab is tagged with i.
        for (i in 0 until 5) {
            mRlList.add(bottomLL.findViewById(rlId[i]))
            selectView.add(bottomLL.findViewById(menuId[i]))
            selectView[i]!!.init(activeImg[i], defaultImg[i], if (i == 0) true else false)
            mTvList.add(bottomLL.findViewById(textId[i]))
            mTitleList.add(mTvList[i]?.text.toString())
            mRlList[i]!!.tag = i
            selectView[i]!!.tag = i
            mTvList[i]!!.tag = i
        }
        selectView[0]!!.setActive()
    }


    fun setNewData(skinCache: SkinCacheV2) {
        // A skin with null or empty tabs leaves the current tabs and colours untouched.
        if (skinCache.tabs == null || skinCache.tabs!!.isEmpty()) {
            return
        }
        // New lists are created rather than cleared, and the old item views are removed, so
        // nothing from the earlier tabs survives.
        mRlList = ArrayList()
        selectView = ArrayList()
        mTvList = ArrayList()
        mTitleList = ArrayList()
        bottomBg!!.removeAllViews()
        if (skinCache.bottomButtonActiveColor != null) {
            // Characters up to and including space are trimmed first. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse, and by then the old tabs are
            // already gone. The plain colour fields feed the white pair and the fields ending in 1
            // feed the black pair.
            whiteActiveTextColor = Color.parseColor(skinCache.bottomButtonActiveColor!!.trim { it <= ' ' })
        }
        if (skinCache.bottomButtonDefaultColor != null) {
            whiteDefaultTextColor = Color.parseColor(skinCache.bottomButtonDefaultColor!!.trim { it <= ' ' })
        }
        if (skinCache.bottomButtonActiveColor1 != null) {
            blackActiveTextColor = Color.parseColor(skinCache.bottomButtonActiveColor1!!.trim { it <= ' ' })
        }
        if (skinCache.bottomButtonDefaultColor1 != null) {
            blackDefaultTextColor = Color.parseColor(skinCache.bottomButtonDefaultColor1!!.trim { it <= ' ' })
        }

        for (i in skinCache.tabs!!.indices) {
            val skinCacheItem = skinCache.tabs!![i]
            val bottomLL = LayoutInflater.from(context).inflate(R.layout.employer_menu_buttom_item, null)
            val param = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Every item gets weight 1, so the items share bottomBg's space equally.
            param.weight = 1f
            bottomLL.layoutParams=param
            val rl: RelativeLayout = bottomLL.findViewById(R.id.rl)
            rl.tag =i
            val menu: ZbjMenuLayout = bottomLL.findViewById(R.id.menu)
            // If either local image path is null or empty, the web images are used, with true
            // passed only for tab 0. Otherwise the local files are used.
            if (skinCacheItem.selectImgLocal == null || skinCacheItem.selectImgLocal!!.isEmpty() || skinCacheItem.defaultImgLocal == null || skinCacheItem.defaultImgLocal!!.isEmpty()) {
                menu.updateWebImg(
                    skinCacheItem.selectImg,
                    skinCacheItem.defaultImg,
                    skinCacheItem.selectImg1,
                    skinCacheItem.defaultImg1,
                    if (i == 0) true else false
                )
            } else {
                menu.update(
                    skinCacheItem.selectImgLocal,
                    skinCacheItem.defaultImgLocal,
                    skinCacheItem.selectImgLocal1,
                    skinCacheItem.defaultImgLocal1
                )
            }
            menu.tag = i
            val textview: TextView = bottomLL.findViewById(R.id.textview)
            textview.tag = i
            // Style 1 makes the icon and title INVISIBLE, so the tab keeps its space and its rl
            // stays in the lists.
            if (skinCacheItem.buttonStyle != null && skinCacheItem.buttonStyle == 1) {
                menu.visibility= View.INVISIBLE
                textview.visibility= View.INVISIBLE
            } else {
                // Without a title the icon gets 40dp and the text is GONE. With a title the icon
                // shrinks to 27dp to leave room for the text.
                if (TextUtils.isEmpty(skinCacheItem.titleStr)) {
                    menu.layoutParams.height =ZbjConvertUtils.dip2px(context, 40f)
                    textview.visibility= View.GONE
                } else {
                    menu.layoutParams.height =ZbjConvertUtils.dip2px(context, 27f)
                    textview.text = skinCacheItem.titleStr
                }
            }
            // The key joins buttonType and titleStr, so buttonType 3 with title "Msg" gives
            // "3Msg". The dot shows only when needRed is set and SkinUtils.clickMap has no such
            // key.
            if (skinCacheItem.needRed &&
                !SkinUtils.clickMap.containsKey(
                    "" + skinCacheItem.buttonType
                            + skinCacheItem.titleStr
                )
            ) {
                menu.showNoCountRedCircle()
            }
            mRlList.add(rl)
            selectView.add(menu)
            mTvList.add(textview)
            mTitleList.add(skinCacheItem.titleStr)
            bottomBg!!.addView(bottomLL)
        }


        // the new tab views get the click listener the old ones had
        tabClickListener?.let { setOnClickListener(it) }
        // getDefaultIndex must fall inside the new tab count, since setChecked does not check
        // bounds.
        setChecked(skinCache.getDefaultIndex())
        Log.d("EmployerBottomMenuV2", "setNewData: " + JsonHelper.toJson(skinCache))
    }

    fun updateBlack() {
        bottomBg?.setBackgroundColor(Color.BLACK)

        // setChecked treats a hidden line as meaning the black style, so hiding it here also makes
        // later selections use the black colours.
        line?.visibility = View.GONE
        selectView.forEach {
            it.setStyle(1)
        }
        val tvSize = mTvList.size
        for (i in 0 until tvSize) {
            val textView = mTvList[i]
            if (currentPosition == i) {
                textView.setTextColor(blackActiveTextColor)
            } else {
                textView.setTextColor(blackDefaultTextColor)

            }

        }
    }

    fun updateWhite() {
        // -0x1 is 0xFFFFFFFF, opaque white.
        bottomBg?.setBackgroundColor(-0x1)

        line?.visibility= View.VISIBLE
        selectView.forEach {
            it.setStyle(0)
        }
        val tvSize = mTvList!!.size
        for (i in 0..<tvSize) {
            val textView = mTvList!![i]
            if (currentPosition == i) {
                textView.setTextColor(whiteActiveTextColor)
            } else {
                textView.setTextColor(whiteDefaultTextColor)
            }
        }
    }


    /**
     * click must be a valid index into every list, because there is no range check here. The title
     * is restored to undo setFire's text. A VISIBLE line selects the white colours, and any other
     * state, including a null line, selects the black ones.
     */
    fun setChecked(click: Int) {
        currentPosition = click
        selectView.get(click).hideRed()
        mTvList.get(click).text = mTitleList.get(click)
        for (i in mRlList.indices) {
            if (i == click) {
                selectView.get(i).setActive()
                if (line?.visibility== View.VISIBLE){
                    mTvList.get(i).setTextColor(whiteActiveTextColor)
                }else{
                    mTvList.get(i).setTextColor(blackActiveTextColor)
                }
            } else {
                selectView.get(i).setDefault()
                if (line?.visibility== View.VISIBLE){
                    mTvList.get(i).setTextColor(whiteDefaultTextColor)
                }else{
                    mTvList.get(i).setTextColor(blackDefaultTextColor)

                }
            }
        }
    }

    fun setFire(click: Int) {
        selectView.get(click).setFire()
        // Only the TextView changes and mTitleList keeps the title, so the next setChecked on this
        // tab restores it.
        mTvList.get(click).text = "回到顶部"
    }

    fun isFire(click: Int): Boolean {
        return selectView.get(click).isFire()
    }

    fun showMsg(click: Int, msgCount: String?) {
        // An out-of-range index does nothing. Otherwise, with 5 tabs and click 2, tab 2 shows
        // msgCount and tabs 0, 1, 3 and 4 get "", which clears their counts.
        if (click > -1 && click < selectView.size) {
            for (i in selectView.indices) {
                if (i == click) {
                    selectView.get(click).showRedCount(msgCount)
                } else {
                    selectView.get(i).showRedCount("")
                }
            }
        }
    }

    fun hideMsg(click: Int) {
        if (click > -1 && click < selectView.size) {
            selectView.get(click).showRedCount("")
        }
    }

    fun showRedCircle(click: Int) {
        // Same pattern as showMsg: a dot on the chosen tab and hideRed on all the others.
        if (click > -1 && click < selectView.size) {
            for (i in selectView.indices) {
                if (i == click) {
                    selectView.get(click).showNoCountRedCircle()
                } else {
                    selectView.get(i).hideRed()
                }
            }
        }
    }

    fun hideRedCircle(click: Int) {
        if (click > -1 && click < selectView.size) {
            selectView.get(click).hideRed()
        }
    }


    /**
     * The tab count comes from SkinUtils.getSkin(), falling back to 5, and goes no further than the
     * tab views built so far (the default five until setNewData builds the skin's). R.id.tag_id_click
     * gives the listener the tab index.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        tabClickListener = l
        var tabs = 5
        SkinUtils.getSkin()?.let {
            if (it.tabs != null && !it.tabs.isNullOrEmpty()) {
                tabs = it.tabs!!.size
            }
        }
        // With 5 default tabs built but a skin listing 4, only tabs 0 to 3 get the listener. Both
        // rl and the icon carry the index tag, but the listener goes on rl only.
        for (i in 0..<minOf(tabs, mRlList.size)) {
            mRlList.get(i).setOnClickListener(l)
            mRlList.get(i).setTag(R.id.tag_id_click, i)
            selectView.get(i).setTag(R.id.tag_id_click, i)
        }
    }

    companion object {
        /**
         * Each table holds five entries, indexed by tab position, and is read only by init for the
         * default tabs.
         */
        private val rlId = intArrayOf(R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5)
        private val menuId = intArrayOf(R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5)
        private val textId = intArrayOf(R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5)
        private val activeImg = intArrayOf(
            R.drawable.home_active_button,
            R.drawable.learn_active_button,
            R.drawable.pub_active_button,
            R.drawable.msg_active_button,
            R.drawable.my_active_button
        )
        private val defaultImg = intArrayOf(
            R.drawable.home_default_button,
            R.drawable.learn_default_button,
            R.drawable.pub_active_button,
            R.drawable.msg_default_button,
            R.drawable.my_default_button
        )
    }
}
