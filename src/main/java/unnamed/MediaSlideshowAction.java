/*
 * Binds a MediaSlideshowBottomSheetFragment into a no-argument function. Index 0 calls
 * createPagesAdapter and every other index calls readSlideshowId, each receiving the fragment.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class MediaSlideshowAction implements Function0 {
    public final int caseIndex;
    public final MediaSlideshowBottomSheetFragment fragment;

    public MediaSlideshowAction(MediaSlideshowBottomSheetFragment mediaSlideshowBottomSheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = mediaSlideshowBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever the chosen method returns is passed back as Object, so the caller casts it
        // according to the index it chose.
        MediaSlideshowBottomSheetFragment mediaSlideshowBottomSheetFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return MediaSlideshowBottomSheetFragment.createPagesAdapter(mediaSlideshowBottomSheetFragment);
            default:
                return MediaSlideshowBottomSheetFragment.readSlideshowId(mediaSlideshowBottomSheetFragment);
        }
    }
}
