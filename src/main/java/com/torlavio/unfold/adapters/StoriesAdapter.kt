/*
 * Adapter that lists stories in a RecyclerView, one row per story with a preview image, a title
 * and rename and delete buttons. Each row's holder receives the edit, rename and delete callbacks
 * and passes its story to them. The isEditing flag decides whether a row's buttons are shown, and
 * update reloads one story from the database before redrawing its row.
 */
package com.torlavio.unfold.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavio.unfold.AppManager
import com.torlavio.unfold.R
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.Story
import kotlinx.android.synthetic.main.item_stories.view.*

class StoriesAdapter(
        var context: Context,
        var list: ArrayList<Story>,
        private val edit: (Story) -> Unit,
        private val rename: (Story) -> Unit,
        private val delete: (Story) -> Unit
) : RecyclerView.Adapter<StoriesAdapter.ViewHolder>() {

    // Read only in bindView, so rows already on screen keep their old button visibility until they
    // are rebound.
    var isEditing = false

    // Scales by screen density and rounds, e.g. 8 dp at density 2.0 gives 16 px.
    fun dpToPx(dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return Math.round(dp * displayMetrics.density)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stories, parent, false), edit, rename, delete)
    }

    // The story must be in list, since its index selects both the element that is refreshed and
    // the row that is redrawn.
    fun update(story: Story) {
        val index: Int = list.indexOf(story)
        DatabaseHelper.getInstance(context)?.storyDao()?.refresh(list[index])
        notifyItemChanged(index)
    }

    inner class ViewHolder(view: View, private val edit: (Story) -> Unit, private val rename: (Story) -> Unit, private val delete: (Story) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindView(position: Int, item: Story) {
            // Rows are recycled, so the image is reset first so that a previous story's preview
            // cannot remain.
            itemView.image.setImageDrawable(ColorDrawable(Color.WHITE))
            if (item.storyItems != null) {
                if (item.storyItems != null && item.storyItems!!.isNotEmpty()) {
                    // The first item with an image or video field supplies the preview
                    for (storyItem in item.storyItems!!) {
                        // An item with an empty field list shows the null-field drawable, but the
                        // loop continues, so a later item's image or video can replace it.
                        val fields = storyItem.fields ?: continue
                        if (!fields.isEmpty()) {
                            val fireField = fields.firstOrNull { it.type == FieldType.IMAGE || it.type == FieldType.VIDEO }
                            if (fireField?.path != null) {
                                if (fireField.type == FieldType.IMAGE) {
                                    itemView.image.setImageDrawable(AppManager.getInstance()?.getBitmapFromMemCache(fireField.path!!, "", false))
                                    break
                                } else {
                                    // Builds the video thumbnail from the file at path on the
                                    // calling thread.
                                    itemView.image.setImageBitmap(ThumbnailUtils.createVideoThumbnail(fireField.path!!, MediaStore.Images.Thumbnails.MINI_KIND))
                                    break
                                }
                            }
                        } else
                            itemView.image.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.backgroud_null_field, null))
                    }
                } else itemView.image.setImageDrawable(ColorDrawable(Color.WHITE))
            }

            // Listeners are set again on every bind so a recycled row acts on its current story.
            itemView.setOnClickListener { edit.invoke(item) }
            itemView.title.text = item.title ?: ""
            itemView.rename.setOnClickListener { rename.invoke(item) }
            itemView.delete.setOnClickListener { delete.invoke(item) }

            if (isEditing) {
                itemView.rename.visibility = View.VISIBLE
                itemView.delete.visibility = View.VISIBLE
            } else {
                itemView.rename.visibility = View.GONE
                itemView.delete.visibility = View.GONE
            }
        }
    }

}
