/*
 * Captures the screen state and six event callbacks of a link paywall editor so that a Compose
 * runtime can later call them with a Composer and an Integer. $id chooses between the full screen
 * composable (id 0) and its content composable (any other id). Both receive the same arguments in
 * the same order, so changing the id changes only which composable renders them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkPaywallContent implements Function2 {
    // Selects which composable invoke() calls
    public final int $id;
    /**
     * Passed through unchanged as the int argument just before the Composer. It is set once in the
     * constructor and never recomputed here.
     */
    public final int $$changed;
    public final Function0 $onAddLink;
    public final Function0 $onClose;
    public final Function0 $onDismiss;
    public final Function1 $onReorder;
    public final Function1 $onToggle;
    public final Function1 $onValueChange;
    public final EditBioSiteLinksViewModel.ScreenState $state;

    public LinkPaywallContent(EditBioSiteLinksViewModel.ScreenState state, Function0 onAddLink, Function0 onDismiss, Function1 onValueChange, Function1 onToggle, Function1 onReorder, Function0 onClose, int changed, int id) {
        this.$id = id;
        this.$state = state;
        this.$onAddLink = onAddLink;
        this.$onDismiss = onDismiss;
        this.$onValueChange = onValueChange;
        this.$onToggle = onToggle;
        this.$onReorder = onReorder;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return LinkPaywallEditorScreenKt.renderPaywallEditorScreen(this.$state, this.$onAddLink, this.$onDismiss, this.$onValueChange, this.$onToggle, this.$onReorder, this.$onClose, this.$$changed, (Composer) obj, (Integer) obj2);
            default:
                return LinkPaywallEditorScreenKt.renderPaywallEditorContent(this.$state, this.$onAddLink, this.$onDismiss, this.$onValueChange, this.$onToggle, this.$onReorder, this.$onClose, this.$$changed, (Composer) obj, (Integer) obj2);
        }
    }
}
