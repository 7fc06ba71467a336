/*
 * Shows topics with one extra footer row after the data. getItemCount adds that row,
 * getItemViewType gives it type 1, and getItemLayoutId picks the topic layout for type 0 and the
 * load-more layout for type 1. bindData fills each topic row and wires its two click actions. It
 * styles the footer from mFooter_state, which the caller sets through changeState: -1 shows the
 * finished text, 1 a progress bar with loading text, and 2 a "no more" tail.
 */
package com.alvatia.bundle_note.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.base.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_note.model.NoteTopicListResponse
import com.alvatia.event.NotePubEvent
import com.alvatia.utils.LoadTextUtils
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

class TopicListAdapter(var context: Context, data: List<NoteTopicListResponse.NoteTopic>?) :
    BaseRecyclerAdapter<NoteTopicListResponse.NoteTopic>(context, data) {
    /**
     * True only in footer state -1, the state whose footer shows the finished text.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == -1

    /**
     * Only the footer is refreshed. Its adapter position equals mData.size because it follows the
     * last data row; with 10 topics the footer is position 10.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        this.notifyItemChanged(mData.size)
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer. With 3 topics itemCount is 4, so positions 0 to 2
        // return 0 and position 3 returns 1. With an empty list, position 0 is the footer.
        return if (position + 1 != itemCount) 0 else 1
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer row, so the footer exists even when mData is empty.
        return mData.size + 1
    }

    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: NoteTopicListResponse.NoteTopic?
    ) {
        // The view type is worked out again from the position, so topic rows and the footer follow
        // the same rule as getItemViewType.
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            holder.getTextView(R.id.tv_title)?.text = item?.topicName ?: ""
            holder.getTextView(com.telnoren.parttime.R.id.tv_content)?.text = item?.intro ?: ""
            // A null publishNum (null item or field) is written into the text as "null" by the
            // string template.
            holder.getTextView(com.telnoren.parttime.R.id.tv_count)?.text = "${item?.publishNum}人发布"
            val zbjImageCache = ZbjImageCache.getInstance()
            val qriv_icon: QMUIRadiusImageView2 = holder.getView(com.telnoren.lite.R.id.qriv_icon) as QMUIRadiusImageView2
            zbjImageCache.downloadImage(qriv_icon, item?.coverImg, com.telnoren.lite.R.drawable.default_cover_image)
            // The topic path is URL-encoded before it becomes the path parameter, so its own ? and
            // = stay inside that value and do not split the outer query.
            holder.itemView.setOnClickListener {
                Routers.open(
                    context,
                    "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/pages/note/topic?topicId=${item?.topicId}")
                )
            }
            // The adapter does not handle the publish action itself. It posts the topic id and
            // name on the default EventBus for a registered subscriber.
            holder.getView<View>(com.telnoren.parttime.R.id.qrb_ok).setOnClickListener(View.OnClickListener {
                EventBus.getDefault().post(NotePubEvent().apply {
                    topicId = item?.topicId
                    topicName = item?.topicName
                })
            })
        } else {
            // Every footer bind clears the background and turns all the footer's text views white
            // before the state branch sets which parts are visible.
            holder.itemView.background = null
            holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).setTextColor(Color.WHITE)
            holder.getTextView(R.id.tv_title).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_title1).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_title2).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_title3).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_title4).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_subtitle1).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_subtitle2).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_subtitle3).setTextColor(Color.WHITE)
            holder.getTextView(com.telnoren.lite.R.id.tv_subtitle4).setTextColor(Color.WHITE)
            //进行底部加载动画的样式设置
            when (mFooter_state) {
                -1 -> {
                    // State -1 shows the finished text without a progress bar. A state other than
                    // -1, 1 or 2 matches no branch and leaves the visibilities from the view's
                    // previous bind.
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).text =
                        context.resources.getString(com.telnoren.lite.R.string.new_load_finish)
                }
                1 -> {
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.VISIBLE
                    // The loading text comes from LoadTextUtils.getLoadText() instead of a string
                    // resource.
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                }
                2 -> {
                    // In state 2 the whole layout_load block is hidden and only the tail text
                    // remains.
                    holder.getView<View>(com.telnoren.lite.R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(com.telnoren.lite.R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(com.telnoren.lite.R.id.tv_tail).visibility = View.VISIBLE
                    holder.getTextView(com.telnoren.lite.R.id.tv_tail).text = "- 没有更多了 -"
                }
            }
            // This runs in every footer state, so bottomLoadMoreView is shown and initData is
            // called again on each changeState refresh.
            holder.getView<View>(com.telnoren.parttime.R.id.bottomLoadMoreView).visibility = View.VISIBLE
            val boLoadMoreView = holder.getView(com.telnoren.parttime.R.id.bottomLoadMoreView) as BottomLoadMoreView
            boLoadMoreView.initData()
        }
    }

    /**
     * The view type values 0 and 1 must match those returned by getItemViewType.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0)
            com.telnoren.lite.R.layout.item_note_topic
        else
            com.telnoren.lite.R.layout.layout_vistor_load_more
    }
}
