/*
 * Wraps a background removal activity as a two-argument composable lambda. invoke() receives the
 * Composer and the changed-flags integer and forwards both, with the activity, to one of two
 * static render functions chosen by kind. Kind 0 picks the screen content, and any other kind
 * picks the themed content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalActivity;

import kotlin.jvm.functions.Function2;

public final class BackgroundRemovalContent implements Function2 {
    // Selects which composable content invoke() renders.
    public final int kind;
    /**
     * Fixed at construction and passed as the first argument to whichever render function kind
     * selects.
     */
    public final BackgroundRemovalActivity activity;

    public BackgroundRemovalContent(BackgroundRemovalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                return com.torlavio.unfold.backgroundremoval.BackgroundRemovalActivity.renderScreenContent(this.activity, ((Composer)composer), ((Integer)changed).intValue());
            }
            default: {
                return com.torlavio.unfold.backgroundremoval.BackgroundRemovalActivity.renderThemedContent(this.activity, ((Composer)composer), ((Integer)changed).intValue());
            }
        }
    }
}
