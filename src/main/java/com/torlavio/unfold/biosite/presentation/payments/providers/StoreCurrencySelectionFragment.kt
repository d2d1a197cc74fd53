/*
 * Shows a bottom sheet where the user picks one currency from a list handed in by the caller.
 * showNewInstance puts the list and the current choice on a new instance through the fragmentArgs
 * delegate before showing it, and onViewCreated passes them to AvailableCurrenciesAdapter. Tapping
 * Done publishes the adapter's selection as a fragment result and then hides the sheet. To receive
 * the pick, a caller listens on the same FragmentManager for SELECTED_CURRENCY_RESULT_KEY and
 * reads SELECTED_CURRENCY_KEY, which may hold null.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogStoreCurrencySelectionBinding
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment

internal class StoreCurrencySelectionFragment: BaseBottomSheetDialogFragment(
    layoutResId = R.layout.bottom_dialog_store_currency_selection
) {

    private var availableCurrencies: List<String> by fragmentArgs()

    private var selectedCurrency: String? by fragmentArgs()

    private val binding: BottomDialogStoreCurrencySelectionBinding
            by viewBinding(BottomDialogStoreCurrencySelectionBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // With skipCollapsed set, hiding an expanded sheet moves it straight to hidden
                // instead of stopping at the collapsed peek height.
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on, the adapter owns the live selection. The Done handler reads
        // adapter.selectedCurrency rather than the selectedCurrency argument, so only the user's
        // final pick is returned.
        val adapter = AvailableCurrenciesAdapter(availableCurrencies, selectedCurrency)
        binding.recyclerViewCurrencies.adapter = adapter
        binding.buttonDone.setOnClickListener {
            // A result is sent only from Done. Closing the sheet any other way delivers nothing to
            // the listener.
            setFragmentResult(
                SELECTED_CURRENCY_RESULT_KEY,
                bundleOf(SELECTED_CURRENCY_KEY to adapter.selectedCurrency)
            )
            hideSheet()
        }
    }

    companion object {

        private const val TAG = "StoreCurrencySelectionFragment"

        const val SELECTED_CURRENCY_RESULT_KEY = "SELECTED_CURRENCY_RESULT_KEY"
        const val SELECTED_CURRENCY_KEY = "SELECTED_CURRENCY_KEY"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            availableCurrencies: List<String>,
            selectedCurrency: String?,
        ): StoreCurrencySelectionFragment {
            // Both arguments are assigned before show() so they are in place when onViewCreated
            // reads them.
            return StoreCurrencySelectionFragment().apply {
                this.availableCurrencies = availableCurrencies
                this.selectedCurrency = selectedCurrency
                show(fragmentManager, TAG)
            }
        }
    }
}
