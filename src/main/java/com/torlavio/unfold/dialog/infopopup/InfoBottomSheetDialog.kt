/*
 * Shows a bottom sheet with a title, a body and either one action button or a negative/positive
 * pair, as described by an InfoPopupOptions value. Options are stored first and bound once the
 * view exists. They are also saved and restored with the instance state, so a recreated sheet
 * shows the same content. Button clicks never close the sheet. They are reported to the parent
 * fragment or, failing that, the activity, which decides what to do. Dismissal is reported the
 * same way.
 */
package com.torlavio.unfold.dialog.infopopup

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.R
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.dialog.databinding.DialogInfoBottomSheetBinding

open class InfoBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_info_bottom_sheet) {

    /**
     * Implemented by the parent fragment or activity to learn that the sheet is gone, however it
     * was dismissed.
     */
    interface OnDismissListener {
        fun onInfoBottomSheetDialogDismissed()
    }

    interface InteractionListener {
        fun onInfoBottomSheetInteraction(dialog: InfoBottomSheetDialog, interaction: InfoPopupInteraction)
    }

    companion object {
        private const val OPTIONS_KEY = "options"

        /**
         * Options are set before the fragment has a view, so they are only stored here and are
         * bound in onViewCreated.
         */
        fun createInstance(options: InfoPopupOptions): InfoBottomSheetDialog {
            return InfoBottomSheetDialog().apply {
                setInfoPopupOptions(options)
            }
        }

        fun showNewInstance(
            fragmentManager: FragmentManager,
            options: InfoPopupOptions,
            fragmentTag: String? = null
        ): InfoBottomSheetDialog {
            return createInstance(options).apply {
                show(fragmentManager, fragmentTag)
            }
        }
    }

    var options: InfoPopupOptions? = null
        private set

    /**
     * Resolved on every access. A parent fragment implementing the interface wins over the
     * activity. If neither implements it, the event is dropped.
     */
    private val dismissListener: OnDismissListener?
        get() = parentFragment as? OnDismissListener ?: activity as? OnDismissListener

    private val interactionListener: InteractionListener?
        get() = parentFragment as? InteractionListener ?: activity as? InteractionListener

    private fun notifyInteractionToParentListener(interaction: InfoPopupInteraction) {
        interactionListener?.onInfoBottomSheetInteraction(this, interaction)
    }

    /**
     * Each button only reports its click and none dismisses the sheet, so the listener must call
     * dismiss if it wants the sheet closed.
     */
    private fun setupButtonsListeners(binding: DialogInfoBottomSheetBinding) = with(binding) {
        action.setOnClickListener {
            notifyInteractionToParentListener(InfoPopupInteraction.ActionButtonClicked)
        }

        negative.setOnClickListener {
            notifyInteractionToParentListener(InfoPopupInteraction.NegativeButtonClicked)
        }

        positive.setOnClickListener {
            notifyInteractionToParentListener(InfoPopupInteraction.PositiveButtonClicked)
        }
    }

    private fun setupInitialState(binding: DialogInfoBottomSheetBinding) {
        setupTextAndButtons(binding)
        setupButtonsListeners(binding)
    }

    private fun setupTextAndButtons(binding: DialogInfoBottomSheetBinding) {
        // Without options nothing is bound, and the views stay as inflated.
        val localOptions = options ?: return

        with(binding) {
            title.text = localOptions.title
            // A blank title such as " " hides the title view instead of leaving empty space.
            title.isVisible = localOptions.title.isNotBlank()

            body.text = localOptions.body
            body.gravity = localOptions.bodyGravity

            // Hidden buttons also get their text cleared, so rebinding from one kind of options to
            // the other leaves no stale labels.
            when (localOptions) {
                is InfoPopupOptions.SingleActionInfoPopupOptions -> {
                    action.isVisible = true
                    negative.isVisible = false
                    positive.isVisible = false

                    action.text = localOptions.action

                    negative.text = null
                    positive.text = null
                }
                is InfoPopupOptions.NegativePositiveInfoPopupOptions -> {
                    negative.isVisible = true
                    positive.isVisible = true
                    action.isVisible = false

                    negative.text = localOptions.negative
                    positive.text = localOptions.positive

                    action.text = null
                }
            }
        }
    }

    /**
     * The listener is notified after the base class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onInfoBottomSheetDialogDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by its fragment manager gets back the options that it showed.
        savedInstanceState?.let { options = BundleCompat.getParcelable(it, OPTIONS_KEY, InfoPopupOptions::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Options are stored as a Parcelable under OPTIONS_KEY, and onCreate reads them back from
        // that key.
        outState.putParcelable(OPTIONS_KEY, options)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInitialState(DialogInfoBottomSheetBinding.bind(view))
    }

    /**
     * Before the view exists, this only stores the options, and onViewCreated applies them later
     * (also those that onCreate restores).
     * Afterwards it rebinds the existing view immediately.
     */
    fun setInfoPopupOptions(options: InfoPopupOptions) {
        this.options = options
        setupTextAndButtons(DialogInfoBottomSheetBinding.bind(view ?: return))
    }
}
