/*
 * Packs one Kotlin no-argument function with an integer selector, so a single Runnable class can
 * stand in for many different callers. When it runs, the selector picks one static entry point and
 * hands it the stored function. That entry point, not this class, decides whether and how the
 * function is called. Both fields are final and set only in the constructor, so an instance routes
 * to the same target however often it runs.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import com.torlavio.unfold.dialog.bottomsheet.BottomSheet;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.library.design.extension.ViewExtensionsKt;
import com.torlavio.unfold.toast.UnfoldToast;
import com.torlavio.unfold.ui.contextmenu.ContextMenuView;
import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.CustomerInfoUpdateHandler;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;
import com.revenuecat.purchases.identity.IdentityManager;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Runnable {
    // Selects which target runs the wrapped action
    public final int variant;
    /**
     * Handed unchanged to the selected target on every run; nothing here invokes it directly or
     * checks it for null.
     */
    public final Function0 action;

    /**
     * The function comes first and the selector second; neither is validated, so any int is
     * accepted and is resolved only when run executes.
     */
    public ActionRunnable2(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its single call, so exactly one target runs per invocation
        // and there is no fall-through.
        switch (this.variant) {
            case 0:
                Actual_androidKt.a(this.action);
                return;
            case 1:
                AndroidComposeView.a(this.action);
                return;
            case 2:
                AndroidTextContextMenuToolbarProvider.i(this.action);
                return;
            case 3:
                AndroidViewHolder.a(this.action);
                return;
            case 4:
                BottomSheet.runPendingAction(this.action);
                return;
            case 5:
                ContextMenuView.runAppearingListener(this.action);
                return;
            // Variants 5 and 6 both go to ContextMenuView but pick its appearing and disappearing
            // runners respectively.
            case 6:
                ContextMenuView.runDisappearingListener(this.action);
                return;
            case 7:
                CustomerInfoHelper.a(this.action);
                return;
            case 8:
                CustomerInfoUpdateHandler.a(this.action);
                return;
            case 9:
                DiagnosticsSynchronizer.a(this.action);
                return;
            case 10:
                DiagnosticsTracker.a(this.action);
                return;
            case 11:
                EventsManager.a(this.action);
                return;
            case 12:
                FiltersKt.runFilterCallback(this.action);
                return;
            case 13:
                IdentityManager.a(this.action);
                return;
            case 14:
                LayoutItemFragment.runPostedAction(this.action);
                return;
            // Variants 14 and 15 both go to LayoutItemFragment, split between its posted and
            // delayed runners.
            case 15:
                LayoutItemFragment.runDelayedAction(this.action);
                return;
            case 16:
                OfferingsManager.a(this.action);
                return;
            // Variants 17 and 18 both target PurchasesOrchestrator but call different static
            // methods, so swapping the two numbers changes behaviour.
            case 17:
                PurchasesOrchestrator.b(this.action);
                return;
            case 18:
                PurchasesOrchestrator.a(this.action);
                return;
            case 19:
                UnfoldToast.runCallback(this.action);
                return;
            case 20:
                VideoTransitionsBottomSheet.runTransitionCallback(this.action);
                return;
            case 21:
                ViewExtensionsKt.runViewCallback(this.action);
                return;
            case 22:
                ViewKt.a(this.action);
                return;
            // Any selector outside 0 to 22, negative values included, lands here; for example, 23
            // and -1 both reach WebPurchaseRedemptionHelper.
            default:
                WebPurchaseRedemptionHelper.a(this.action);
                return;
        }
    }
}
