/*
 * Binds a Compose Saver into a two-argument save function taking a SaverScope and a MutableState.
 * It forwards all three to a static helper in RememberSaveableKt when the selector is 0, or in
 * SavedStateHandleSaverKt otherwise, and returns that helper's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

public final class StateSaveLambda implements Function2 {

    public final int selector; // 0: RememberSaveableKt, otherwise SavedStateHandleSaverKt
    public final Saver saver;

    public StateSaveLambda(Saver saver, int selector) {
        this.saver = saver;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object scope, Object state) {
        // Both branches cast the arguments in the same way, so a non-SaverScope first argument or
        // a non-MutableState second argument throws whichever branch runs.
        if (selector == 0) {
            return RememberSaveableKt.c(saver, (SaverScope) scope, (MutableState) state);
        }
        return SavedStateHandleSaverKt.f(saver, (SaverScope) scope, (MutableState) state);
    }
}
