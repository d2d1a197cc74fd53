/*
 * A bottom sheet that shows the progress of publishing a post, with an optional title and a cancel
 * button, and cannot be dismissed by touching outside or dragging. showNewInstance stores the
 * title in the arguments and shows the sheet. onViewCreated reads the title back, gives the
 * progress button a range of 0 to 100000, and sends cancel clicks to the InteractionListener.
 * updatePublishingProgress scales a fraction into that range. It only reaches the view between the
 * end of onViewCreated and onDestroyView, because that is when binding is set.
 */
package com.torlavio.unfold.planner.presentation.share

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetPostPublishingIndicatorBinding

import kotlin.math.roundToInt

class PostPublishingIndicatorDialog : BaseBottomSheetDialogFragment(
    layoutId = R.layout.bottom_sheet_post_publishing_indicator
) {

    companion object {

        private const val TAG = "PostPublishingIndicatorDialog"
        private const val EXTRA_PUBLISHING_TITLE = "extra_publishing_dialog"
        private const val MAX_PROGRESS_INT_FACTOR = 100000
        /**
         * Upper bound given to the progress view, so a fractional progress of 1.0 fills it
         * completely.
         */
        private const val MAX_PROGRESS_INT = 100000
        private const val MAX_PROGRESS = 1.0

        fun showNewInstance(
            fragmentManager: FragmentManager,
            title: String? = null,
        ): PostPublishingIndicatorDialog {
            return PostPublishingIndicatorDialog().apply {
                arguments = buildBundle {
                    // A null title is stored as null, and onViewCreated then keeps the layout's
                    // own text.
                    putString(EXTRA_PUBLISHING_TITLE, title)
                }
                show(fragmentManager, TAG)
            }
        }
    }

    private var binding: BottomSheetPostPublishingIndicatorBinding? = null

    interface InteractionListener {
        fun onCancelPostPublishingButtonClicked(dialog: PostPublishingIndicatorDialog)
    }

    /**
     * Resolved again on every access, and the parent fragment wins over the activity; if neither
     * implements the interface, a cancel click does nothing.
     */
    private val interactionListener: InteractionListener?
        get() = parentFragment as? InteractionListener ?: (activity as? InteractionListener)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)

            if (this is BottomSheetDialog) {
                // Disabling dragging, together with ignoring outside touches, leaves the sheet's
                // own buttons as the controls on screen.
                behavior.isDraggable = false
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later progress updates no-ops instead of touching a destroyed
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = BottomSheetPostPublishingIndicatorBinding.bind(view)
        requireArguments().getString(EXTRA_PUBLISHING_TITLE)?.let { viewBinding.shareTitle.text = it }

        // Setup the progress view
        viewBinding.publishingButton.apply {
            setText(R.string.publishing)
            setMaxProgress(MAX_PROGRESS_INT)
        }

        viewBinding.cancelButton.setOnClickListener { interactionListener?.onCancelPostPublishingButtonClicked(this) }

        // Assigned last, so progress updates only take effect once the button is fully set up.
        binding = viewBinding
    }

    fun updatePublishingProgress(progress: Float) {
        // Scale the fractional progress to the integer range of the progress view.
        val intProgress: Int = (progress * MAX_PROGRESS_INT).roundToInt()

        // For example, 0.425 becomes 42500 of 100000; the value is passed on without clamping to
        // the range.
        binding?.publishingButton?.setProgress(intProgress)
    }
}
