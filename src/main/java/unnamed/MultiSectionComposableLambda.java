/*
 * Holds six captured objects and, on invoke with a Composer and an int, hands all six in capture
 * order to one of three composable functions chosen by variant. Variant 0 goes to the
 * ExposedDropdownMenuBoxScope call, 1 to the info popup dialog content, and anything else to the
 * SDUI list container content. Each branch casts the captures to different types, so the
 * constructor's untyped parameters must be filled to match the variant.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.torlavio.unfold.dialog.compose.InfoPopupDialogKt;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerState;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiSectionComposableLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Variant is the last parameter; all six objects are stored exactly as given and passed on in
     * the same order.
     */
    public MultiSectionComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // fourth must be an ExposedDropdownMenuBoxScope instance, and it is passed to a
                // static function of that same class.
                return ExposedDropdownMenuBoxScope.b((MutableTransitionState) this.first, (MutableState) this.second, (ScrollState) this.third, (ExposedDropdownMenuBoxScope) this.fourth, (Modifier) this.fifth, (Function3) this.sixth, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return InfoPopupDialogKt.infoPopupDialogContent((Function0) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (String) this.fifth, (String) this.sixth, (Composer) p1, ((Integer) p2).intValue());
            default:
                // first is the SduiListContainerView whose static function receives it, so the
                // view instance travels as an ordinary argument.
                return SduiListContainerView.listContainerContent((SduiListContainerView) this.first, (LazyListState) this.second, (SnapshotStateMap) this.third, (SduiListContainerState) this.fourth, (State) this.fifth, (ComposeView) this.sixth, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
