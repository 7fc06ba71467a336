/*
 * Presents a single-choice list of EditTaskConfigItem rows in a bottom dialog and returns the
 * confirmed choice through callback. The current choice is held in selected, which onCreate seeds
 * from selectedItem; a row tap replaces it and triggers a rebind that marks the chosen row. A row
 * whose itemId is "-1" reveals a text input, and typed text is stored in that item's customeName.
 * OK checks the choice, invokes callback with it and dismisses, and every dismissal hides the
 * keyboard first.
 */
package com.alvatia.bundle_public.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.EditTaskConfigResponse.EditTaskConfigItem
import com.alvatia.bundle_public.utils.Keyboard

open class DetailDialog(var ctx:Context,var title:String,var selectedItem: EditTaskConfigItem?=null,var list:List<EditTaskConfigItem>,var callback:(item:EditTaskConfigItem)->Unit={},):BottomDialog(ctx) {

    // Shared by the row click handlers, the text watcher and the OK handler; it refers to an
    // element of list itself, not a copy.
    var selected:EditTaskConfigItem? = null
    lateinit var adapter:BaseRecyclerAdapter<EditTaskConfigItem>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer)
        findViewById<TextView>(R.id.dialog_title)!!.text = title
        findViewById<TextView>(R.id.dialog_ok)!!.setOnClickListener {
            if(selected!=null){
                // Once the custom input area is shown it is never hidden again, so the itemId
                // check below limits the empty-name rule to the "-1" item; for example, after
                // tapping "-1" and then another row, OK accepts without a name.
                if(findViewById<LinearLayout>(R.id.dialog_ll_custome_num)!!.visibility==View.VISIBLE){
                    if(selected?.itemId.equals("-1")){
                        if(TextUtils.isEmpty(selected?.customeName)){
                            ZbjToast.show(ctx,"输入不能为空")
                            return@setOnClickListener
                        }
                    }
                }
                callback.invoke(selected!!)
                dismiss()
            }else{
                ZbjToast.show(ctx,"请选择")
            }
        }
        findViewById<TextView>(R.id.dialog_cancel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.temp)!!.setOnClickListener {
            dismiss()
        }

        findViewById<EditText>(R.id.dialog_people_num_custom_input)!!.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Empty text is ignored, so clearing the field leaves the previously typed
                // customeName on the item; the value goes into whichever item is selected at that
                // moment.
                if(!TextUtils.isEmpty(s.toString())){
                    selected?.customeName =s.toString()
                }
            }
        })
        //假如当前有选中数据，则高亮显示
        selected = selectedItem
        adapter = object : BaseRecyclerAdapter<EditTaskConfigItem>(ctx,list){
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: EditTaskConfigItem) {
                val text = holder.getTextView(R.id.customer_item_title)
                val iselected = holder.getImageView(R.id.iv_choice)
                item.run {
                    text.text =itemName

                    // Until a choice exists, rows keep their layout's default enabled state and
                    // icon visibility; once one exists, the chosen row gets a disabled title and a
                    // visible check icon.
                    if(selected!=null){
                        text.isEnabled = !selected!!.itemId.equals(itemId)
                        iselected.visibility =  if(selected!!.itemId.equals(itemId)) View.VISIBLE else View.GONE
                    }
                    holder.itemView.setOnClickListener {
                        selected = item
                        // The full rebind is posted to the main looper's queue instead of running
                        // inside this click handler, so it happens after the listener returns.
                        Handler(Looper.getMainLooper()).post {
                            notifyDataSetChanged()
                        }
                        // Choosing the "-1" item swaps rl_container for the custom input, focuses
                        // the field and opens the keyboard; picking another row afterwards does
                        // not undo this.
                        if(item.itemId.equals("-1")){
                            findViewById<LinearLayout>(R.id.dialog_ll_custome_num)!!.visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.rl_container)!!.visibility = View.GONE
                            findViewById<EditText>(R.id.dialog_people_num_custom_input)!!.isFocusable =true
                            findViewById<EditText>(R.id.dialog_people_num_custom_input)!!.isFocusableInTouchMode =true
                            findViewById<EditText>(R.id.dialog_people_num_custom_input)!!.requestFocus()
                            Keyboard.show(findViewById<EditText>(R.id.dialog_people_num_custom_input)!!)
                        }

                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.dialog_customer_item
            }
        }
        findViewById<RecyclerView>(R.id.customer_recycler)!!.layoutManager =LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.customer_recycler)!!.adapter =adapter
    }

    override fun dismiss() {
        // Runs for OK, cancel and the temp view, so the keyboard opened for the custom input is
        // closed on each of these exits.
        Keyboard.hide(findViewById<EditText>(R.id.dialog_people_num_custom_input)!!);
        super.dismiss()
    }

}
