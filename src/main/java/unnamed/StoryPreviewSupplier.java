/*
 * Gives a StoryPreviewFragment two dismissal callbacks of the same Function0 type. Id 0 calls
 * dismissCarouselPreview and any other id calls dismissStoryPreview, each with the stored
 * fragment, and the helper's return value goes straight back to the caller.
 */
package unnamed;

import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment;

import kotlin.jvm.functions.Function0;

public final class StoryPreviewSupplier implements Function0 {
    public final StoryPreviewFragment fragment;
    public final int classId;

    public StoryPreviewSupplier(StoryPreviewFragment storyPreviewFragment, int i) {
        this.classId = i;
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                return StoryPreviewFragment.dismissCarouselPreview(storyPreviewFragment);
            default:
                return StoryPreviewFragment.dismissStoryPreview(storyPreviewFragment);
        }
    }
}
