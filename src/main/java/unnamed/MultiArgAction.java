/*
 * Implements a six-argument Kotlin function whose meaning depends on the variant. With 0, the
 * stored target is a SelectionManager and the six arguments are selection inputs. Otherwise the
 * target is a Scheduler array and the arguments are WorkManager setup objects. Each argument is
 * cast before forwarding, so a wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import kotlin.jvm.functions.Function6;

public final class MultiArgAction implements Function6 {
    public final int variant;
    /**
     * Holds a SelectionManager for variant 0, or a Scheduler[] for any other variant.
     */
    public final Object target;

    public MultiArgAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.variant) {
            case 0:
                return SelectionManager.j((SelectionManager) this.target, (Boolean) obj, (LayoutCoordinates) obj2, (Offset) obj3, (Offset) obj4, (Boolean) obj5, (SelectionAdjustment) obj6);
            default:
                // The stored array goes in as the first argument, ahead of the six call arguments,
                // making seven in all.
                return WorkManagerImplExtKt.a((Scheduler[]) this.target, (Context) obj, (Configuration) obj2, (TaskExecutor) obj3, (WorkDatabase) obj4, (Trackers) obj5, (Processor) obj6);
        }
    }
}
