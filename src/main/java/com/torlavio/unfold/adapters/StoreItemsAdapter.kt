/*
 * Lists store products as cards showing a cached image, a title, a description and a buy button. A
 * tap on preview always passes the item to the preview callback. A tap on buy passes it to the buy
 * callback only while it is not downloaded. The button shows either the downloaded label or the
 * formatted price with an italic span.
 */
package com.torlavio.unfold.adapters

import android.content.Context
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavio.unfold.AppManager
import com.torlavio.unfold.R
import com.torlavio.unfold.models.ProductItem
import com.torlavio.unfold.views.CustomTypefaceSpan
import kotlinx.android.synthetic.main.item_store.view.*

class StoreItemsAdapter(var context: Context, var list: Array<ProductItem>, private val preview: (ProductItem) -> Unit, private val buy: (ProductItem) -> Unit) : RecyclerView.Adapter<StoreItemsAdapter.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false)
        return ViewHolder(view, preview, buy)
    }

    // Declared inner so that bindView can use the adapter's context for strings and fonts.
    inner class ViewHolder(view: View,
                           private val preview: (ProductItem) -> Unit,
                           private val buy: (ProductItem) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindView(position: Int, item: ProductItem) {
            // The cache key comes from the item id. A missing entry or a null AppManager.instance
            // passes null, which leaves the image empty.
            itemView.image.setImageDrawable(AppManager.instance?.getBitmapFromMemCache("store_images/${item.id}.png"))
            itemView.preview.setOnClickListener { preview(item)  }
            // isDownloaded is read when the tap happens, on the item captured at bind time.
            itemView.buy.setOnClickListener {  if(!item.isDownloaded) buy(item)  }
            itemView.title.text = item.title
            itemView.description.text = item.description
            // The span covers fixed indices 4 to 7 of the formatted buy string, so that string
            // must have at least 7 characters or setSpan throws.
            itemView.buy.text = if(item.isDownloaded) context.getString(R.string.downloaded)
            else SpannableStringBuilder(context.getString(R.string.buy_for, item.price))
                    .apply { this.setSpan(ResourcesCompat.getFont(context,R.font.amiri_italic)?.let { CustomTypefaceSpan(it) },4,7,Spanned.SPAN_EXCLUSIVE_INCLUSIVE) }
        }

    }
}
