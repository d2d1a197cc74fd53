/*
 * Turns an InstagramMediaViewModel and a selector into a one-argument callback that takes a
 * shortcode String. Selector 0 loads, 1 refreshes, 2 opens and any other value removes the media
 * for that shortcode.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel;

import kotlin.jvm.functions.Function1;

public final class InstagramMediaFunction1 implements Function1 {

    public final int selector;
    public final InstagramMediaViewModel model;

    public InstagramMediaFunction1(InstagramMediaViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object shortcode) {
        // In every branch, a non-String argument throws ClassCastException; null passes through
        // the cast unchanged.
        return switch (selector) {
            case 0 -> InstagramMediaViewModel.loadMediaByShortcode(model, (String) shortcode);
            case 1 -> InstagramMediaViewModel.refreshMediaByShortcode(model, (String) shortcode);
            case 2 -> InstagramMediaViewModel.openMediaByShortcode(model, (String) shortcode);
            default -> InstagramMediaViewModel.removeMediaByShortcode(model, (String) shortcode);
        };
    }
}
