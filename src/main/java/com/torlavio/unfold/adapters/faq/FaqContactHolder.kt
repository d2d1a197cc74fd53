/*
 * Holds the contact-support row and wires its contactOpen button to the callback the adapter
 * passed in at creation.
 */
package com.torlavio.unfold.adapters.faq

import android.view.View
import com.torlavio.unfold.databinding.ItemFaqContactBinding

class FaqContactHolder(
    itemView: View,
    val onContactClicked: () -> Unit
) : FaqViewHolder(itemView) {

    private val binding = ItemFaqContactBinding.bind(itemView)

    fun bindView() {
        binding.contactOpen.setOnClickListener { onContactClicked() }
    }
}
