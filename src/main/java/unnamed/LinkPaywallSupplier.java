/*
 * Makes a lazily evaluated value from a LinkPaywallFragment. The fragment is captured at
 * construction, and invoke returns the result of the static method that kind selects.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallFragment;

import kotlin.jvm.functions.Function0;

// Static lambda from LinkPaywallFragment
public final class LinkPaywallSupplier implements Function0 {
    public final int kind;
    public final LinkPaywallFragment linkPaywallFragment;
    
    public LinkPaywallSupplier(LinkPaywallFragment linkPaywallFragment, int kind) {
        this.kind = kind;
        this.linkPaywallFragment = linkPaywallFragment;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 calls showRemoveConfirmation, 1 calls requireNavigator, and every other value
        // calls requireParentViewModelOwner.
        return switch (this.kind) {
            default -> LinkPaywallFragment.requireParentViewModelOwner(this.linkPaywallFragment);
            case 0 -> LinkPaywallFragment.showRemoveConfirmation(this.linkPaywallFragment);
            case 1 -> LinkPaywallFragment.requireNavigator(this.linkPaywallFragment);
        };
    }
}
