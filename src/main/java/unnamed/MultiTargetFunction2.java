/*
 * Kotlin Function1 that pairs a captured receiver object and an int index with its single call
 * argument, and forwards all three to one of six static functions. These come from Room, Compose
 * lazy lists and grids, snapshot lists, a planner dialog and a websocket helper. Kind chooses the
 * function, and with it the casts applied to the receiver and the argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.AmbiguousColumnResolver;

import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationDialogKt;
import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationMessage;

import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.io.Source;

public final class MultiTargetFunction2 implements Function1 {
    public final int kind;
    public final int index;
    /**
     * Typed as Object, so the branch cast must match: a LazyListState for kind 3 or a Source for
     * kind 4, for example.
     */
    public final Object receiver;

    /**
     * The two constructors take the index and the receiver in opposite order, and both read kind
     * from the last argument. So new MultiTargetFunction2(3, state, 2) and new
     * MultiTargetFunction2(state, 3, 2) build equal instances.
     */
    public MultiTargetFunction2(int i, Object obj, int i2) {
        this.kind = i2;
        this.index = i;
        this.receiver = obj;
    }

    public MultiTargetFunction2(Object obj, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.receiver;
        int i2 = this.index;
        switch (i) {
            case 0:
                return AmbiguousColumnResolver.a(i2, (ArrayList) obj2, (List) obj);
            case 1:
                return ConfirmationDialogKt.putConfirmationArguments((ConfirmationMessage) obj2, i2, (Bundle) obj);
            case 2:
                return LazyGridState.b((LazyGridState) obj2, i2, (NestedPrefetchScope) obj);
            case 3:
                return LazyListState.d((LazyListState) obj2, i2, (NestedPrefetchScope) obj);
            case 4:
                return RawWebSocketCommonKt.a(i2, (Source) obj2, (byte[]) obj);
            // Kind 5 and any unmatched kind land here.
            default:
                return SnapshotStateList.c(i2, (Collection) obj2, (List) obj);
        }
    }
}
