/*
 * Turns one of two composable members of LinkPaywallFragment into a Function2 bound to a fragment,
 * so it can be passed wherever content taking a Composer and a boxed int is expected.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallFragment;

import kotlin.jvm.functions.Function2;

public final class LinkPaywallComposable implements Function2 {
    public final LinkPaywallFragment fragment;
    // Selects which composable invoke() forwards to.
    public final int kind;

    public LinkPaywallComposable(LinkPaywallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed before kind is read, so a null throws
        // NullPointerException whatever the kind.
        int intValue = ((Integer) changedArg).intValue();
        int kind = this.kind;
        LinkPaywallFragment fragment = this.fragment;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                return LinkPaywallFragment.f(fragment, composer, intValue);
            default:
                return LinkPaywallFragment.b(fragment, composer, intValue);
        }
    }
}
