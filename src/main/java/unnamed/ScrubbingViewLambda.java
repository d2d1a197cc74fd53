/*
 * Bound to one ScrubbingView, this turns a Long position into either an in-progress scrubbing
 * update (variant 0) or a final result (any other variant).
 */
package unnamed;

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingView;

import kotlin.jvm.functions.Function1;

public final class ScrubbingViewLambda implements Function1 {
    public final int variant;
    public final ScrubbingView view;

    public ScrubbingViewLambda(ScrubbingView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        ScrubbingView view = this.view;
        // A null value passes this cast as a null Long and is handed on unchanged to the view.
        Long position = (Long) value;
        switch (variant) {
            case 0:
                return ScrubbingView.handleScrubbingUpdate(view, position);
            default:
                return ScrubbingView.handleScrubbingResult(view, position);
        }
    }
}
