/*
 * Shows the PNGs in the assets folder named selectedPack plus "_intro" in rows of five, each row
 * an item_list layout whose first five children are ImageViews. Files are numbered from 1.png, so
 * row n shows 5n+1 to 5n+5. The folder is listed on every count and bind, so a new selectedPack
 * shows once rows are rebound. Tapping an image calls itemClick with the folder prefix and the
 * image's zero-based index.
 */
package com.torlavio.unfold.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.torlavio.unfold.R

class LayoutItemsAdapter(var context: Context, private val itemClick: (String, Int) -> Unit) : RecyclerView.Adapter<LayoutItemsAdapter.ViewHolder>() {

    /**
     * Folder prefix; defaults to "cs1".
     */
    var selectedPack = "cs1"

    // One row per five intro images
    override fun getItemCount(): Int {
        // Rounds up so a partial last row still shows: 12 files give 12/5 = 2.4, so 3 rows; 0
        // files give 0 rows.
        return Math.ceil((context.assets.list(selectedPack + "_intro").size.toFloat() / 5.toFloat()).toDouble()).toFloat().toInt()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position, selectedPack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false), itemClick)
    }

    inner class ViewHolder(view: View, val itemClick: (String, Int) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindView(position: Int, list: String) {
            // Index of this row's first image, e.g. position 2 starts at 10.
            val row = position * 5
            val viewGroup = itemView as ViewGroup
            val length = context.assets.list(list + "_intro").size
            // With 12 files at position 2: row 10, 15 >= 12, so count is 2; a full row of 10 files
            // at position 1 still gets 5.
            val count = if (row + 5 >= length) (length - row) else 5
            for (i in 0 until count) {
                // File names start at 1, hence +1; the click index row + i stays zero-based.
                val inputStream = itemView.context.assets.open(list + "_intro" + "/" + (row + i + 1) + ".png")
                (viewGroup.getChildAt(i) as ImageView).setImageBitmap(BitmapFactory.decodeStream(inputStream))
                inputStream.close()
                (viewGroup.getChildAt(i) as ImageView).setOnClickListener({
                    itemClick(list, row + i)
                })
            }
            // Recycled rows may still hold images and listeners from a fuller row, so unused slots
            // are cleared.
            for (i in count until 5) {
                (viewGroup.getChildAt(i) as ImageView).setImageBitmap(null)
                (viewGroup.getChildAt(i) as ImageView).setOnClickListener(null)
            }

        }
    }
}
