/*
 * Pairs a stored View with the callback's argument and hands both to one of two helpers chosen by
 * kind.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;

import com.torlavio.unfold.biosite.presentation.components.EditableItemRowKt;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarViewKt;

import kotlin.jvm.functions.Function1;

public final class ViewCallbackFunction implements Function1 {
    public final int kind;
    public final View view;

    public ViewCallbackFunction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to Offset, and every other kind casts it to
        // DisposableEffectScope. Passing the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return EditableItemRowKt.hapticOnDragStart(this.view, (Offset) obj);
            default:
                return SduiSearchBarViewKt.createHideKeyboardEffect(this.view, (DisposableEffectScope) obj);
        }
    }
}
