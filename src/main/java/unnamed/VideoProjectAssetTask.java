/*
 * Supplier that asks a VideoProjectAssetStorageImpl for one kind of asset per instance: a video,
 * an image, an audio asset or a general asset, chosen by kind.
 */
package unnamed;

import com.torlavio.unfold.video_editor.data.project.VideoProjectAssetStorageImpl;

import kotlin.jvm.functions.Function0;

public final class VideoProjectAssetTask implements Function0 {
    public final int kind;
    public final VideoProjectAssetStorageImpl storage;

    public VideoProjectAssetTask(VideoProjectAssetStorageImpl videoProjectAssetStorageImpl, int i) {
        this.kind = i;
        this.storage = videoProjectAssetStorageImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        VideoProjectAssetStorageImpl videoProjectAssetStorageImpl = this.storage;
        // 0 gives video, 1 image and 2 audio; every other value, such as 3 or -1, falls through to
        // provideAsset, so a new media kind needs its own case above the default.
        switch (i) {
            case 0:
                return VideoProjectAssetStorageImpl.provideVideo(videoProjectAssetStorageImpl);
            case 1:
                return VideoProjectAssetStorageImpl.provideImage(videoProjectAssetStorageImpl);
            case 2:
                return VideoProjectAssetStorageImpl.provideAudio(videoProjectAssetStorageImpl);
            default:
                return VideoProjectAssetStorageImpl.provideAsset(videoProjectAssetStorageImpl);
        }
    }
}
