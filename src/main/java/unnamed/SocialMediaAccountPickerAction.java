/*
 * Binds a SocialMediaAccountPickerDialog into a no-argument function that calls one of two static
 * dialog methods and returns its result.
 */
package unnamed;

import com.torlavio.unfold.social_feed.SocialMediaAccountPickerDialog;

import kotlin.jvm.functions.Function0;

// Dialog callbacks; kind picks which one runs.
public final class SocialMediaAccountPickerAction implements Function0 {

    public final int kind;
    public final SocialMediaAccountPickerDialog dialog;

    public SocialMediaAccountPickerAction(SocialMediaAccountPickerDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs i; every other value, for example 1 or 7, runs g.
        switch (kind) {
            case 0:
                return SocialMediaAccountPickerDialog.i(dialog);
            default:
                return SocialMediaAccountPickerDialog.g(dialog);
        }
    }
}
