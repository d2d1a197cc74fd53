package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

/**
 * Each visit forwards group, slot index and slot to one of four handlers chosen by id, all sharing
 * one RememberManager. Any id above 2 uses SlotTableKt.a.
 */
public final class RememberManagerVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int id;
    public final RememberManager rememberManager;

    public RememberManagerVisitor(RememberManager rememberManager, int id) {
        this.id = id;
        this.rememberManager = rememberManager;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int group, int slotIndex, Object slot) {
        // The chosen handler's boolean is returned straight to the caller driving the visit.
        switch (this.id) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.a(this.rememberManager, group, slotIndex, slot);
            case 1:
                return SlotTableEditorKt.b(this.rememberManager, group, slotIndex, slot);
            case 2:
                return SlotTableKt.b(this.rememberManager, group, slotIndex, slot);
            default:
                return SlotTableKt.a(this.rememberManager, group, slotIndex, slot);
        }
    }
}
