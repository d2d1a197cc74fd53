/*
 * Shows a confirmation bottom sheet whose title, message, button labels, sheet id and optional
 * theme all live in its arguments bundle. showNewInstance builds that bundle and shows the sheet.
 * onGetLayoutInflater applies the theme before inflation, and onViewCreated binds the text and
 * wires both buttons. Each click calls a ConfirmationClickListener host, if one exists, and then
 * posts a fragment result keyed by the sheet id before calling hideSheet.
 * setPositiveButtonClickedResultListener listens for that result and runs its body only on
 * POSITIVE.
 */
package com.torlavio.unfold.dialog.bottomsheet

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.torlavio.unfold.dialog.R
import com.torlavio.unfold.dialog.databinding.BottomsheetConfirmationBinding

class ConfirmationBottomSheet : BaseBottomSheetDialogFragment(R.layout.bottomsheet_confirmation) {

    enum class ClickedButton {
        NEGATIVE,
        POSITIVE
    }

    /**
     * The getter looks the host up on every access, and the parent fragment takes precedence over
     * the activity. A null result means no direct callback is made.
     */
    private val confirmationClickListener: ConfirmationClickListener?
        get() =
            (parentFragment as? ConfirmationClickListener)
                ?: (activity as? ConfirmationClickListener)

    /**
     * The request key is the sheet id when one was given, so a listener must pass that same id as
     * requestKey. Without an id, both sides fall back to DEFAULT_REQUEST_KEY.
     */
    private fun setFragmentResult(clickedButton: ClickedButton) =
        setFragmentResult(
            requestKey = arguments?.getString(SHEET_ID_KEY) ?: DEFAULT_REQUEST_KEY,
            result = bundleOf(CLICKED_BUTTON_KEY to clickedButton)
        )

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Inflate the stylable binding with a custom theme set in the BUNDLE
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // getInt returns 0 both for a missing key and for the null themeId that showNewInstance
        // stores, so 0 means keep the default inflater.
        val themeRes = arguments?.getInt(THEME_ID_KEY)?.takeIf { it != 0 }
        return if (themeRes != null) {
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeRes))
        } else {
            inflater
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BottomsheetConfirmationBinding.bind(view)
        // A missing or blank title hides the title view instead of leaving an empty one.
        arguments?.getString(TITLE_KEY).also { title ->
            binding.title.text = title
            binding.title.isVisible = !title.isNullOrBlank()
        }
        binding.message.text = arguments?.getString(MESSAGE_KEY)

        // The default negativeLabel of "" hides this button, which leaves a single-button sheet.
        // also passes the label on unchanged so that let can set it as the text.
        arguments?.getString(NEGATIVE_KEY).also { label ->
            binding.cancelButton.isVisible = !label.isNullOrBlank()
        }.let { label ->
            binding.cancelButton.text = label
        }

        // The direct callback and the fragment result both fire before hideSheet, so a host may
        // receive both for one click.
        binding.cancelButton.setOnClickListener {
            confirmationClickListener?.onNegativeClick(arguments?.getString(SHEET_ID_KEY))
            setFragmentResult(ClickedButton.NEGATIVE)
            hideSheet()
        }

        binding.confirmButton.text = arguments?.getString(POSITIVE_KEY)
        binding.confirmButton.setOnClickListener {
            confirmationClickListener?.onPositiveClick(arguments?.getString(SHEET_ID_KEY))
            setFragmentResult(ClickedButton.POSITIVE)
            hideSheet()
        }
    }

    /**
     * Both methods have empty default bodies, so a host overrides only what it needs. sheetId is
     * null when none was supplied.
     */
    interface ConfirmationClickListener {
        fun onPositiveClick(sheetId: String?) {}
        fun onNegativeClick(sheetId: String?) {}
    }

    companion object {
        private const val BOTTOMSHEET_TAG = "ConfirmationBottomSheet"

        private const val TITLE_KEY = "title_key"
        private const val MESSAGE_KEY = "message_key"
        private const val NEGATIVE_KEY = "negative_key"
        private const val POSITIVE_KEY = "positive_key"
        private const val SHEET_ID_KEY = "sheet_id_key"
        private const val THEME_ID_KEY = "theme_id_key"

        const val DEFAULT_REQUEST_KEY = "default_request_key"
        const val CLICKED_BUTTON_KEY = "clicked_button_key"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            message: String,
            positiveLabel: String,
            title: String = "",
            negativeLabel: String = "",
            sheetId: String? = null,
            themeId: Int? = null
        ) =
            ConfirmationBottomSheet()
                .apply {
                    // Keeping everything in arguments lets the sheet rebuild its content after the
                    // fragment is recreated.
                    arguments = bundleOf(
                        MESSAGE_KEY to message,
                        POSITIVE_KEY to positiveLabel,
                        TITLE_KEY to title,
                        NEGATIVE_KEY to negativeLabel,
                        SHEET_ID_KEY to sheetId,
                        THEME_ID_KEY to themeId
                    )
                }.also {
                    it.show(fragmentManager, BOTTOMSHEET_TAG)
                }

        /**
         * The default childFragmentManager only receives the result if the sheet was shown with
         * that same manager. NEGATIVE results are ignored.
         */
        fun setPositiveButtonClickedResultListener(
            fragment: Fragment,
            fragmentManager: FragmentManager = fragment.childFragmentManager,
            requestKey: String = DEFAULT_REQUEST_KEY,
            lifecycleOwner: LifecycleOwner = fragment,
            body: () -> Unit
        ) =
            fragmentManager.setFragmentResultListener(
                requestKey,
                lifecycleOwner
            ) { requestKey, bundle ->
                if (ClickedButton.POSITIVE == bundle.getSerializable(CLICKED_BUTTON_KEY)) {
                    body()
                }
            }
    }
}
