package com.torlavio.unfold.adapters.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The common type of the FAQ list's rows; each row type binds its own data.
 */
abstract class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
