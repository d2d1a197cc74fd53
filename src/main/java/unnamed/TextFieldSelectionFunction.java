/*
 * Binds a coroutine scope and a one-argument block into a Function0, so that calling it later
 * hands both to one of two Compose text selection members. classId 0 uses the selection manager
 * member, and every other value uses the selection state member. invoke takes no input and returns
 * whatever the target returns.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldSelectionFunction implements Function0 {
    public final int classId;
    public final Function1 block;
    public final CoroutineScope scope;

    public TextFieldSelectionFunction(CoroutineScope coroutineScope, Function1 block, int classId) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TextFieldSelectionManager_androidKt.g(this.scope, this.block);
            default:
                return TextFieldSelectionState_androidKt.f(this.scope, this.block);
        }
    }
}
