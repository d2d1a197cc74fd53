/*
 * Turns one of four static accessors on an edit-text container into a zero-argument function. The
 * value is fetched anew each time invoke is called, not once at construction.
 */
package unnamed;

import com.torlavio.unfold.views.UnfoldEditTextContainer;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks on the captured edit-text container; the variant selects which one runs. */
public final class EditTextContainerGetter implements Function0 {

    public final int variant;
    public final UnfoldEditTextContainer container;

    public EditTextContainerGetter(UnfoldEditTextContainer container, int variant) {
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 select the two button positions and the rotation detector. Any other variant, not
        // only 3, returns the scaling detector.
        switch (variant) {
            case 0:
                return UnfoldEditTextContainer.getRemoveButtonPosition(container);
            case 1:
                return UnfoldEditTextContainer.getDuplicateButtonPosition(container);
            case 2:
                return UnfoldEditTextContainer.getRotationDetector(container);
            default:
                return UnfoldEditTextContainer.getScalingDetector(container);
        }
    }
}
