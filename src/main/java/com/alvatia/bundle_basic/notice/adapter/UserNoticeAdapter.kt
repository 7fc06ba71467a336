/*
 * Shows a list of Notice items in a RecyclerView, binding each row's title, send time, unread dot
 * and rich-text content. The keys of a notice's type map decide what a click on the detail button,
 * the row or the content does: open another screen through ZbjContainer.goBundle, report through
 * OnAdapterListener.onReadNotice, or both. Long-pressing the content opens a confirm dialog whose
 * OK button reports onDelNotice. The adapter only reports reads and deletes; status and list
 * changes happen only through updateReadItem, setAllReaded and removeItem, which edit mData in
 * place and refresh the rows.
 */
package com.alvatia.bundle_basic.notice.adapter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.notice.view.RichTextView
import com.alvatia.bundle_user.modle.Notice
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import org.json.JSONObject

/**
 * The list passed in becomes the base adapter's mData, which the methods below read and edit by
 * index.
 */
class UserNoticeAdapter(
        var context: Context, mData: List<Notice>
) : BaseRecyclerAdapter<Notice>(context, mData) {
    /**
     * Stays null until setOnAdapterListener is called; every callback checks it first, so clicks
     * before that still navigate but report nothing.
     */
    private var onAdapterListener: OnAdapterListener? = null
    /**
     * Scans in order and removes only the first notice whose letterId matches, notifying that one
     * index. For example, ids [a, b, c] with "b" removes index 1. No match means no change and no
     * notification.
     */
    fun removeItem(id: String) {
        var item: Notice
        var i = 0
        while (i < mData.size) {
            item = mData.get(i)

            if (item.letterId == id) {
                mData.removeAt(i)
                notifyItemRemoved(i)
                break
            }
            i++
        }
    }

    /**
     * Sets status 1 on the first match, which hides its unread dot on the next bind. The whole
     * list is refreshed even when no id matches.
     */
    fun updateReadItem(id: String) {
        var item: Notice

        var i = 0
        val iMax = mData.size
        while (i < iMax) {
            item = mData.get(i)

            if (item.letterId == id) {
                item.status = 1
                break
            }
            i++
        }

        notifyDataSetChanged()
    }

    /**
     * Marks every notice read, then triggers one full refresh instead of one per item.
     */
    fun setAllReaded() {
        val it = mData.iterator()
        while (it.hasNext()) {
            val item = it.next()
            item.status = 1
        }
        notifyDataSetChanged()
    }

    /**
     * Rows are recycled, so every branch below sets both visibility and listeners to replace
     * whatever a previous notice left on these views.
     */
    override fun bindData(viewHolder: RecyclerViewHolder, position: Int, data: Notice?) {
        if (data == null) return

        // Writes the empty string back into the model so setRichText never receives null content.
        if (data.letterContent == null) {
            data.letterContent = ""
        }

        val txtTitle = viewHolder.getTextView(R.id.item_notice_info_title)
        val txtTime = viewHolder.getTextView(R.id.item_notice_info_time)
        val imgIndicator = viewHolder.getImageView(R.id.news_img)
        val txtContent = viewHolder.getView<View>(R.id.item_notice_info_text) as RichTextView
        val txtLine = viewHolder.getView<View>(R.id.item_notice_info_line)
        val txtGotoDetail = viewHolder.getTextView(R.id.item_notice_info_go)

        txtContent.setTelPhone()
        txtContent.setALebal()

        txtContent.setTurnUrlLabel()

        txtContent.setRichText(data.letterContent)
        txtContent.showText()
        txtTitle.text = data.letterTitle
        txtTime.text = data.sendTime

        // Only status 0 shows the dot; 1, as set by updateReadItem or setAllReaded, or any other
        // value hides it.
        if (data.status == 0) {
            imgIndicator.visibility = View.VISIBLE
        } else {
            imgIndicator.visibility = View.GONE
        }

        // Returning true consumes the long press, so the content's click listener does not also
        // fire and mark the notice read.
        txtContent.setOnLongClickListener { v: View? ->
            showDeleteDialog(data)
            true
        }

        // Keys are tested in the order 11, 10, 202, 6002, 203, so a map holding several keys takes
        // the first branch, e.g. {"10", "6002"} opens the consultant screen, not the web page.
        if (data.type != null) {
            // For key 11, the button, row and content all report the read and navigate nowhere.
            if (data.type.containsKey("11")) {
                checkNotNull(txtLine)
                txtLine.visibility = View.VISIBLE
                checkNotNull(txtGotoDetail)
                txtGotoDetail.visibility = View.VISIBLE
                txtGotoDetail.setOnClickListener { v: View? ->
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
                viewHolder.itemView.setOnClickListener { v: View? ->
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
                txtContent.setOnClickListener { v: View? ->
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
            }
            else if (data.type.containsKey("10")) {
                // The click log is written each time a key-10 row is bound, not when it is
                // clicked.
                ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                                "view_more",
                                Settings.resources.getString(R.string.view_details_button)
                        )
                )
                txtLine.visibility = View.VISIBLE
                txtGotoDetail.visibility = View.VISIBLE
                // The key-10 value is the taskId; when it is null or empty no screen opens, but
                // the read is still reported.
                txtGotoDetail.setOnClickListener { v: View? ->
                    goToConsultant(data.type["10"])
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }

                viewHolder.itemView.setOnClickListener { v: View? ->
                    goToConsultant(data.type["10"])
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }

                txtContent.setOnClickListener { v: View? ->
                    goToConsultant(data.type["10"])
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
            } else if (data.type.containsKey("202")) {
                txtLine.visibility = View.VISIBLE
                txtGotoDetail.visibility = View.VISIBLE
                // For key 202, each click calls goFAQ and then reports the read.
                txtGotoDetail.setOnClickListener { v: View? ->
                    goFAQ()
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }

                viewHolder.itemView.setOnClickListener { v: View? ->
                    goFAQ()
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }

                txtContent.setOnClickListener { v: View? ->
                    goFAQ()
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
            } else if (data.type.containsKey("6002")) {  //网页
                txtLine.visibility = View.VISIBLE
                txtGotoDetail.visibility = View.VISIBLE
                // The key-6002 value is the URL; if it is null or empty, getURLOnly parses one
                // from jumpParamJson. For example, {"6002": ""} with jumpParamJson {\"url\":\"p\"}
                // opens "p". The result, even null, is put under "url" for the "web" bundle.
                txtGotoDetail.setOnClickListener(View.OnClickListener { view: View? ->
                    val bundle = Bundle()
                    val url = data.type["6002"]
                    bundle.putString("url", if (TextUtils.isEmpty(url)) getURLOnly(data) else url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                })

                // Same URL choice and navigation as the detail button, for a click anywhere on the
                // row.
                viewHolder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
                    val bundle = Bundle()
                    val url = data.type["6002"]
                    bundle.putString("url", if (TextUtils.isEmpty(url)) getURLOnly(data) else url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                })
                // Same again for a click on the content text.
                txtContent.setOnClickListener(View.OnClickListener { view: View? ->
                    val bundle = Bundle()
                    val url = data.type["6002"]
                    bundle.putString("url", if (TextUtils.isEmpty(url)) getURLOnly(data) else url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                })
            } else if (data.type.containsKey("203")) {
                checkNotNull(txtLine)
                txtLine.visibility = View.VISIBLE
                checkNotNull(txtGotoDetail)
                txtGotoDetail.visibility = View.VISIBLE
                // A 203 notice shows the detail button, but clicking it does nothing. Row and
                // content clicks do nothing either.
                txtGotoDetail.setOnClickListener { v: View? -> }
                viewHolder.itemView.setOnClickListener { v: View? -> }
                txtContent.setOnClickListener { v: View? -> }
            }
            else {
                // Unrecognised keys hide the line and detail button; the row and content text
                // mark the notice read.
                txtLine.visibility = View.GONE
                txtGotoDetail.visibility = View.GONE
                viewHolder.itemView.setOnClickListener { v: View? ->
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
                txtContent.setOnClickListener { v: View? ->
                    if (onAdapterListener != null) {
                        onAdapterListener!!.onReadNotice(data)
                    }
                }
            }
        } else {
            txtLine.visibility = View.GONE
            txtGotoDetail.visibility = View.GONE

            txtContent.setOnClickListener { v: View? ->
                if (onAdapterListener != null) {
                    onAdapterListener!!.onReadNotice(data)
                }
            }
            viewHolder.itemView.setOnClickListener { v: View? ->
                if (onAdapterListener != null) {
                    onAdapterListener!!.onReadNotice(data)
                }
            }
        }
    }

    /**
     * Turns escaped quotes \" into plain quotes before parsing, so {\"url\":\"p\"} becomes
     * {"url":"p"} and gives "p". A missing "url" key gives "" from optString; a null field or
     * malformed JSON throws and gives null.
     */
    private fun getURLOnly(noticeItem: Notice): String? {
        try {
            val jumParam = noticeItem.jumpParamJson
            val repJumParam = jumParam.replace("\\\"", "\"")
            val jsonObject = JSONObject(repJumParam)
            val url = jsonObject.optString("url")
            return url
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Every view type uses this one layout, so every id looked up in bindData must exist in it.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_notice_info
    }

    /**
     * A new dialog is built on every long press. Confirming only reports the deletion; the row
     * stays until removeItem is called with its letterId.
     */
    private fun showDeleteDialog(data: Notice) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.system_dialog_layout, null)
        val dialog =
                Dialog(context, R.style.style_messgae_delete_dialog)
        checkNotNull(contentView)
        dialog.setContentView(contentView)
        contentView.findViewById<TextView>(com.telnoren.base.R.id.dialog_title).text =
                Settings.resources.getString(R.string.prompt)
        val txtDel = contentView.findViewById<TextView>(R.id.system_dialog_text)
        // Height is half of BaseApplication.HEIGHT, e.g. 1920 gives 960; setPadding below takes
        // raw pixels, not dp.
        val LP = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, BaseApplication.HEIGHT / 2
        )
        txtDel.layoutParams = LP
        txtDel.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        txtDel.setPadding(18, 8, 8, 8)
        txtDel.text = Settings.resources.getString(R.string.do_you_want_to_delete_this_message)
        val btn1 = contentView.findViewById<Button>(R.id.system_dialog_btn1)
        btn1.visibility = View.VISIBLE
        // Deletion is reported before the dialog closes, and dismiss runs only while it is still
        // showing.
        btn1.setOnClickListener { v: View? ->
            if (onAdapterListener != null) {
                onAdapterListener!!.onDelNotice(data)
            }
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        btn1.text = Settings.resources.getString(R.string.foot_sure)
        val btn2 = contentView.findViewById<Button>(R.id.system_dialog_btn2)
        btn2.visibility = View.VISIBLE
        // Cancel only closes the dialog and reports nothing.
        btn2.setOnClickListener { v: View? ->
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        btn2.text = Settings.resources.getString(R.string.cancel)
        dialog.show()
    }

    private fun goFAQ() {
    }

    /**
     * Opens "order_consultant" with the id under "taskId"; null or empty ids open nothing.
     */
    private fun goToConsultant(taskId: String?) {
        if (taskId != null && "" != taskId) {
            val bundle = Bundle()
            bundle.putString("taskId", taskId)
            ZbjContainer.getInstance().goBundle(context, "order_consultant", bundle)
        }
    }

    /**
     * Replaces any earlier listener, so only one receives the callbacks.
     */
    fun setOnAdapterListener(onAdapterListener: OnAdapterListener) {
        this.onAdapterListener = onAdapterListener
    }

    /**
     * Both calls receive the Notice bound to the clicked row; the adapter changes nothing after
     * calling them.
     */
    interface OnAdapterListener {
        fun onDelNotice(noticeItem: Notice?)
        fun onReadNotice(noticeItem: Notice?)
    }
}
