/*
 * Binds a StoryItemField to one of six deferred operations. Selectors 0 to 3 run database tasks in
 * StoryItemFields and box their int results, since Function0 returns Object. Selector 4 and the
 * default compute aspect ratios through StoryMediaFrameRect and return those results unchanged.
 */
package unnamed;

import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.util.export.utility.StoryMediaFrameRect;

import kotlin.jvm.functions.Function0;

public final class StoryItemFieldSupplier implements Function0 {
    public final int selector;
    public final StoryItemField field;

    public StoryItemFieldSupplier(StoryItemField field, int selector) {
        this.selector = selector;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        StoryItemField field = this.field;
        switch (selector) {
            case 0:
                // Integer.valueOf boxes the primitive count; the same pattern repeats for create,
                // delete and refresh.
                int updated = StoryItemFields.updateInDbTask(field);
                return Integer.valueOf(updated);
            case 1:
                int created = StoryItemFields.createInDbTask(field);
                return Integer.valueOf(created);
            case 2:
                int deleted = StoryItemFields.deleteFromDbTask(field);
                return Integer.valueOf(deleted);
            case 3:
                int refreshed = StoryItemFields.refreshInDbTask(field);
                return Integer.valueOf(refreshed);
            case 4:
                return StoryMediaFrameRect.computeVideoViewAspectRatio(field);
            // Reached for selector 5 and any other value outside 0 to 4, including negatives.
            default:
                return StoryMediaFrameRect.computeMaxPreviewAspectRatio(field);
        }
    }
}
