package com.torlavio.unfold.subscriptions.presentation.modal

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.torlavio.unfold.dialog.modal.UnfoldModal
import com.torlavio.unfold.subscriptions.presentation.databinding.LayoutProExclusiveUnfoldModalBinding

/**
 * A modal whose content is the exclusivity layout: it shows the title, caption and button labels
 * that its arguments carry (`extra_modal_*_label`) and hands the bound content to subclasses
 * through [requireSimpleModalBinding].
 */
abstract class BaseSubscriptionExclusiveUnfoldModal(
    @LayoutRes contentLayoutResId: Int
) : UnfoldModal(contentLayoutResId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireSimpleModalBinding { binding ->
            binding.title.text = arguments?.getString(EXTRA_TITLE)
            binding.caption.text = arguments?.getString(EXTRA_CAPTION)
            binding.negativeButton.text = arguments?.getString(EXTRA_NEGATIVE)
            binding.positiveButton.text = arguments?.getString(EXTRA_POSITIVE)
        }
    }

    /** Only between onViewCreated and onDestroyView, like [requireContentView]. */
    fun requireSimpleModalBinding(block: (LayoutProExclusiveUnfoldModalBinding) -> Unit) {
        block(LayoutProExclusiveUnfoldModalBinding.bind(requireContentView()))
    }

    private companion object {
        const val EXTRA_TITLE = "extra_modal_title_label"
        const val EXTRA_CAPTION = "extra_modal_caption_label"
        const val EXTRA_NEGATIVE = "extra_modal_negative_label"
        const val EXTRA_POSITIVE = "extra_modal_positive_label"
    }
}
