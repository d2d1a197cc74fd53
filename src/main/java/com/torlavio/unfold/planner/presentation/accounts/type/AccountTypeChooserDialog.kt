package com.torlavio.unfold.planner.presentation.accounts.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetAccountTypeChooserBinding

/**
 * Asks which kind of Instagram account the user connects: a personal one (Instagram's own login)
 * or a professional one (through Facebook). The choice, and a tap on "not sure", go to the parent
 * fragment or the activity that implements [InteractionListener]; a choice closes the sheet.
 */
class AccountTypeChooserDialog : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_account_type_chooser) {

    enum class AccountType {
        PERSONAL,
        PROFESSIONAL,
    }

    interface InteractionListener {
        fun onAuthenticationAccountTypeChosen(accountType: AccountType)

        fun onNotSureButtonClicked()
    }

    private val listener: InteractionListener?
        get() = (parentFragment as? InteractionListener) ?: (activity as? InteractionListener)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(BottomSheetAccountTypeChooserBinding.bind(view)) {
            personalAccountCardView.setOnClickListener { onAccountTypeChosen(AccountType.PERSONAL) }
            professionalAccountCardView.setOnClickListener { onAccountTypeChosen(AccountType.PROFESSIONAL) }
            notSureTextView.setOnClickListener { listener?.onNotSureButtonClicked() }
        }
    }

    private fun onAccountTypeChosen(accountType: AccountType) {
        listener?.onAuthenticationAccountTypeChosen(accountType)
        closeSheet()
    }

    companion object {
        private const val TAG = "AccountTypeChooserDialog"

        fun showNewInstance(fragmentManager: FragmentManager): AccountTypeChooserDialog =
            AccountTypeChooserDialog().apply { show(fragmentManager, TAG) }
    }
}
