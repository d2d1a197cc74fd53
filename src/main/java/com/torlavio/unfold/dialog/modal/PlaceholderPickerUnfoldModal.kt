package com.torlavio.unfold.dialog.modal

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.databinding.LayoutPlaceholderPickerUnfoldModalBinding
import com.google.android.material.card.MaterialCardView
import com.torlavio.unfold.dialog.R

/**
 * The media picker's placeholder choice: ten plain colours, one a card, that stand in for a
 * media slot's content. A tap on a card hands its colour (as `#RRGGBB`) to the parent fragment or
 * the activity when it implements [InteractionListener]; the cancel button closes the modal.
 */
class PlaceholderPickerUnfoldModal : UnfoldModal(R.layout.layout_placeholder_picker_unfold_modal) {

    interface InteractionListener {
        fun onPlaceholderSelected(modal: PlaceholderPickerUnfoldModal, placeholder: String) {
            modal.closeSheet()
        }

        fun onCancelPlaceholderSelection(modal: PlaceholderPickerUnfoldModal) {
            modal.closeSheet()
        }
    }

    /** The placeholder colours, in the order of the layout's cards. */
    enum class Placeholder(val colorString: String) {
        LIGHT_GRAY("#E5E5E5"),
        GRAY("#BDBDBD"),
        DARK_GRAY("#616161"),
        BLACK("#212121"),
        SAND("#E8D9C5"),
        ROSE("#F2C4C4"),
        PEACH("#F6D2B0"),
        SAGE("#C9D8C0"),
        SKY("#C3D7EA"),
        LAVENDER("#D6CBE8"),
    }

    private val interactionListener: InteractionListener?
        get() = (parentFragment as? InteractionListener) ?: (activity as? InteractionListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(LayoutPlaceholderPickerUnfoldModalBinding.bind(requireContentView())) {
            title.text = arguments?.getString(TITLE_KEY)
            cancelButton.text = arguments?.getString(CANCEL_KEY)
            cancelButton.setOnClickListener { onPlaceholderPickerClick(this@PlaceholderPickerUnfoldModal, it) }
            listOf(
                placeholder1, placeholder2, placeholder3, placeholder4, placeholder5,
                placeholder6, placeholder7, placeholder8, placeholder9, placeholder10,
            ).zip(Placeholder.entries).forEach { (card: MaterialCardView, placeholder) ->
                card.setCardBackgroundColor(Color.parseColor(placeholder.colorString))
                card.setOnClickListener { onPlaceholderClicked(this@PlaceholderPickerUnfoldModal, placeholder, it) }
            }
        }
    }

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val CANCEL_KEY = "cancel_key"
        private const val DEFAULT_TAG = "PlaceholderPickerUnfoldModal"

        /** Without a listener the choice only closes the modal. */
        @JvmStatic
        fun onPlaceholderClicked(modal: PlaceholderPickerUnfoldModal, placeholder: Placeholder, view: View) {
            modal.interactionListener?.onPlaceholderSelected(modal, placeholder.colorString) ?: modal.closeSheet()
        }

        /** The cancel button. */
        @JvmStatic
        fun onPlaceholderPickerClick(modal: PlaceholderPickerUnfoldModal, view: View) {
            modal.interactionListener?.onCancelPlaceholderSelection(modal) ?: modal.closeSheet()
        }

        fun showNewInstance(
            fragmentManager: FragmentManager,
            title: String,
            cancelLabel: String,
            tag: String = DEFAULT_TAG
        ) =
            PlaceholderPickerUnfoldModal().apply {
                arguments = bundleOf(TITLE_KEY to title, CANCEL_KEY to cancelLabel)
            }.also { it.show(fragmentManager, tag) }
    }
}
