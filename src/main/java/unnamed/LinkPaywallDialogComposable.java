/*
 * Binds a LinkPaywallLearnMoreDialog to a two-argument function that renders either its themed
 * content (id 0) or its learn-more screen (any other id) through static methods of the dialog
 * class.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreDialog;

import kotlin.jvm.functions.Function2;

// Two composable lambdas of the paywall dialog merged into one class; id selects which body runs.
public final class LinkPaywallDialogComposable implements Function2 {
    public final int id;
    public final LinkPaywallLearnMoreDialog dialog;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer, because the cast
        // unboxes it to int; a null second argument throws NullPointerException.
        switch (this.id) {
            case 0:
                return LinkPaywallLearnMoreDialog.composeThemedContent(this.dialog, (Composer)o, (int)o2);
            default:
                return LinkPaywallLearnMoreDialog.composeLearnMoreScreen(this.dialog, (Composer)o, (int)o2);
        }
    }

    public LinkPaywallDialogComposable(final LinkPaywallLearnMoreDialog dialog, final int id) {
        this.id = id;
        this.dialog = dialog;
    }
}
