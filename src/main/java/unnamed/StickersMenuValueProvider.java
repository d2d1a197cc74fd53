/*
 * Binds a StickersMenuView to a Function0 that returns one of nine values derived from it, chosen
 * by kind. Nothing is cached, so every invoke() calls the static method again.
 */
package unnamed;

import com.torlavio.unfold.ui.sticker.StickersMenuView;

import kotlin.jvm.functions.Function0;

public final class StickersMenuValueProvider implements Function0 {
    // Selects which menu value invoke() provides.
    public final int kind;
    public final StickersMenuView view;

    public StickersMenuValueProvider(StickersMenuView stickersMenuView, int i) {
        this.kind = i;
        this.view = stickersMenuView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StickersMenuView stickersMenuView = this.view;
        switch (i) {
            case 0:
                // computeMinHeight here, and closingHeight in case 5, return a primitive int that
                // Integer.valueOf boxes for the Object return type. The other cases return their
                // result as is.
                return Integer.valueOf(StickersMenuView.computeMinHeight(stickersMenuView));
            case 1:
                return StickersMenuView.createStickerTabAdapter(stickersMenuView);
            case 2:
                return StickersMenuView.hideFromTabAdapter(stickersMenuView);
            case 3:
                return StickersMenuView.resolveFragmentManager(stickersMenuView);
            case 4:
                return StickersMenuView.createSwipeListener(stickersMenuView);
            case 5:
                return Integer.valueOf(StickersMenuView.closingHeight(stickersMenuView));
            case 6:
                return StickersMenuView.isSwipeEnabled(stickersMenuView);
            case 7:
                return StickersMenuView.invokeOnClose(stickersMenuView);
            // Kind 8 and any other unlisted value reach hideOnBack.
            default:
                return StickersMenuView.hideOnBack(stickersMenuView);
        }
    }
}
