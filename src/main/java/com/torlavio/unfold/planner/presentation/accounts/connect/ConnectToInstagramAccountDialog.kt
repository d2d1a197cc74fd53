/*
 * Shows a bottom-sheet dialog asking the user to connect an Instagram account, with texts picked
 * by a MessageVariant. showNewInstance sets the variant before showing, and onViewCreated later
 * reads it to render the Compose menu. Button taps are forwarded to the parent fragment or,
 * failing that, the activity, if either implements InteractionListener.
 */
package com.torlavio.unfold.planner.presentation.accounts.connect

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding

class ConnectToInstagramAccountDialog :
    BaseBottomSheetDialogFragment(R.layout.bottom_dialog_compose_view) {

    companion object {
        /**
         * Creates the dialog, assigns the variant, shows it under a fixed tag and returns the
         * instance, so callers need not build it themselves.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            messageVariant: MessageVariant
        ): ConnectToInstagramAccountDialog {
            val instance = ConnectToInstagramAccountDialog()
            // Assigned before show because onViewCreated reads this value to pick the texts.
            instance.messageVariant = messageVariant
            instance.show(fragmentManager, "ConnectToInstagramAccountDialog")
            return instance
        }
    }

    /**
     * Each variant holds four string resource ids; both share the title and connect label and
     * differ only in body and learn-more text.
     */
    enum class MessageVariant(
        @StringRes
        val title: Int,
        @StringRes
        val bodyMessage: Int,
        @StringRes
        val connectButtonLabel: Int,
        @StringRes
        val learnMoreLabel: Int
    ) {
        FIRST_ACCOUNT_CONNECTION(
            R.string.planner_connect_to_instagram,
            R.string.planner_connect_to_instagram_body_message,
            R.string.connect,
            R.string.planner_connect_to_instagram_learn_more_label_text
        ),
        MULTIPLE_ACCOUNT_CONNECTION(
            R.string.planner_connect_to_instagram,
            R.string.planner_connect_to_instagram_body_message_multiple_accounts,
            R.string.connect,
            R.string.planner_connect_to_instagram_learn_more_label_text_multiple_accounts
        )
    }


    /**
     * Read in onViewCreated, so it must be assigned before the view is created, as showNewInstance
     * does.
     */
    private var messageVariant: MessageVariant by fragmentArgs()

    private val binding: BottomDialogComposeViewBinding by viewBinding(BottomDialogComposeViewBinding::bind)

    /**
     * Prefers the parent fragment, then the hosting activity; returns null when neither implements
     * the interface, so taps are then ignored.
     */
    private fun getListener(): InteractionListener? {
        return parentFragment as? InteractionListener
            ?: activity as? InteractionListener
    }

    private fun onConnectClicked() {
        getListener()?.onConnectInstagramAccountButtonClicked(dialog = this)
    }

    private fun onLearnMoreClicked() {
        getListener()?.onLearnMoreAboutInstagramPersonalAccountsLabelClicked(dialog = this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are resolved with stringResource inside composition, using the resource ids of the
        // current variant.
        binding.composeView.setContent {
            UnfoldTheme {
                ConnectToInstagramAccountMenu(
                    title = stringResource(id = messageVariant.title),
                    body = stringResource(id = messageVariant.bodyMessage),
                    confirmLabel = stringResource(id = messageVariant.connectButtonLabel),
                    learnMoreLabel = stringResource(id = messageVariant.learnMoreLabel),
                    onConfirmClick = ::onConnectClicked,
                    onLearnMoreClick = ::onLearnMoreClicked
                )
            }
        }
    }

    /**
     * Each callback passes this dialog instance to the host that implements it.
     */
    interface InteractionListener {
        fun onConnectInstagramAccountButtonClicked(dialog: ConnectToInstagramAccountDialog)
        fun onLearnMoreAboutInstagramPersonalAccountsLabelClicked(dialog: ConnectToInstagramAccountDialog)
    }
}
