/*
 * Captures seven argument values for a composable call and, when invoked with a Composer and a
 * boxed int, forwards all of them in a fixed order to one of two targets. Id 0 selects the
 * EditableBioSiteViewerKt function; every other id selects the LinkedStoresOnboardingScreenKt one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.standalone.EditableBioSiteViewerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Single-override lambda wrapper.
public final class BioSiteViewerComposableLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * changed and defaults go straight through as the sixth and seventh arguments, ahead of the
     * Composer and the unboxed int.
     */
    public final int changed;
    public final int defaults;
    public final int id;

    /**
     * p2 must be a non-null Integer; unboxing a null throws NullPointerException before either
     * target runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: return EditableBioSiteViewerKt.recomposeEditableBioSiteViewer$lambda$3(this.primaryText, this.secondaryText, this.enabled, this.onClick, this.modifier, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default: return LinkedStoresOnboardingScreenKt.updateProviderSelectionRow$lambda$11(this.primaryText, this.secondaryText, this.enabled, this.onClick, this.modifier, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * The last parameter is the id; the two ints before it become changed and defaults, in that
     * order.
     */
    public BioSiteViewerComposableLambda(String str, String str2, boolean z, Function0 function0, Modifier modifier, int i, int i2, int i3) {
        this.id = i3;
        this.primaryText = str;
        this.secondaryText = str2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
