/*
 * Holds a SelectionManager, a SelectionRegistrarImpl and a content block, and replays them into
 * one of two selection-container calls when invoked with a Composer and an int.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerComposable implements Function2 {

    public final SelectionManager manager;
    public final SelectionRegistrarImpl registrar;
    public final Function2 content;
    public final int kind;

    /**
     * The two constructors differ only in parameter order, and that order sets kind: manager first
     * gives 0, registrar first gives 1.
     */
    public SelectionContainerComposable(final SelectionManager manager, final SelectionRegistrarImpl registrar, final Function2 content) {
        this.kind = 0;
        this.manager = manager;
        this.registrar = registrar;
        this.content = content;
    }

    public SelectionContainerComposable(final SelectionRegistrarImpl registrar, final Function2 content, final SelectionManager manager) {
        this.kind = 1;
        this.registrar = registrar;
        this.content = content;
        this.manager = manager;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // Both branches pass manager, registrar and content in the same order, whichever
                // constructor stored them.
                return SelectionContainerKt.k(this.manager, this.registrar, this.content, (Composer)o, (int)o2);
            }
            default: {
                return SelectionContainerKt.d(this.manager, this.registrar, this.content, (Composer)o, (int)o2);
            }
        }
    }
}
