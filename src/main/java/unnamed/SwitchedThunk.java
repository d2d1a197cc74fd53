/*
 * Defers one call that takes a long plus two objects, wrapped as a Kotlin Function0. invoke uses
 * kind to pick one of eight static helpers (Braze, Compose slot-table, toast and bo.app routines)
 * and passes value, target and argument in the order each helper expects. The two general
 * constructors differ only in parameter order, and a third fixes kind 1.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.OperationKt;

import com.braze.Braze;
import com.braze.models.Banner;
import com.torlavio.unfold.toast.UnfoldToast;

import kotlin.jvm.functions.Function0;

public final class SwitchedThunk implements Function0 {
    // selects which call invoke() forwards to
    public final int kind;
    /**
     * Passed unchanged to every branch; kind 7 additionally expects argument to be a boxed Long.
     */
    public final long value;
    public final Object target;
    public final Object argument;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        long value = this.value;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return Braze.Z2((Braze) target, (String) argument, value);
            case 1:
                return OperationKt.a(value, (SlotTableEditor) target, (OperationErrorContext) argument);
            case 2:
                return UnfoldToast.showDelayed((View) target, value, (DeferredDisplayThunk) argument);
            case 3:
                // Kinds 3 to 6 call bo.app helpers; in kind 5 the long comes last and target is an
                // hd rather than an id.
                return bo.app.f4.a((bo.app.id) target, value, (bo.app.id) argument);
            case 4:
                return bo.app.fd.a((bo.app.id) target, value, (bo.app.t9) argument);
            case 5:
                return bo.app.fd.a((bo.app.hd) target, (bo.app.id) argument, value);
            case 6:
                return bo.app.id.a((bo.app.id) target, (bo.app.jd) argument, value);
            default:
                return bo.app.q.a((Banner) target, value, (Long) argument);
        }
    }

    public SwitchedThunk(Object target, Object argument, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    public SwitchedThunk(Object target, long value, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Fixes kind 1 and puts the editor in target and the error context in argument, the slots case
     * 1 reads after value.
     */
    public SwitchedThunk(long value, SlotTableEditor slotTableEditor, OperationErrorContext operationErrorContext) {
        this.kind = 1;
        this.value = value;
        this.target = slotTableEditor;
        this.argument = operationErrorContext;
    }
}
