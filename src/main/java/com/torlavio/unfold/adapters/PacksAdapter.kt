/*
 * Shows one item_pack button row per ProductItem in list. ff1 and rp1 always get their own fixed
 * background and text colour; every other item gets the selected or unselected background by
 * comparing with selectedPack. Tapping a row passes its item to select; the adapter never changes
 * selectedPack itself, so the highlight moves only after the caller updates it and rows are
 * rebound.
 */
package com.torlavio.unfold.adapters

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.torlavio.unfold.R
import com.torlavio.unfold.models.ProductItem

class PacksAdapter(var context: Context, var list: Array<ProductItem>, private val select: (ProductItem) -> Unit) : RecyclerView.Adapter<PacksAdapter.ViewHolder>() {

    /**
     * Item drawn with the selected background; defaults to cs1.
     */
    var selectedPack: ProductItem = ProductItem.cs1
    
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacksAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pack, parent, false), select)
    }

    /**
     * This select shadows the adapter's property but receives the same lambda in
     * onCreateViewHolder.
     */
    inner class ViewHolder(view: View, val select: (ProductItem) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bindView(position: Int, item: ProductItem) {
            itemView.apply {
                findViewById<Button>(R.id.cs_button).text = item.title

                // ff1 and rp1 ignore selectedPack, so they never show the selected state.
                if (item == ProductItem.ff1 || item == ProductItem.rp1) {
                    if (item == ProductItem.ff1) {
                        itemView.setBackgroundResource(R.drawable.ff_btn_background)
                        itemView.findViewById<Button>(R.id.cs_button).setTextColor(Color.parseColor("#FFD86F"))
                    } else {
                        itemView.setBackgroundResource(R.drawable.rp_btn_background)
                        itemView.findViewById<Button>(R.id.cs_button).setTextColor(Color.parseColor("#87E6F2"))
                    }
                } else {
                    itemView.setBackgroundResource(if (selectedPack == item) R.drawable.button_cs_selected else R.drawable.button_cs_unselected)
                    // Reset on every bind because a recycled view may still carry the ff1 or rp1
                    // text colour.
                    itemView.findViewById<Button>(R.id.cs_button).setTextColor(Color.BLACK)
                }

                // The listener is on the whole row view, not on cs_button.
                setOnClickListener {
                    select.invoke(item)
                }
            }
        }
    }
}
