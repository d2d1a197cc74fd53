/*
 * Lazily fetches one of the icon views of an UnfoldOptionCardView captured at construction. The
 * view's getter chosen by kind supplies the result.
 */
package unnamed;

import com.torlavio.unfold.library.design.card.UnfoldOptionCardView;

import kotlin.jvm.functions.Function0;

// Static lambda from UnfoldOptionCardView
public final class UnfoldOptionCardSupplier implements Function0 {
    public final int kind;
    public final UnfoldOptionCardView unfoldOptionCardView;
    
    public UnfoldOptionCardSupplier(UnfoldOptionCardView unfoldOptionCardView, int kind) {
        this.kind = kind;
        this.unfoldOptionCardView = unfoldOptionCardView;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 returns the left icon view, and any other value returns the right icon view.
        return switch (this.kind) {
            case 0 -> UnfoldOptionCardView.getLeftIconView(this.unfoldOptionCardView);
            default -> UnfoldOptionCardView.getRightIconView(this.unfoldOptionCardView);
        };
    }
}
