/*
 * Wraps a LocalVideoTimelineProjectAssetsStorage in a Function0. When invoked, it returns the
 * result of resolveAssetsDirectory for variant 0, or resolveProjectsDirectory for any other
 * variant.
 */
package unnamed;

import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectAssetsStorage;

import kotlin.jvm.functions.Function0;

public final class VideoStorageLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    public final LocalVideoTimelineProjectAssetsStorage storage;

    /**
     * Nothing is resolved at construction. Each invoke() calls the static resolver again, so
     * repeated calls repeat the work.
     */
    public VideoStorageLambda(LocalVideoTimelineProjectAssetsStorage localVideoTimelineProjectAssetsStorage, int i) {
        this.variant = i;
        this.storage = localVideoTimelineProjectAssetsStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LocalVideoTimelineProjectAssetsStorage.resolveAssetsDirectory(this.storage);
            default:
                return LocalVideoTimelineProjectAssetsStorage.resolveProjectsDirectory(this.storage);
        }
    }
}
