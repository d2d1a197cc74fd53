/*
 * A Function0 bound to one ResizableNestedNavHostDialogFragment. invoke calls handleBackPressed
 * for kind 0 and createDelegateController for any other kind, passing the fragment and returning
 * the callee's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {
    public final ResizableNestedNavHostDialogFragment fragment;
    public final int kind;

    public FragmentProvider(ResizableNestedNavHostDialogFragment resizableNestedNavHostDialogFragment, int i) {
        this.kind = i;
        this.fragment = resizableNestedNavHostDialogFragment;
    }

    @Override
    public final Object invoke() {
        // A fresh call on every invoke, so the controller path builds a new result each time
        // unless the callee reuses one.
        switch (this.kind) {
            case 0:
                return ResizableNestedNavHostDialogFragment.handleBackPressed(this.fragment);
            default:
                return ResizableNestedNavHostDialogFragment.createDelegateController(this.fragment);
        }
    }
}
