/*
 * Renders one server-driven product content node with Compose and turns taps on its call-to-action
 * into event-bus events, in-app browser launches, clipboard copies or toasts. Each updateState
 * call first pushes the state into a relay, then adds a themed Compose view. That view collects
 * the relay's state flow and picks a header, info or footer card. The header and footer cards get
 * a shared click lambda. That lambda routes through handleCtaClick according to the CTA's current
 * state and claim behavior.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent
import javax.inject.Inject

@AndroidEntryPoint
internal class SduiSquarespaceProductContentView(
    context: Context
) : Hilt_SduiSquarespaceProductContentView<SduiSquarespaceProductContentState>(context) {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    /**
     * Resolved on first access through the view-scoped entry point declared below, not by field
     * injection like customTabLauncher.
     */
    override val relay: SduiSquarespaceProductContentRelay by lazy {
        EntryPointAccessors.fromView(this, SquarespaceProductContentEntryPoint::class.java).squarespaceProductContentRelay()
    }

    /**
     * Held in a property so both card composables receive the same lambda instance on every
     * recomposition.
     */
    private val onCtaClicked: (SduiSquarespaceProductContentState) -> Unit = {
        this.handleCtaClick(it)
    }

    private fun SduiSquarespaceProductContentCtaState.Action.copyDiscountCodeToClipboard() {
        // A null or blank code does nothing: no clip is set and no toast is shown.
        if (this.discountCode.isNullOrBlank().not()) {
            // The code is used as both the clip label and its text. If the clipboard service is
            // null, the function returns before the toast, so the toast only follows a set clip.
            ContextCompat.getSystemService(context, ClipboardManager::class.java)?.setPrimaryClip(
                ClipData.newPlainText(this@copyDiscountCodeToClipboard.discountCode, this@copyDiscountCodeToClipboard.discountCode)
            ) ?: return

            Toast.makeText(context, R.string.sdui_sqsp_product_discount_code_copied_to_clipboard, Toast.LENGTH_LONG).show()
        }
    }

    private fun notifyTheDiscountCodeSentToEmail() {
        Toast.makeText(context, R.string.sdui_sqsp_product_discount_code_sent_to_email, Toast.LENGTH_LONG).show()
    }

    private fun handleCtaClick(
        state: SduiSquarespaceProductContentState,
    ) {
        // Only CTA states carry a cta, so taps from any other content state are ignored.
        if (state !is SduiSquarespaceProductContentCtaState) {
            return
        }

        // Example: UNCLAIMED with CopyToClipboard dispatches a claim event, then copies the code.
        // MORE_INFO dispatches a learn-more event, then opens infoUrl.
        when (state.cta.currentState.state) {
            SduiSquarespaceProductStateModel.LOGGED_OUT -> {
                dispatchToEventBus(SduiSquarespaceProductLoginClickEvent(state.id))
            }
            SduiSquarespaceProductStateModel.MORE_INFO,
            SduiSquarespaceProductStateModel.CLAIMED -> {
                dispatchToEventBus(SduiSquarespaceProductLearnMoreClickEvent(state.id))
                // The event is dispatched before the browser is launched.
                customTabLauncher.launch(state.cta.infoUrl)
            }
            SduiSquarespaceProductStateModel.UNCLAIMED -> when (state.cta.currentState.claimBehavior) {
                // No event and no feedback for this behavior.
                ClaimBehavior.None -> { }
                ClaimBehavior.CopyToClipboard -> {
                    dispatchToEventBus(SduiSquarespaceProductClaimDiscountClickEvent(state.id))

                    state.cta.copyDiscountCodeToClipboard()
                }
                // This branch only dispatches the event and shows a toast.
                ClaimBehavior.SendToEmail -> {
                    dispatchToEventBus(SduiSquarespaceProductClaimDiscountClickEvent(state.id))

                    notifyTheDiscountCodeSentToEmail()
                }
            }
        }
    }

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface SquarespaceProductContentEntryPoint {

        fun squarespaceProductContentRelay(): SduiSquarespaceProductContentRelay
    }

    @Composable
    private fun composeStateContent(
        sduiNodeState: SduiNodeState,
    ) {
        // The passed node state is the initial value until the relay emits. A null value renders
        // nothing.
        val state = relay.state.collectAsStateWithLifecycle(sduiNodeState).value ?: return

        // Any other state type draws nothing.
        when (state) {
            is SduiSquarespaceInfoHeaderCardState -> SduiSquarespaceInfoHeaderCard(state, onCtaClicked)
            is SduiSquarespaceInfoCardState -> SduiSquarespaceInfoCard(state)
            is SduiSquarespaceInfoFooterCardState -> SduiSquarespaceInfoFooterCard(state, onCtaClicked)
            else -> Unit
        }
    }

    override fun updateState(state: SduiNodeState) {
        // The relay is given the new state before the Compose view is added, so the view's
        // collector reads from an already-updated relay.
        SduiNodeState.requireSameStateTypeAndConsume<SduiSquarespaceProductContentState>(state) {
            relay.updateState(it)

            addThemedComposeView {
                composeStateContent(state)
            }
        }
    }
}
