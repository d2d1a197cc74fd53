/*
 * Binds a ManageMediaFragment and its FragmentManageMediaBinding into a one-argument callback. The
 * callback takes a ViewCommand, hands all three values to a static fragment method and returns
 * that method's result.
 */
package unnamed;

import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.planner.presentation.databinding.FragmentManageMediaBinding;
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment;

import kotlin.jvm.functions.Function1;

public final class ManageMediaFragmentAction implements Function1 {
    // Selects which command handler runs.
    public final int variant;
    public final FragmentManageMediaBinding binding;
    public final ManageMediaFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ManageMediaFragment manageMediaFragment = this.fragment;
        FragmentManageMediaBinding fragmentManageMediaBinding = this.binding;
        // The cast runs before the switch, so an argument that is not a ViewCommand fails with
        // ClassCastException before either handler runs. A null argument passes the cast and
        // reaches the handler as null.
        ViewCommand viewCommand = (ViewCommand) obj;
        // Variant 0 goes to m, and any other value goes to g.
        switch (variant) {
            case 0:
                return ManageMediaFragment.m(manageMediaFragment, fragmentManageMediaBinding, viewCommand);
            default:
                return ManageMediaFragment.g(manageMediaFragment, fragmentManageMediaBinding, viewCommand);
        }
    }

    public ManageMediaFragmentAction(ManageMediaFragment manageMediaFragment, FragmentManageMediaBinding fragmentManageMediaBinding, int variant) {
        this.variant = variant;
        this.fragment = manageMediaFragment;
        this.binding = fragmentManageMediaBinding;
    }
}
