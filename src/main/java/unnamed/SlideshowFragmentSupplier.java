/*
 * Lets a MediaSlideshowContentFragment supply a value lazily. Kind 0 calls slideItemSpacingOf and
 * every other kind calls trackingViewName, each given the captured fragment.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowContentFragment;

import kotlin.jvm.functions.Function0;

public final class SlideshowFragmentSupplier implements Function0 {
    public final int kind;
    public final MediaSlideshowContentFragment fragment;

    public SlideshowFragmentSupplier(MediaSlideshowContentFragment mediaSlideshowContentFragment, int i) {
        this.kind = i;
        // Keeps a strong reference to the fragment for as long as this supplier is held.
        this.fragment = mediaSlideshowContentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MediaSlideshowContentFragment.slideItemSpacingOf(this.fragment);
            default:
                return MediaSlideshowContentFragment.trackingViewName(this.fragment);
        }
    }
}
