/*
 * Holds the arguments of one of five composable calls so the Compose runtime can invoke it later
 * with a Composer and an int. Each of four constructors fills the six Object slots and changed in
 * its own way, and invoke casts the slots back by kind, so what a slot means depends on which
 * constructor built the instance. Three constructors fix kind at 0, 1 and 4; the generic one takes
 * kind from its caller and is the only one that can produce kinds 2 and 3. The stored change mask
 * is passed through unchanged, while the int from invoke is new on each call.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentComposable implements Function2 {
    public final int kind;
    /**
     * Change mask recorded at construction and forwarded to the target unchanged.
     */
    public final int changed;
    /**
     * Argument slots whose names fit only some kinds; for example, model holds a Modifier for kind
     * 3 and the rail properties for kind 4.
     */
    public final Object model;
    public final Object content;
    public final Object callback;
    public final Object slot;
    public final Object state;
    public final Object handler;

    /**
     * For kind 0, goBack goes to callback, block to handler, showAssignLabels to slot and
     * showDeleteDialog to state; case 0 reads them back in this parameter order.
     */
    public ScaffoldContentComposable(AudienceMemberUiModel model, Function2 content,
                                     Function0 goBack, Function1 block, Function0 showAssignLabels,
                                     Function0 showDeleteDialog, int changed) {
        this.kind = 0;
        this.model = model;
        this.content = content;
        this.callback = goBack;
        this.handler = block;
        this.slot = showAssignLabels;
        this.state = showDeleteDialog;
        this.changed = changed;
    }

    /**
     * For kind 1, content stays in content while bottomBar goes to model and the sheet state to
     * handler; case 1 reassembles them in this constructor's parameter order.
     */
    public ScaffoldContentComposable(Function2 content, Function2 bottomBar, Function2 topBar,
                                     Function2 snackbarHost, Function0 sheetPeekContent,
                                     SheetState sheetSwipeEnabled, int changed) {
        this.kind = 1;
        this.content = content;
        this.model = bottomBar;
        this.slot = topBar;
        this.state = snackbarHost;
        this.callback = sheetPeekContent;
        this.handler = sheetSwipeEnabled;
        this.changed = changed;
    }

    /**
     * Fills the slots in the order model, content, callback, slot, state, handler, and cases 2 and
     * 3 read them in that same order; the parameter names describe slots, not what kinds 2 and 3
     * pass.
     */
    public ScaffoldContentComposable(Object content, Object topBar, Object sheetPeekContent,
                                     Object snackbarHost, Object sheetSwipeEnabled,
                                     Object bottomBar, int changed, int kind) {
        this.kind = kind;
        this.model = content;
        this.content = topBar;
        this.callback = sheetPeekContent;
        this.slot = snackbarHost;
        this.state = sheetSwipeEnabled;
        this.handler = bottomBar;
        this.changed = changed;
    }

    /**
     * For kind 4, onDismissRequest is stored in callback, and case 4 reads it first, ahead of the
     * properties in model.
     */
    public ScaffoldContentComposable(Function0 onDismissRequest, ModalWideNavigationRailProperties properties,
                                     Function1 onStateChange, Function0 onBack,
                                     RailPredictiveBackState predictiveBackState,
                                     Function2 railContent, int changed) {
        this.kind = 4;
        this.callback = onDismissRequest;
        this.model = properties;
        this.handler = onStateChange;
        this.slot = onBack;
        this.state = predictiveBackState;
        this.content = railContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return AudienceMemberDetailsKt.renderAudienceMemberDetails((AudienceMemberUiModel) this.model,
                        (Function2)this.content, (Function0)this.callback,
                        (Function1)this.handler,
                        (Function0)this.slot, (Function0)this.state, this.changed,
                        (Composer)object, ((Integer)object2).intValue());
            case 1:
                return BottomSheetScaffoldKt.f((Function2)this.content,
                        (Function2)this.model, (Function2)this.slot, (Function2)this.state,
                        (Function0)this.callback, (SheetState)this.handler, this.changed, 
                        (Composer)object, ((Integer)object2).intValue());
            case 2:
                // model is cast to the lambda implementation, while the other five slots are
                // passed uncast as Objects.
                return ComposableLambdaImpl.g((ComposableLambdaImpl)this.model, this.content, this.callback,
                        this.slot, this.state, this.handler, this.changed,
                        (Composer)object, ((Integer)object2).intValue());
            case 3:
                return TimePickerKt.h((Modifier)this.model, (TimePickerState)this.content,
                        (TimePickerColors)this.callback, (MeasurePolicy)this.slot,
                        (Shape)this.state, (Shape)this.handler, this.changed, 
                        (Composer)object, ((Integer)object2).intValue());
            // Reached for kind 4 and for any kind outside 0 to 3.
            default:
                return WideNavigationRail_androidKt.a((Function0)this.callback,
                        (ModalWideNavigationRailProperties)this.model, (Function1)this.handler,
                        (Function0)this.slot,
                        (RailPredictiveBackState)this.state, (Function2)this.content,
                        this.changed, (Composer)object, ((Integer)object2).intValue());
        }
    }
}
