/*
 * Shows purchasable value-added items in a RecyclerView. It combines each item's server state with
 * display settings that are read once from a shared data cache. Construction builds a type-keyed
 * lookup from the cached config, setPurchaseList filters and stores the items, and
 * onBindViewHolder picks the text, icon and button for each type. When the config has no entry, it
 * falls back to built-in text and drawables. Button taps go to the registered listener with the
 * bound item, and setPurchaseList calls no notify method, so the caller must refresh the adapter
 * afterwards.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse
import com.alvatia.bundle_basic.user.model.GetVasConfigReponse.VasCardVO
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse.PurchaseVas
import com.alvatia.config.DataCacheConfig

class ProductsAdapter(val mContext: Context) :
    RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * This is the backing list for getItemCount and binding, and it is only replaced in place by
     * setPurchaseList.
     */
    private var enablePurchaseVas: MutableList<PurchaseVas> = ArrayList()

    /**
     * Holds config cards keyed by type and matched against each item's vasType. A card with a null
     * type is stored under 0, and a later card with the same type replaces an earlier one.
     */
    private var vasMap: MutableMap<Int, VasCardVO> = LinkedHashMap()

    private var modelData: GetVasConfigReponse.Data? = null

    init {
        // The config is read only here, so config cached after construction is never seen. If the
        // cache is empty, the map stays empty and every row uses the fallback text and default
        // icon.
        modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.VAS_CONFIG) as GetVasConfigReponse.Data?
        modelData?.list?.forEach {
            vasMap[it.type?:0] = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val purchaseItem = enablePurchaseVas[position] ?: return
        // This is null when the config has no card for this type, and each ?: below then supplies
        // the default.
        val vo = vasMap[purchaseItem.vasType]
        // For a handled type, the title, subtitle and icon are always set, but the button text is
        // set only for the states listed. For any other state, the button keeps whatever the
        // layout or an earlier bind of this recycled holder left.
        when (purchaseItem.vasType) {
            24 -> { // 诚心优选
                holder.tvTitle.text = vo?.mainTitle?:"诚心优选"
                holder.tvContent.text = vo?.subTitle?:"高质量需求吸引高质量人才"
                ZbjImageCache.getInstance().downloadImage(holder.ivIcon,vo?.imgUrl,R.drawable.icon_vas_yy)
                if (purchaseItem.purchaseState == 0){
                    holder.tvPurchase.text = vo?.buttonText?:"去购买"
                }else if (purchaseItem.purchaseState == 2){
                    holder.tvPurchase.text = "立即使用"
                }
            }
            25 -> { // 精选优惠套餐
                holder.tvTitle.text = vo?.mainTitle?:"精选优惠套餐"
                holder.tvContent.text = vo?.subTitle?:"快速解决任务必备神器"
                ZbjImageCache.getInstance().downloadImage(holder.ivIcon, vo?.imgUrl,R.drawable.icon_tc)
                if (purchaseItem.purchaseState == 0) {
                    holder.tvPurchase.text = vo?.buttonText?:"去购买"
                }
            }
            4 -> { // 任务刷新卡
                holder.tvTitle.text = vo?.mainTitle?:"任务刷新卡"
                holder.tvContent.text = vo?.subTitle?:"一键刷新至前列火速增加曝光"
                ZbjImageCache.getInstance().downloadImage(holder.ivIcon,vo?.imgUrl,R.drawable.icon_vas_sx)
                if (purchaseItem.purchaseState == 0) {
                    holder.tvPurchase.text = vo?.buttonText?:"去购买"
                } else if (purchaseItem.purchaseState == 2) {
                    holder.tvPurchase.text = "立即使用"
                } else if (purchaseItem.purchaseState == 3) {
                    holder.tvPurchase.text = "立即使用"
                    holder.tvPurchase.setBackgroundResource(R.drawable.bg_ff9c5c_ffa984_gradient_half)
                }
            }
            // Types 6 and 8 share defaults, but each still looks up its own card, so the config
            // can give them different text.
            6, 8 -> { // 任务置顶卡
                holder.tvTitle.text = vo?.mainTitle?:"任务置顶卡"
                holder.tvContent.text = vo?.subTitle?:"超强曝光"
                ZbjImageCache.getInstance().downloadImage(holder.ivIcon,vo?.imgUrl,R.drawable.icon_vas_zd)
                if (purchaseItem.purchaseState == 0) {
                    holder.tvPurchase.text = vo?.buttonText?:"去购买"
                }


            }
            7 -> { // 精选邀约卡
                holder.tvTitle.text = vo?.mainTitle?:"精选邀约卡"
                holder.tvContent.text = vo?.subTitle?:"一键邀请多名人才"
                ZbjImageCache.getInstance()
                    .downloadImage(holder.ivIcon, vo?.imgUrl, R.drawable.icon_vas_yy)
                if (purchaseItem.purchaseState == 0) {
                    holder.tvPurchase.text = vo?.buttonText?:"去购买"
                } else if (purchaseItem.purchaseState == 2) {
                    holder.tvPurchase.text = "立即使用"
                } else if (purchaseItem.purchaseState == 3) {
                    holder.tvPurchase.text = "立即使用"
                    holder.tvPurchase.setBackgroundResource(R.drawable.bg_ff9c5c_ffa984_gradient_half)
                }
            }
            5 -> { // 任务隐藏卡
                holder.tvTitle.text = vo?.mainTitle?:"任务隐藏卡"
                holder.tvContent.text = vo?.subTitle?:"隐藏起来"
                ZbjImageCache.getInstance().downloadImage(holder.ivIcon,vo?.imgUrl,R.drawable.icon_vas_yc)
                if (purchaseItem.purchaseState == 0) {
                    holder.tvPurchase.text = vo?.buttonText?:"去购买"
                }
            }

            else -> holder.itemView.visibility = View.GONE
        }
        // The listener is set on every row, including hidden ones. It is replaced on each bind, so
        // a recycled holder reports the item it now shows.
        holder.tvPurchase.setOnClickListener {
            itemClickListener?.callBack(
                purchaseItem
            )
        }
    }

    override fun getItemCount(): Int {
        return enablePurchaseVas.size
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Keeps items whose vasType is not 0 and whose purchaseState is not 1. For example, [type 4
     * state 0, type 0 state 0, type 6 state 1] becomes [type 4 state 0].
     */
    fun setPurchaseList(enablePurchaseVas: List<PurchaseVas>) {
        val list: MutableList<PurchaseVas> = ArrayList()
        for (item in enablePurchaseVas) {
            if (item.vasType != 0 && item.purchaseState != 1) {
                list.add(item)
            }
        }
        this.enablePurchaseVas.clear()
        this.enablePurchaseVas.addAll(list)
    }

    /**
     * Looks up the four child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    class ProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView
        var tvTitle: TextView
        var tvContent: TextView
        var tvPurchase: TextView

        init {
            ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
            tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            tvContent = itemView.findViewById<TextView>(R.id.tv_content)
            tvPurchase = itemView.findViewById<TextView>(R.id.tv_purchase)
        }
    }

    interface OnItemClickListener {
        fun callBack(enablePurchaseVas: PurchaseVas)
    }
}
