/*
 * Shows a bottom dialog listing seven colour groups from the shared companion list, lets the user
 * pick one, and passes that pick to the callback when OK is pressed. The pick lives in result,
 * which is seeded from selected when the dialog is created. Each row tap overwrites it and
 * triggers a full rebind, so only rows whose id matches result show a checked box. Cancel and the
 * view with id temp just dismiss without calling back.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter

class ColorDialog(var ctx: Context, var selected: ColorEntity? = null, var callback: (ColorEntity) -> Unit = {}) : BottomDialog(ctx) {

    var colorList = mutableListOf("红色系", "橙色系",
            "黄色系", "绿色系", "紫色系", "黑白系",
            "自由发挥")
    // Current pick. It is null until onCreate copies selected or a row is tapped, and the OK
    // handler refuses to go on while it stays null.
    var result: ColorEntity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_color)
        findViewById<TextView>(R.id.dialog_title).text = "选择颜色偏好"
        findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // This guard keeps the non-null assertion below from throwing: with no preselection
            // and no tap, OK only shows a toast and leaves the dialog open.
            if (result == null) {
                ZbjToast.show(ctx, "请选择颜色")
                return@setOnClickListener
            }
            callback(result!!)
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp).setOnClickListener {
            dismiss()
        }
        // Seeding happens before the adapter is attached, so the first bind already checks the
        // preselected row.
        result = selected
        findViewById<RecyclerView>(R.id.dialog_color_recycler).layoutManager = LinearLayoutManager(ctx)
        // The adapter binds the companion resource list, so every dialog instance shows the same
        // entries.
        findViewById<RecyclerView>(R.id.dialog_color_recycler).adapter = object : BaseRecyclerAdapter<ColorEntity>(context, resource) {

            override fun bindData(holder: RecyclerViewHolder, position: Int, item: ColorEntity) {
                holder.getTextView(R.id.color_item_title).text = item.name
                holder.getImageView(R.id.color_item_color).setImageResource(item.ColorRid)
                val checkBox = holder.getView(R.id.color_item_ck) as CheckBox
                // Matching is by id, not by object identity, so a selected entity taken from
                // resourceMap, whose instances are separate, still checks the right row; for
                // example, a selected id of 3 checks the third row.
                checkBox.isChecked = result != null && item.id == result!!.id
                // Tapping the box toggles its own checked state first. The posted rebind then
                // rewrites every box from result, so tapping an already checked box leaves it
                // checked rather than clearing the pick.
                checkBox.setOnClickListener {
                    result = item
                    // The refresh is posted to the main looper instead of being run inline, so
                    // rebinding happens after the current click handling returns.
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
                // Tapping anywhere on the row selects it the same way the box does.
                holder.itemView.setOnClickListener {
                    result = item
                    Handler(Looper.getMainLooper()).post {
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_color_item
            }
        }
    }


    companion object {
        @JvmField
        val resource = mutableListOf(ColorEntity(1, "红色系", R.drawable.icon_color_red),
                ColorEntity(2, "橙色系", R.drawable.icon_color_orange),
                ColorEntity(3, "黄色系", R.drawable.icon_color_yellow),
                ColorEntity(4, "绿色系", R.drawable.icon_color_green),
                ColorEntity(5, "紫色系", R.drawable.icon_color_purple),
                ColorEntity(6, "黑白系", R.drawable.icon_color_black),
                ColorEntity(7, "自由发挥", R.drawable.icon_color_free)
        )
        /**
         * Lookup by id; its entries are distinct objects from those in resource but equal to them
         * under data-class equality.
         */
        @JvmField
        val resourceMap: Map<Int, ColorEntity> = mapOf(
                Pair(1, ColorEntity(1, "红色系", R.drawable.icon_color_red)),
                Pair(2, ColorEntity(2, "橙色系", R.drawable.icon_color_orange)),
                Pair(3, ColorEntity(3, "黄色系", R.drawable.icon_color_yellow)),
                Pair(4, ColorEntity(4, "绿色系", R.drawable.icon_color_green)),
                Pair(5, ColorEntity(5, "紫色系", R.drawable.icon_color_purple)),
                Pair(6, ColorEntity(6, "黑白系", R.drawable.icon_color_black)),
                Pair(7, ColorEntity(7, "自由发挥", R.drawable.icon_color_free))
        )

    }

    // Because this is a data class, equals and hashCode compare id, name and drawable id together.
    data class ColorEntity(
            var id: Int = 0,
            var name: String = "",
            var ColorRid: Int = 0)

}
