/*
 * Binds one question row. The description, restore button and arrow angle follow the item's
 * expanded flag. A row click animates the arrow and calls toggle, through which the adapter flips
 * the flag and rebinds the row.
 */
package com.torlavio.unfold.adapters.faq

import android.view.View
import com.torlavio.unfold.apis.local.faq.models.FaqItem
import com.torlavio.unfold.databinding.ItemFaqQuestionBinding
import com.torlavio.unfold.library.design.animation.rotateArrow
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.invisibleUnless

class FaqQuestionHolder(
    itemView: View,
    private val restore: () -> Unit,
    private val toggle: (item: FaqItem) -> Unit
) : FaqViewHolder(itemView) {

    private val binding = ItemFaqQuestionBinding.bind(itemView)

    fun bindView(
        data: FaqItem
    ) {
        if (data.question == null) {
            return
        }

        binding.questionTitle.text = data.title
        binding.questionDescription.goneUnless(data.expanded)
        binding.questionDescription.text = data.description
        // The divider is hidden only for the row at adapter position 2.
        binding.questionDivider.invisibleUnless(adapterPosition != 2)
        // The restore button shows only when the item allows restore and is expanded.
        binding.questionRestore.goneUnless(data.withRestore && data.expanded)
        binding.questionRestore.setOnClickListener { restore() }
        binding.questionExpandArrow.rotation = if (data.expanded) 180f else 0f

        binding.root.setOnClickListener {
            // Gets the state the item is about to take, because toggle flips expanded only
            // afterwards.
            binding.questionExpandArrow.rotateArrow(!data.expanded)
            toggle(data)
        }
    }
}
