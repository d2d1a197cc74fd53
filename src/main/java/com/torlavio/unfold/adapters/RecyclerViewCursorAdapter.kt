package com.torlavio.unfold.adapters

import android.database.Cursor
import android.provider.BaseColumns
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over the rows of a cursor: one item per row, its stable id the row's
 * _id, and each row bound with the cursor moved onto it. The cursor stays its loader's: swapping
 * it doesn't close the old one.
 */
abstract class RecyclerViewCursorAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var cursor: Cursor? = null
    private var rowIdColumn = -1

    init {
        setHasStableIds(true)
    }

    abstract fun onBindViewHolder(holder: VH, cursor: Cursor)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val cursor = validCursor() ?: return
        check(cursor.moveToPosition(position)) { "Couldn't move the cursor to position $position" }
        onBindViewHolder(holder, cursor)
    }

    override fun getItemCount(): Int = validCursor()?.count ?: 0

    override fun getItemId(position: Int): Long {
        val cursor = validCursor() ?: return RecyclerView.NO_ID
        return if (rowIdColumn >= 0 && cursor.moveToPosition(position)) cursor.getLong(rowIdColumn) else RecyclerView.NO_ID
    }

    fun swapCursor(newCursor: Cursor?) {
        if (newCursor === cursor) return
        cursor = newCursor
        rowIdColumn = newCursor?.getColumnIndex(BaseColumns._ID) ?: -1
        notifyDataSetChanged()
    }

    private fun validCursor(): Cursor? = cursor?.takeUnless { it.isClosed }
}
