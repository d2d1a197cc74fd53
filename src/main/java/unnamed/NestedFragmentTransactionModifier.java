/*
 * Implements the TransactionModifier callback for a stack-based nested fragment controller. It
 * hands the controller, the transaction and the current fragment to a static helper. Index 0 uses
 * NestedNavHostFragment's helper, and any other index uses the resizable dialog host's
 * applyTransactionAnimations. The method returns nothing, so any effect must come through the
 * objects it passes on.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torlavio.unfold.android.util.navigation.NestedFragmentController;
import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment;
import com.torlavio.unfold.android.util.navigation.StackNestedFragmentController;
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment;

// Transaction modifier that delegates to the host's augmentation selected by index.
public final class NestedFragmentTransactionModifier implements NestedFragmentController.TransactionModifier {

    public final int index;
    public final StackNestedFragmentController controller;

    public NestedFragmentTransactionModifier(StackNestedFragmentController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void augmentTransaction(FragmentTransaction tx, Fragment current) {
        // Both helpers receive the same three values in the same order.
        switch (index) {
            case 0: NestedNavHostFragment.augmentNestedTransaction(controller, tx, current); break;
            default: ResizableNestedNavHostDialogFragment.applyTransactionAnimations(controller, tx, current); break;
        }
    }
}
