/*
 * Shows a confirmation bottom sheet whose text, optional theme and id all travel in its arguments
 * bundle, filled by showNewInstance before the sheet is shown. The inflater is rethemed from those
 * arguments, and onViewCreated binds the title, message and two buttons. Each button click passes
 * the stored sheet id to a listener on the parent fragment or host activity, then hides the sheet.
 */
package com.torlavio.unfold.library.design.bottomsheet

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.databinding.BottomsheetConfirmationBinding

@StabilityInferred(parameters = 1)
class ConfirmationBottomSheet :
  BlurBottomSheetDialogFragment(R.layout.bottomsheet_confirmation) {

  /**
   * The parent fragment is checked before the activity; if neither implements the interface this
   * is null and a click only hides the sheet.
   */
  private fun getConfirmationClickListener() =
    (parentFragment as? ConfirmationClickListener)
      ?: (activity as? ConfirmationClickListener)

  /**
   * Both callbacks default to no-ops, so a host overrides only what it needs, and sheetId lets one
   * host tell several sheets apart.
   */
  interface ConfirmationClickListener {
    fun onPositiveClick(sheetId: String?) {}
    fun onNegativeClick(sheetId: String?) {}
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
    super.onGetLayoutInflater(savedInstanceState)
      .let { inflater ->
        arguments?.getInt(THEME_ID_KEY)?.takeIf { it != 0 }?.let {
          inflater.cloneInContext(ContextThemeWrapper(requireContext(), it))
        } ?: inflater
      }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(BottomsheetConfirmationBinding.bind(view)) {
      // Title defaults to an empty string, so a blank or absent title hides the view rather than
      // leaving an empty gap.
      arguments?.getString(TITLE_KEY).let { text ->
        title.text = text
        title.isVisible = text.isNullOrBlank().not()
      }

      // Unlike the title and cancel button, the message stays visible even when empty.
      message.text = arguments?.getString(MESSAGE_KEY)

      // The default empty negative label hides the cancel button; its listener is still set, but a
      // hidden view takes no taps.
      arguments?.getString(NEGATIVE_KEY).let { text ->
        cancelButton.isVisible = text.isNullOrBlank().not()
        cancelButton.text = text
        cancelButton.setOnClickListener(::onNegativeButtonClick)
      }

      confirmButton.text = arguments?.getString(POSITIVE_KEY)
      confirmButton.setOnClickListener(::onPositiveButtonClick)
    }
  }

  private fun onNegativeButtonClick(view: View) {
    // The id is read at click time and is null when showNewInstance got none.
    getConfirmationClickListener()?.onNegativeClick(arguments?.getString(SHEET_ID_KEY))
    hideSheet()
  }

  private fun onPositiveButtonClick(view: View) {
    getConfirmationClickListener()?.onPositiveClick(arguments?.getString(SHEET_ID_KEY))
    hideSheet()
  }

  companion object {
    private const val MESSAGE_KEY = "message_key"
    private const val POSITIVE_KEY = "positive_key"
    private const val TITLE_KEY = "title_key"
    private const val NEGATIVE_KEY = "negative_key"
    private const val SHEET_ID_KEY = "sheet_id_key"
    private const val THEME_ID_KEY = "theme_id_key"
    private const val BOTTOMSHEET_TAG = "ConfirmationBottomSheet"

    /**
     * Builds the arguments, shows the sheet under a fixed tag and returns the new instance;
     * arguments let the fragment rebuild the same content after recreation.
     */
    fun showNewInstance(
      fragmentManager: FragmentManager,
      message: String,
      positiveLabel: String,
      title: String = "",
      negativeLabel: String = "",
      sheetId: String? = null,
      @StyleRes themeId: Int? = null
    ) =
      ConfirmationBottomSheet().also {
        it.arguments = bundleOf(
          MESSAGE_KEY to message,
          POSITIVE_KEY to positiveLabel,
          TITLE_KEY to title,
          NEGATIVE_KEY to negativeLabel,
          SHEET_ID_KEY to sheetId,
          THEME_ID_KEY to themeId
        )
      }.also { it.show(fragmentManager, BOTTOMSHEET_TAG) }
  }
}
