/*
 * showNewInstance creates the sheet and shows it under a fixed tag. onViewCreated then binds the
 * layout given to the base class and wires the okay button.
 */
package com.torlavio.unfold.planner.presentation.accounts.learn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetLearnMoreAboutAccountsBinding

/**
 * Tells the user which kinds of Instagram account the planner connects; its button closes it.
 */
class LearnMoreAboutAccountsDialog : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_learn_more_about_accounts) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view the base class has already inflated; the binding is not kept, because
        // only this listener uses it.
        BottomSheetLearnMoreAboutAccountsBinding.bind(view).okayButton.setOnClickListener { closeSheet() }
    }

    companion object {
        /**
         * A fixed tag, so the fragment manager can look up a shown sheet by it.
         */
        private const val TAG = "LearnMoreAboutAccountsDialog"

        fun showNewInstance(fragmentManager: FragmentManager): LearnMoreAboutAccountsDialog =
            LearnMoreAboutAccountsDialog().apply { show(fragmentManager, TAG) }
    }
}
