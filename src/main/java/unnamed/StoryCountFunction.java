/*
 * Defers a database call on the stored story behind a no-argument Function0, so the caller decides
 * when it runs. classId 0 calls updateStoryRow and any other value calls refreshStory. The int
 * that either call returns is boxed into an Integer as the result.
 */
package unnamed;

import com.torlavio.unfold.db.Stories;
import com.torlavio.unfold.models.Story;

import kotlin.jvm.functions.Function0;

public final class StoryCountFunction implements Function0 {
    public final int classId;
    public final Story story;

    public StoryCountFunction(Story story, int classId) {
        this.classId = classId;
        this.story = story;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        Story story = this.story;
        switch (classId) {
            case 0:
                return Integer.valueOf(Stories.updateStoryRow(story));
            default:
                return Integer.valueOf(Stories.refreshStory(story));
        }
    }
}
