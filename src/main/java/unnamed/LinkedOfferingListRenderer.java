/*
 * Captures the arguments for the linked offering list screen composable and replays them when
 * Compose calls back with a Composer and an int. The captured arguments are two view models, a
 * value callback, a flag, an action callback and a changed-flags mask. Index 0 routes to
 * offeringListScreenUpdate and any other value to offeringListScreenRestart, and both receive the
 * captured arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.LinkedOfferingListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkedOfferingListRenderer implements Function2 {
    public final int index;
    public final OfferingViewModel offeringViewModel;
    public final OfferingImporterViewModel importerViewModel;
    public final Function1 valueCallback;
    public final boolean flag;
    public final Function0 actionCallback;
    public final int changedFlags;

    /**
     * Unlike the field order, index comes last in this parameter list, so callers must pass it
     * after changedFlags.
     */
    public LinkedOfferingListRenderer(OfferingViewModel offeringViewModel, OfferingImporterViewModel offeringImporterViewModel, Function1 function1, boolean flag, Function0 function0, int changedFlags, int index) {
        this.index = index;
        this.offeringViewModel = offeringViewModel;
        this.importerViewModel = offeringImporterViewModel;
        this.valueCallback = function1;
        this.flag = flag;
        this.actionCallback = function0;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The two branches differ only in the target function; p1 is cast to Composer and p2
        // unboxed, so a null p2 throws NullPointerException.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return LinkedOfferingListScreenKt.offeringListScreenUpdate(this.offeringViewModel, this.importerViewModel, this.valueCallback, this.flag, this.actionCallback, this.changedFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return LinkedOfferingListScreenKt.offeringListScreenRestart(this.offeringViewModel, this.importerViewModel, this.valueCallback, this.flag, this.actionCallback, this.changedFlags, composer, intValue);
            }
        }
    }
}
