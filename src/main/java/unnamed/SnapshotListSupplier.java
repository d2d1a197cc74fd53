/*
 * Produces a value from one SnapshotStateList on demand by calling one of five screen helpers
 * chosen by kind. The helper receives the list only when invoke runs, so edits made after
 * construction are visible to it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;

import kotlin.jvm.functions.Function0;

public final class SnapshotListSupplier implements Function0 {
    public final int kind;
    public final SnapshotStateList list;

    public SnapshotListSupplier(SnapshotStateList snapshotStateList, int kind) {
        this.kind = kind;
        this.list = snapshotStateList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 each select a helper. Kind 4 and any other value go to the reorder-menu
        // helper. Every branch passes the same stored list and returns the helper's result
        // unchanged.
        switch (this.kind) {
            case 0:
                return AcuityLinksListScreenKt.toLinkList(this.list);
            case 1:
                return EditBioSiteSectionManagerScreenKt.copyToPlainList(this.list);
            case 2:
                return EditBioSiteSectionManagerScreenKt.listOfSnapshot(this.list);
            case 3:
                return LinkSectionEditorScreenKt.toLinkList(this.list);
            default:
                return VideoTimelineEditorReorderMenuKt.snapshotToList(this.list);
        }
    }
}
