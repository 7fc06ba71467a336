/*
 * Binds each member form row to its AddMemberFormBean and writes edits straight back into the
 * adapter's data list. On every bind it detaches the previous TextWatchers kept in the view tags
 * and loads the bean's name and phone. It then attaches fresh watchers that store each edit at the
 * row's current layout position and post an "AddMemberRefresh" string on the default EventBus.
 */
package com.alvatia.bundle_enterprise.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.AddMemberFormBean

import org.greenrobot.eventbus.EventBus

class AddMemberAdapter : BaseQuickAdapter<AddMemberFormBean,BaseViewHolder>(R.layout.item_add_member) {

    override fun convert(helper: BaseViewHolder?, item: AddMemberFormBean?) {
        if(helper==null){
            return
        }

        if(item==null){
            return
        }

        helper.addOnClickListener(R.id.tvDeleteMember)

        // The delete control is shown only while the list holds more than one member. Its clicks
        // reach the adapter's child-click listener registered just above.
        if(data.size>1){
            helper.setGone(R.id.tvDeleteMember,true)
        }else{
            helper.setGone(R.id.tvDeleteMember,false)
        }

        // The label counts from one, so the row at position 0 reads "成员1".
        helper.setText(com.telnoren.parttime.R.id.tvName,"成员"+(helper.layoutPosition+1))


        var etName = helper.getView<EditText>(com.telnoren.parttime.R.id.etName)
        var etPhoneNumber = helper.getView<EditText>(R.id.etPhoneNumber)
        (etName.getTag(com.telnoren.parttime.R.id.etName) as? TextWatcher)?.let { etName.removeTextChangedListener(it) }
        (etPhoneNumber.getTag(R.id.etPhoneNumber) as? TextWatcher)?.let { etPhoneNumber.removeTextChangedListener(it) }
        // The old watchers are removed before these setText calls. This keeps a recycled row's
        // load from firing a watcher bound to another position, and stops a second watcher from
        // stacking on the same field.
        etName.setText(item.userName)
        etPhoneNumber.setText(item.phone)

        val nameWatcher = object:TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // layoutPosition is read at edit time rather than captured at bind time, so the
                // value lands in the row's current slot.
                data[helper.layoutPosition].userName = s.toString()
                EventBus.getDefault().post("AddMemberRefresh")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

        }
        etName.addTextChangedListener(nameWatcher)
        etName.setTag(com.telnoren.parttime.R.id.etName, nameWatcher)

        val phoneWatcher = object:TextWatcher{
            override fun afterTextChanged(s: Editable) {
                data[helper.layoutPosition].phone = s.toString()
                EventBus.getDefault().post("AddMemberRefresh")

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        }
        etPhoneNumber.addTextChangedListener(phoneWatcher)
        etPhoneNumber.setTag(R.id.etPhoneNumber, phoneWatcher)
    }
}
