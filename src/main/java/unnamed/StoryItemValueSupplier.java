/*
 * Defers one database operation on a single story item until it is invoked. The selector chooses
 * create, delete, update, a field refresh or a full refresh.
 */
package unnamed;

import com.torlavio.unfold.db.StoryItems;
import com.torlavio.unfold.models.StoryItem;

import kotlin.jvm.functions.Function0;

public final class StoryItemValueSupplier implements Function0 {
    // Selects which database operation is run
    public final int variant;
    public final StoryItem storyItem;

    public StoryItemValueSupplier(StoryItem storyItem, int i) {
        this.variant = i;
        this.storyItem = storyItem;
    }

    @Override
    public final Object invoke() {
        StoryItem storyItem = this.storyItem;
        switch (this.variant) {
            case 0:
                return StoryItems.createInDb(storyItem);
            case 1:
                // Delete and update results go through Integer.valueOf so that every branch
                // returns an object.
                return Integer.valueOf(StoryItems.deleteInDb(storyItem));
            case 2:
                return Integer.valueOf(StoryItems.updateInDb(storyItem));
            case 3:
                return StoryItems.refreshFieldsInDb(storyItem);
            // Any selector outside 0 to 3 runs a full refresh.
            default:
                return StoryItems.refreshInDb(storyItem);
        }
    }
}
