/*
 * Holder for headline rows; the adapter binds no data to it.
 */
package com.torlavio.unfold.adapters.faq

import android.view.View

class FaqHeadlineHolder(itemView: View) : FaqViewHolder(itemView)
