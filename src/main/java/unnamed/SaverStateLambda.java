/*
 * Adapts a Saver into a one-argument function over a MutableState. It forwards either to the
 * rememberSaveable helper or to the SavedStateHandle saver helper.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function1;

public final class SaverStateLambda implements Function1 {
    public final int variant;
    public final Saver saver;

    public SaverStateLambda(Saver saver, int variant) {
        this.variant = variant;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Saver saver = this.saver;
        // The cast happens before the switch, so a non-MutableState argument fails for every
        // variant. After it, 0 picks RememberSaveableKt and anything else picks
        // SavedStateHandleSaverKt.
        MutableState state = (MutableState) value;
        switch (variant) {
            case 0:
                return RememberSaveableKt.a(saver, state);
            default:
                return SavedStateHandleSaverKt.e(saver, state);
        }
    }
}
