/*
 * Wraps a LinkedSocialGridConnectedViewModel so that a screen action can be passed as a
 * no-argument function. Invoke hands the view model to requestNextPage when the index is 0 and to
 * retryLoading otherwise, returning that function's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedViewModel;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the view model action selected by index.
public final class LinkedSocialGridConnectedDispatcher implements Function0 {

    public final int index;
    public final LinkedSocialGridConnectedViewModel viewModel;

    public LinkedSocialGridConnectedDispatcher(LinkedSocialGridConnectedViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return LinkedSocialGridConnectedScreenKt.requestNextPage(viewModel);
            // Both actions receive the same view model instance captured at construction.
            default: return LinkedSocialGridConnectedScreenKt.retryLoading(viewModel);
        }
    }
}
