/*
 * Wraps a media view into a no-argument lambda that returns one of two values provided by that
 * view. Kind 0 selects the first provider and any other kind the second.
 */
package unnamed;

import com.torlavio.unfold.views.UnfoldMediaView;

import kotlin.jvm.functions.Function0;

public final class MediaViewGetter implements Function0 {
    // Selects which media view value invoke() returns.
    public final int kind;
    /**
     * Fixed at construction, so each invocation reads from this same view.
     */
    public final UnfoldMediaView view;

    public MediaViewGetter(UnfoldMediaView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return com.torlavio.unfold.views.UnfoldMediaView.provideFirstValue(this.view);
            }
            default: {
                return com.torlavio.unfold.views.UnfoldMediaView.provideSecondValue(this.view);
            }
        }
    }
}
