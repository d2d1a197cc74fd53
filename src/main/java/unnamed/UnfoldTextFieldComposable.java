/*
 * Binds an UnfoldTextFieldPreviewProvider.State into a Compose Function2, so the same preview
 * state can be drawn two ways. Kind 0 calls renderPreviewSurface and any other kind calls
 * renderPreviewRow; each receives the state, the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldPreviewProvider;

import kotlin.jvm.functions.Function2;

// Preview renderer keyed by kind, bound to a text field preview state
public final class UnfoldTextFieldComposable implements Function2 {
    public final int kind;
    public final UnfoldTextFieldPreviewProvider.State state;

    public UnfoldTextFieldComposable(UnfoldTextFieldPreviewProvider.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing means a null second argument throws NullPointerException before either render
        // call runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return UnfoldTextFieldKt.renderPreviewSurface(this.state, composer, intValue);
            default:
                return UnfoldTextFieldKt.renderPreviewRow(this.state, composer, intValue);
        }
    }
}
