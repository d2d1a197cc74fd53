/*
 * Shows a bottom sheet whose title, body and two button labels all come from the chosen
 * MessageVariant, drawn with Compose inside the inflated layout. showNewInstance stores the
 * variant and an optional account on a new instance before showing it, and onViewCreated reads
 * them back when building the content. Button taps are not handled here. They go to the parent
 * fragment if it implements InteractionListener, otherwise to the activity if it does, and are
 * dropped when neither does.
 */
package com.torlavio.unfold.planner.presentation.accounts.learn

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
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding

/**
 * A bottom sheet that will inform the user about the deprecation of the Instagram Personal accounts
 */
internal class LearnMoreAboutInstagramPersonalAccountsDialog : BaseBottomSheetDialogFragment(
    R.layout.bottom_dialog_compose_view
) {

    // region args

    internal var messageVariant by fragmentArgs<MessageVariant>()
        /**
         * Only set from inside the class, which in practice means showNewInstance; it must be set
         * before the view is created, because onViewCreated reads it.
         */
        private set

    /**
     * Listeners receive this dialog and can read the account back from it; it stays null when
     * showNewInstance is called without one.
     */
    internal var account by fragmentArgs<PlannerConnectedAccountViewEntity?>()
        private set

    // endregion args

    // region other

    private val binding by viewBinding<BottomDialogComposeViewBinding>(
        BottomDialogComposeViewBinding::bind
    )

    // endregion other

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast is a safe cast, so if the base class returns a dialog that is not a
        // BottomSheetDialog, that dialog is returned unchanged.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            val bottomSheetDialog = (dialog as? BottomSheetDialog)
                ?: return@also

            // Dragging the sheet down hides it at once instead of stopping at the collapsed peek
            // height.
            bottomSheetDialog.behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string IDs are resolved inside the composition, so the text follows the current
        // configuration's resources.
        binding.composeView.setContent {
            UnfoldTheme {
                // The primary button maps to onClose and the secondary to onLearnMoreClick
                // whatever their labels say. For DISCONNECT_PERSONAL_ACCOUNT the primary label
                // reads disconnect, so the primary callback means disconnect there.
                LearnMoreAboutInstagramPersonalAccountsMenu(
                    title = stringResource(id = messageVariant.title),
                    body = stringResource(id = messageVariant.bodyMessage),
                    closeLabel = stringResource(id = messageVariant.primaryButtonLabel),
                    learnMoreLabel = stringResource(id = messageVariant.secondaryButtonLabel),
                    onClose = {
                        listener?.onLearMoreAboutInstagramPersonalAccountsPrimaryButtonClicked(this)
                    },
                    onLearnMoreClick = {
                        listener?.onLearMoreAboutInstagramPersonalAccountsSecondaryButtonClicked(this)
                    }
                )
            }
        }
    }

    /**
     * Each variant bundles four string resource IDs that fully decide the sheet's text.
     */
    internal enum class MessageVariant(
        @StringRes val title: Int,
        @StringRes val bodyMessage: Int,
        @StringRes val primaryButtonLabel: Int,
        @StringRes val secondaryButtonLabel: Int
    ) {

        /**
         * Shown while connecting; it differs from FEED_INTERACTION only in its title and body.
         */
        CONNECTING_ACCOUNT(
            title = R.string.planner_personal_instagram_account_deprecation_title,
            bodyMessage = R.string.planner_personal_instagram_account_deprecation_message,
            primaryButtonLabel = R.string.close,
            secondaryButtonLabel = R.string.planner_learn_more
        ),
        FEED_INTERACTION(
            title = R.string.planner_personal_instagram_account_deprecation_title_existing_user,
            bodyMessage = R.string.planner_personal_instagram_account_deprecation_message_existing_user,
            primaryButtonLabel = R.string.close,
            secondaryButtonLabel = R.string.planner_learn_more
        ),
        /**
         * Reuses the existing-user title and body, but its primary button disconnects and its
         * secondary button closes.
         */
        DISCONNECT_PERSONAL_ACCOUNT(
            title = R.string.planner_personal_instagram_account_deprecation_title_existing_user,
            bodyMessage = R.string.planner_personal_instagram_account_deprecation_message_existing_user,
            primaryButtonLabel = R.string.disconnect,
            secondaryButtonLabel = R.string.close
        )
    }

    /**
     * The callbacks pass the dialog itself, so the implementer can read messageVariant and account
     * and dismiss it.
     */
    interface InteractionListener {

        fun onLearMoreAboutInstagramPersonalAccountsPrimaryButtonClicked(
            dialog: LearnMoreAboutInstagramPersonalAccountsDialog
        )

        fun onLearMoreAboutInstagramPersonalAccountsSecondaryButtonClicked(
            dialog: LearnMoreAboutInstagramPersonalAccountsDialog
        )
    }

    companion object {

        fun showNewInstance(
            fragmentManager: FragmentManager,
            messageVariant: MessageVariant,
            account: PlannerConnectedAccountViewEntity? = null
        ): LearnMoreAboutInstagramPersonalAccountsDialog {
            return LearnMoreAboutInstagramPersonalAccountsDialog().also { dialog ->
                dialog.messageVariant = messageVariant
                dialog.account = account
                // Uses a fixed tag, so each call adds one more instance under the same tag.
                dialog.show(fragmentManager, "LearnMoreAboutInstagramPersonalAccountsDialog")
            }
        }
    }

    // region util

    private val listener: InteractionListener? get() = (parentFragment as? InteractionListener)
        ?: (activity as? InteractionListener)

    // endregion util
}
