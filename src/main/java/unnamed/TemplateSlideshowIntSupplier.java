/*
 * Supplies one int value read from a TemplateSlideshowBottomSheetFragment on demand. The id
 * chooses among two counter text colors, the slide item spacing and the slideshow id.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class TemplateSlideshowIntSupplier implements Function0 {
    public final int id;
    public final TemplateSlideshowBottomSheetFragment fragment;

    public TemplateSlideshowIntSupplier(TemplateSlideshowBottomSheetFragment templateSlideshowBottomSheetFragment, int id) {
        this.id = id;
        this.fragment = templateSlideshowBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        int value;
        int id = this.id;
        TemplateSlideshowBottomSheetFragment templateSlideshowBottomSheetFragment = this.fragment;
        // Id 0 reads the red counter color, 1 the normal one and 2 the spacing, and every other id
        // reads the slideshow id.
        switch (id) {
            case 0:
                value = TemplateSlideshowBottomSheetFragment.resolveColorCounterTextRed(templateSlideshowBottomSheetFragment);
                break;
            case 1:
                value = TemplateSlideshowBottomSheetFragment.resolveColorCounterTextNormal(templateSlideshowBottomSheetFragment);
                break;
            case 2:
                value = TemplateSlideshowBottomSheetFragment.resolveSlideItemSpacing(templateSlideshowBottomSheetFragment);
                break;
            default:
                value = TemplateSlideshowBottomSheetFragment.resolveSlideshowId(templateSlideshowBottomSheetFragment);
                break;
        }
        // The value is computed on each invoke rather than cached, and it is boxed to Integer for
        // the Object return type.
        return value;
    }
}
