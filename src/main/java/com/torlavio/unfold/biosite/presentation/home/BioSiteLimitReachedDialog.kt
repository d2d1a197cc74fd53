/*
 * Shows a bottom sheet built from the limit-reached layout, whose single confirmation button hides
 * the sheet again. Callers create and show it in one step through the companion factory, which
 * adds it to the given FragmentManager under a fixed tag.
 */
package com.torlavio.unfold.biosite.presentation.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogMultipleBioSiteLimitReachedBinding
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment

class BioSiteLimitReachedDialog : BaseBottomSheetDialogFragment(R.layout.bottom_dialog_multiple_bio_site_limit_reached) {

    private val binding: BottomDialogMultipleBioSiteLimitReachedBinding by viewBinding(BottomDialogMultipleBioSiteLimitReachedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmationButton.setOnClickListener { hideSheet() }
    }

    companion object {
        private const val TAG = "BioSiteLimitReachedDialogTag"

        /**
         * The returned dialog has already been passed to show, which commits the fragment
         * transaction asynchronously, so its view may not exist yet when this returns.
         */
        fun showNewInstance(fragmentManager: FragmentManager): BioSiteLimitReachedDialog {
            return BioSiteLimitReachedDialog().apply {
                show(fragmentManager, TAG)
            }
        }
    }
}
