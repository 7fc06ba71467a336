/*
 * Shows a list of guarantee entries in a RecyclerView. Each entry's viewType picks its layout and
 * holder: 0 and 2 are headers showing a title, 1 (and any unknown type) is a green-highlighted row
 * with an optional choice icon, and 3 is a gray row. The list set by updateListEmployGuarantees is
 * read by getItemCount, getItemViewType and onBindViewHolder. Taps on selectable rows write
 * isClick back into the entry, so a later bind draws the same state.
 */
package com.alvatia.bundle_public.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.EmployGuaranteeResponse

class Step3GuranteeAdapter(val mContext: Context): RecyclerView.Adapter<Step3GuranteeAdapter.BaseHolder>() {

    /**
     * Null until updateListEmployGuarantees is called. While null, the item count is 0, so no row
     * is ever bound.
     */
    var listEmployGuarantees: ArrayList<EmployGuaranteeResponse>?=null

    override fun getItemViewType(position: Int): Int {
        // A null entry gives -1, which onCreateViewHolder treats like any other unknown type.
        return listEmployGuarantees?.get(position)?.viewType ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Types 0 and 2 share HeaderViewHolder but use different layouts. Each layout must contain
        // every view id its holder looks up in its constructor.
        return when(viewType){
            0->{
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_step_three_gurantee_head, parent, false)
                val viewHolder = HeaderViewHolder(view)
                viewHolder
            }
            1->{
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_step_three_gurantee, parent, false)
                val viewHolder = GuranteeViewHolder(view)
                viewHolder
            }
            2->{
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_step_three_gurantee_head_two, parent, false)
                val viewHolder = HeaderViewHolder(view)
                viewHolder
            }
            3->{
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_step_three_gurantee_two, parent, false)
                val viewHolder = DrfaultGuranteeViewHolder(view)
                viewHolder
            }
            else->{
                // Any type not listed above, including -1 from getItemViewType, falls back to the
                // type 1 layout and holder.
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_step_three_gurantee, parent, false)
                val viewHolder = GuranteeViewHolder(view)
                viewHolder
            }
        }
    }



    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when(holder){
            is GuranteeViewHolder->{
                val employGuaranteeResponse = listEmployGuarantees?.get(position)
                if(employGuaranteeResponse!=null && employGuaranteeResponse.labelForPcIconUrl!=null){
                    Glide.with(mContext).load(employGuaranteeResponse.labelForPcIconUrl).into(holder.ivLabel);
                }
                // A null entry or a null prefix gives an empty string, so a recycled holder's old
                // text is cleared.
                holder.tvInfo.text=Html.fromHtml(getHighLightG(employGuaranteeResponse?.calculationRulesExplainPrefix?: ""))
                // A value of 1 shows the default label, and 2 shows the choice icon drawn from
                // isClick. Any other value hides both.
                if(employGuaranteeResponse?.baseGuaranteeOroptimization==1){
                    holder.llDefaultLabel.visibility=View.VISIBLE
                    holder.ivChoice.visibility=View.GONE
                }else if(employGuaranteeResponse?.baseGuaranteeOroptimization==2){
                    holder.llDefaultLabel.visibility=View.GONE
                    holder.ivChoice.visibility=View.VISIBLE
                    var bitmap=if(employGuaranteeResponse?.isClick==true){
                        BitmapFactory.decodeResource(mContext.getResources(), R.drawable.step3_iv_clicked)
                    }else{
                        BitmapFactory.decodeResource(mContext.getResources(), R.drawable.step3_iv_no_click)
                    }
                    holder.ivChoice.setImageBitmap(bitmap)

                }else{
                    holder.llDefaultLabel.visibility=View.GONE
                    holder.ivChoice.visibility=View.GONE
                }
                // When isDisplayLabels is false, both views are hidden, whatever the branch above
                // chose.
                if(employGuaranteeResponse!=null && !employGuaranteeResponse.isDisplayLabels){
                    holder.llDefaultLabel.visibility=View.GONE
                    holder.ivChoice.visibility=View.GONE
                }
                // Only modifiable rows of type 2 get a click listener. Other rows have any
                // listener from their recycled holder cleared.
                if(employGuaranteeResponse!=null && employGuaranteeResponse.isModification==true && employGuaranteeResponse.baseGuaranteeOroptimization==2){
                    // The listener flips isClick on the entry and swaps only this holder's icon,
                    // with no notify call. The state lives in the entry, so the bind at the
                    // isClick check above redraws it the same way.
                    holder.itemView.setOnClickListener {
                        var bitmap:Bitmap?=null
                        if(employGuaranteeResponse.isClick==true){
                            bitmap= BitmapFactory.decodeResource(mContext.getResources(), R.drawable.step3_iv_no_click)
                            employGuaranteeResponse.isClick=false;
                        }else{
                            bitmap= BitmapFactory.decodeResource(mContext.getResources(), R.drawable.step3_iv_clicked)
                            employGuaranteeResponse.isClick=true;
                        }
                        bitmap?.let {
                            holder.ivChoice.setImageBitmap(it)
                        }
                    }
                }else{
                    holder.itemView.setOnClickListener(null)
                }
            }
            is DrfaultGuranteeViewHolder->{
                val employGuaranteeResponse = listEmployGuarantees?.get(position)
                if(employGuaranteeResponse!=null && employGuaranteeResponse.labelForPcGreyIconUrl!=null){
                    // The gray icon is loaded through ZbjImageCache rather than Glide, into
                    // ivLabelGray.
                    ZbjImageCache.getInstance().downloadImage(holder.ivLabelGray, employGuaranteeResponse.labelForPcGreyIconUrl,-1);
                }
                // Same text source as the green row, but the last <g> span is coloured gray
                // instead.
                holder.tvInfo.text= Html.fromHtml(getHighGray(employGuaranteeResponse?.calculationRulesExplainPrefix?: ""))
            }
            is HeaderViewHolder->{
                val employGuaranteeResponse = listEmployGuarantees?.get(position)
                // The header shows the entry's labelName, or an empty title when the entry or the
                // name is null.
                holder.tvTitle.text=employGuaranteeResponse?.labelName?: ""
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 until a list has been set.
        return listEmployGuarantees?.size ?: 0
    }

    /**
     * The common supertype lets onCreateViewHolder return any of the three holders, and lets
     * onBindViewHolder pick the branch with an is check.
     */
    open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    class GuranteeViewHolder(itemView: View) : BaseHolder(itemView) {
        var tvInfo: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_info)
        var llDefaultLabel:LinearLayout=itemView.findViewById(R.id.ll_default_label)
        var ivChoice:ImageView=itemView.findViewById(R.id.iv_choice)
        var ivLabel:ImageView=itemView.findViewById(R.id.iv_label)
    }

    class HeaderViewHolder(itemView: View) : BaseHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
    }

    class DrfaultGuranteeViewHolder(itemView: View) : BaseHolder(itemView) {
        var tvInfo: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_info)
        var ivLabelGray:ImageView=itemView.findViewById(R.id.iv_label_gray)
    }

    /**
     * Keeps the caller's list reference and redraws every row. Later changes the caller makes to
     * that list only show after another notify.
     */
    fun updateListEmployGuarantees(listEmployGuarantees: ArrayList<EmployGuaranteeResponse>){
        this.listEmployGuarantees=listEmployGuarantees
        notifyDataSetChanged()
    }

    // Wraps the text between the last <g> and </g> in a green font tag
    fun getHighLightG(strInfo:String):String{
        var result=strInfo;
        // The test needs a "</g>" after the last "<g>", as the slicing below uses both.
        if(strInfo.contains("<g>")&&strInfo.contains("</g>")&&strInfo.lastIndexOf("<g>")<strInfo.lastIndexOf("</g>")){
            // Tracing "a<g>b</g>c": the lastIndexOf("<g>") is 1, so firstStr is "a<font
            // color='#01A04B'>".
            val firstStr=strInfo.subSequence(0,strInfo.lastIndexOf("<g>")).toString()+"<font color='#01A04B'>"
            // The slice starts at "<g>" itself, so it is "<g>b". The tag stays in the output.
            val secondToSecondToLast=strInfo.subSequence(strInfo.lastIndexOf("<g>"),strInfo.lastIndexOf("</g>"))
            val lastStr=strInfo.subSequence(strInfo.lastIndexOf("</g>"),strInfo.length)
            // Continuing the example, lastStr is "</g>c", so the result is "a<font
            // color='#01A04B'><g>b</font></g>c". Earlier <g> pairs are left untouched.
            result="${firstStr}${secondToSecondToLast}"+"</font>${lastStr}"
        }
        return result
    }

    // Wraps the text between the last <g> and </g> in a gray font tag
    fun getHighGray(strInfo:String):String{
        var result=strInfo;
        // Uses the same guard and slicing as getHighLightG, differing only in the colour #999999,
        // so "a<g>b</g>c" becomes "a<font color='#999999'><g>b</font></g>c".
        if(strInfo.contains("<g>")&&strInfo.contains("</g>")&&strInfo.lastIndexOf("<g>")<strInfo.lastIndexOf("</g>")){
            val firstStr=strInfo.subSequence(0,strInfo.lastIndexOf("<g>")).toString()+"<font color='#999999'>"
            val secondToSecondToLast=strInfo.subSequence(strInfo.lastIndexOf("<g>"),strInfo.lastIndexOf("</g>"))
            val lastStr=strInfo.subSequence(strInfo.lastIndexOf("</g>"),strInfo.length)
            result="${firstStr}${secondToSecondToLast}"+"</font>${lastStr}"
        }
        return result
    }
}
