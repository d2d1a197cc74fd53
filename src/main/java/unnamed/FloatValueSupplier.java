/*
 * Pairs a float with a target object. When invoked, it hands both to one of three static calls,
 * first casting the target to the type that call expects: an ImageView, a DrawerState or an
 * UnfoldMediaView.
 */
package unnamed;

import android.widget.ImageView;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;

import com.braze.support.BrazeImageUtils;
import com.torlavio.unfold.views.UnfoldMediaView;

import kotlin.jvm.functions.Function0;

// Calls the target chosen by kind with the captured float and target object.
public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final float amount;
    public final Object target;

    public FloatValueSupplier(float amount, Object target, int kind) {
        this.kind = kind;
        this.amount = amount;
        this.target = target;
    }

    /**
     * Fixes kind 2, so the media view always reaches the default branch.
     */
    public FloatValueSupplier(UnfoldMediaView target, float amount) {
        this(amount, (Object) target, 2);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The target's type must match the kind; for example, a DrawerState built with
                // kind 0 throws ClassCastException on invoke.
                return BrazeImageUtils.o(amount, (ImageView) target);
            case 1:
                return DrawerKt.e((DrawerState) target, amount);
            default:
                return UnfoldMediaView.applyValue((UnfoldMediaView) target, amount);
        }
    }
}
