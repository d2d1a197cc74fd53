/*
 * Builds the arguments for one of two connected account options dialogs from a stored planner
 * account entity and a Bundle supplied at call time. The selector picks the plain dialog or the
 * one with refresh, and the result of the chosen companion call is returned unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity;
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsDialog;
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsWithRefreshDialog;

import kotlin.jvm.functions.Function1;

public final class ConnectedAccountOptionsDispatcher implements Function1 {
    public final int selector;
    public final PlannerConnectedAccountViewEntity entity;

    public ConnectedAccountOptionsDispatcher(PlannerConnectedAccountViewEntity plannerConnectedAccountViewEntity, int i11) {
        this.selector = i11;
        this.entity = plannerConnectedAccountViewEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // static companion members are reached through a null receiver, which is never dereferenced
        switch (this.selector) {
            // Selector 0 picks the plain dialog; any other value picks the variant with refresh.
            // The argument must be a Bundle or null, or the cast throws ClassCastException.
            case 0:
                return ((ConnectedAccountOptionsDialog.Companion) null).newInstanceArguments(this.entity, (Bundle) obj);
            default:
                return ((ConnectedAccountOptionsWithRefreshDialog.Companion) null).newInstanceArguments(this.entity, (Bundle) obj);
        }
    }
}
