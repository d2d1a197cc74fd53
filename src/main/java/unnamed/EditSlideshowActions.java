/*
 * Wraps an EditSlideshowActivity as a no-argument function; invoking it calls one of eleven static
 * activity methods with the stored activity and returns that method's result.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity;

import kotlin.jvm.functions.Function0;

// Activity callbacks; kind picks which one runs.
public final class EditSlideshowActions implements Function0 {

    public final int kind;
    public final EditSlideshowActivity activity;

    public EditSlideshowActions(EditSlideshowActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each have their own method; any other value, such as 10, 12 or -1, goes to
        // v, so an out-of-range kind still runs v instead of failing.
        switch (kind) {
            case 0:
                return EditSlideshowActivity.w(activity);
            case 1:
                return EditSlideshowActivity.u(activity);
            case 2:
                return EditSlideshowActivity.D(activity);
            case 3:
                return EditSlideshowActivity.F(activity);
            case 4:
                return EditSlideshowActivity.C(activity);
            case 5:
                return EditSlideshowActivity.y(activity);
            case 6:
                return EditSlideshowActivity.E(activity);
            case 7:
                return EditSlideshowActivity.B(activity);
            case 8:
                return EditSlideshowActivity.t(activity);
            case 9:
                return EditSlideshowActivity.x(activity);
            default:
                return EditSlideshowActivity.v(activity);
        }
    }
}
