/*
 * Supplies helpers built from a sticker view, with each kind mapping to one static factory that
 * takes the view. The helpers are its gesture, scaling and rotation detectors, the positions of
 * its remove and invert-color buttons, or a page container lookup.
 */
package unnamed;

import com.torlavio.unfold.views.StickerView;

import kotlin.jvm.functions.Function0;

public final class StickerViewAction implements Function0 {
    public final int kind;
    public final StickerView view;
    public StickerViewAction(final StickerView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 5 and any other unlisted value, including negatives, create the gesture
            // detector.
            default: {
                return StickerView.createGestureDetector(this.view);
            }
            case 4: {
                return StickerView.createScalingDetector(this.view);
            }
            case 3: {
                return StickerView.createRotationDetector(this.view);
            }
            case 2: {
                return StickerView.createInvertColorButtonPosition(this.view);
            }
            case 1: {
                return StickerView.createRemoveButtonPosition(this.view);
            }
            case 0: {
                return StickerView.findPageContainer(this.view);
            }
        }
    }
}
