/*
 * Wraps a MediaSlideshowSpeedPresetsFragment in a Function0 that, on invoke, returns the result of
 * one of four fragment helpers: text colour state, labels, preset buttons or analytics product
 * area.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsFragment;

import kotlin.jvm.functions.Function0;

public final class SlideshowSpeedPresetsAccessor implements Function0 {
    /**
     * Values 0 to 2 pick colorTextStateOf, labelsOf and presetsToButtonsOf; any other value picks
     * analyticsProductAreaOf.
     */
    public final int variant;
    public final MediaSlideshowSpeedPresetsFragment fragment;

    public SlideshowSpeedPresetsAccessor(MediaSlideshowSpeedPresetsFragment mediaSlideshowSpeedPresetsFragment, int i) {
        this.variant = i;
        this.fragment = mediaSlideshowSpeedPresetsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        MediaSlideshowSpeedPresetsFragment mediaSlideshowSpeedPresetsFragment = this.fragment;
        switch (i) {
            case 0:
                // Nothing is computed at construction; each invoke calls the helper again instead
                // of reusing an earlier result.
                return MediaSlideshowSpeedPresetsFragment.colorTextStateOf(mediaSlideshowSpeedPresetsFragment);
            case 1:
                return MediaSlideshowSpeedPresetsFragment.labelsOf(mediaSlideshowSpeedPresetsFragment);
            case 2:
                return MediaSlideshowSpeedPresetsFragment.presetsToButtonsOf(mediaSlideshowSpeedPresetsFragment);
            default:
                return MediaSlideshowSpeedPresetsFragment.analyticsProductAreaOf(mediaSlideshowSpeedPresetsFragment);
        }
    }
}
