/*
 * Hosts a membership prompt with no content of its own: once its non-cancelable dialog is showing,
 * it opens an InfoBottomSheetDialog in its child fragment manager with cancel and reactivate
 * buttons and a message naming the required tier. The two flags travel in the arguments bundle and
 * are read back through fragmentArgs. Callbacks from the child sheet arrive through the two
 * implemented interfaces. A positive click is forwarded to the EventListener with the pro flag.
 * The child's dismissal notifies the listener and then dismisses this host.
 */
package com.torlavio.unfold.subscriptions.presentation.shared.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.dialog.infopopup.InfoBottomSheetDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.subscriptions.presentation.R

class BecomeMemberBottomSheet : DialogFragment(), InfoBottomSheetDialog.InteractionListener,
    InfoBottomSheetDialog.OnDismissListener {

    companion object {
        private const val EXTRA_REQUIRE_PRO_MEMBERSHIP = "extra_require_pro_membership"
        private const val EXTRA_IS_PLUS_PLAN_AVAILABLE = "is_plus_plan_available"

        /**
         * Shows a new instance of [BecomeMemberBottomSheet]
         *
         * @param fragmentManager The [FragmentManager] used to show the sheet
         * @param requireProMembership Determines which membership do we require.
         * @return The new instance of [BecomeMemberBottomSheet]
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            isPlusPlanAvailable: Boolean = false,
            requireProMembership: Boolean = false,
            tag: String? = null,
        ): BecomeMemberBottomSheet {
            // Arguments are set before show, so the flags are readable from onCreate onward and
            // are restored with the fragment on recreation.
            return BecomeMemberBottomSheet()
                .apply {
                    arguments = bundleOf(
                        EXTRA_REQUIRE_PRO_MEMBERSHIP to requireProMembership,
                        EXTRA_IS_PLUS_PLAN_AVAILABLE to isPlusPlanAvailable
                    )
                }
                .also { member ->
                    member.show(fragmentManager, tag)
                }
        }
    }

    /**
     * Both flags default to false when the argument is absent.
     */
    private val requireProMembership by fragmentArgs(EXTRA_REQUIRE_PRO_MEMBERSHIP, false)
    private val isPlusPlanAvailable by fragmentArgs(EXTRA_IS_PLUS_PLAN_AVAILABLE, false)

    /**
     * Reports the parent fragment's view as this fragment's view, giving null when it is not
     * nested in a fragment.
     */
    override fun getView(): View? {
        return parentFragment?.view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.torlavio.unfold.library.design.R.style.AppTheme_UnfoldDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and outside touches do not close the host; here it is dismissed from the
        // child sheet's dismissal callback.
        isCancelable = false
        // The child sheet is opened only after the host dialog is showing.
        dialog.setOnShowListener(::onDialogShow)
        return dialog
    }

    override fun onInfoBottomSheetDialogDismissed() {
        getListener()?.onBecomeMemberDialogDismissed()
        // The listener is told first, then the host is dismissed, allowing state loss so this does
        // not throw if state was already saved.
        dismissAllowingStateLoss()
    }

    override fun onInfoBottomSheetInteraction(
        dialog: InfoBottomSheetDialog,
        interaction: InfoPopupInteraction
    ) {
        dialog.hideSheet()
        // Other interactions only hide the sheet.
        if (interaction == InfoPopupInteraction.PositiveButtonClicked) {
            getListener()?.onBecomeMemberButtonClicked(requireProMembership)
        }
    }

    /**
     * The parent fragment takes precedence over the activity; if neither implements EventListener,
     * events are dropped.
     */
    private fun getListener(): EventListener? {
        return parentFragment as? EventListener
            ?: activity as? EventListener
    }

    private fun showInfoBottomSheet() {
        val bodyMessage = buildBodyMessage()
        val cancelLabel = getString(com.torlavio.unfold.dialog.R.string.cancel)
        val upgradeLabel = getString(R.string.reactivate)
        InfoBottomSheetDialog.showNewInstance(
            childFragmentManager,
            InfoPopupOptions.NegativePositiveInfoPopupOptions(
                "",
                bodyMessage,
                Gravity.START,
                cancelLabel,
                upgradeLabel
            )
        )
    }

    private fun buildBodyMessage(): SpannableString {
        // Pro is named when required or when Plus is unavailable; e.g. requireProMembership false
        // and isPlusPlanAvailable true gives Plus, and every other combination gives Pro.
        val membership = if (requireProMembership || isPlusPlanAvailable.not()) {
            getString(R.string.unfold_pro)
        } else {
            getString(R.string.unfold_plus)
        }
        val message = getString(R.string.become_member_dialog_text, membership)
        return SpannableString(message)
    }

    private fun onDialogShow(dialog: DialogInterface) {
        showInfoBottomSheet()
    }

    interface EventListener {
        /**
         * Default no-op, so implementers need only handle the button click.
         */
        fun onBecomeMemberDialogDismissed() {}
        fun onBecomeMemberButtonClicked(requireProMembership: Boolean)
    }
}
