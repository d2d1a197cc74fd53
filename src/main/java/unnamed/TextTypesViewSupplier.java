/*
 * Supplies a lazily created helper for a TextTypesView: invoke hands the captured view to one of
 * two factory methods and returns what it builds.
 */
package unnamed;

import com.torlavio.unfold.views.text.TextTypesView;

import kotlin.jvm.functions.Function0;

// Static lambda from TextTypesView
public final class TextTypesViewSupplier implements Function0 {
    public final int kind;
    public final TextTypesView textTypesView;
    
    public TextTypesViewSupplier(TextTypesView textTypesView, int kind) {
        this.kind = kind;
        this.textTypesView = textTypesView;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 creates the types adapter, and every other value creates the layout manager.
        return switch (this.kind) {
            case 0 -> TextTypesView.createTypesAdapter(this.textTypesView);
            default -> TextTypesView.createLayoutManager(this.textTypesView);
        };
    }
}
