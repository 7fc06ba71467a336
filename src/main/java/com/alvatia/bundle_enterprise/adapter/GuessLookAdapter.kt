/*
 * Shows a list of suggested companies, each row with a logo view and a name. Tapping a row logs a
 * click event and opens the company_info bundle for that company. Data arrives only through
 * setCurrentGuessList, which replaces the whole list.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.GuessLookResponse
import com.alvatia.config.ClickElement

/**
 * 猜你想看adapter
 * */
class GuessLookAdapter(val mContext: Context) :
    RecyclerView.Adapter<GuessLookAdapter.GuessViewHolder>() {

    /**
     * Created empty on first use and owned by the adapter; the rows show exactly its contents.
     */
    private val guessList by lazy { mutableListOf<GuessLookResponse.Data>() }

    inner class GuessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuessViewHolder {
        return GuessViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.guess_look_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GuessViewHolder, position: Int) {
        val guessItem = guessList[position]

        with(holder) {
            tvTitle.text = guessItem.companyName
            // When companyLogo is null, a fixed fallback string is passed instead; the color and
            // the float values go to LogoView unchanged.
            mLogoView.bindView(
                guessItem.companyLogo ?: "\u4f01", guessItem.companyLogoColor,
                floatArrayOf(14f, 12f, 8f, 10f)
            )

            itemView.setOnClickListener {
                // Logs the tap under the guess_company element with the company id as its value,
                // before the navigation below.
                ZbjClickManager
                    .getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "guess_company",
                            guessItem.companyId.toString()
                        )
                    )
                // The target bundle receives the id and the display name under the keys companyId
                // and companyName.
                val mBundle = Bundle().apply {
                    putString("companyId", guessItem.companyId)
                    putString("companyName", guessItem.companyName)
                }
                ZbjContainer.getInstance().goBundle(mContext, "company_info", mBundle)
            }
        }
    }

    override fun getItemCount(): Int {
        return guessList.size
    }

    fun setCurrentGuessList(list: List<GuessLookResponse.Data>) {
        // An empty list is ignored, so the old suggestions stay on screen.
        if (list.size > 0) {
            guessList.clear()
            guessList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
