/*
 * Adapts a StickersMenuView into a Function1. A $id of 0 hands the argument as a Sticker to
 * forwardSticker, any other id hands it as an Integer to applyPanelHeight, and the callee's result
 * is returned.
 */
package unnamed;

import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.ui.sticker.StickersMenuView;

import kotlin.jvm.functions.Function1;

public final class StickersMenuCallback implements Function1 {
    public final int $id;
    public final StickersMenuView $receiver;

    public StickersMenuCallback(StickersMenuView stickersMenuView, int i) {
        this.$id = i;
        this.$receiver = stickersMenuView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        StickersMenuView stickersMenuView = this.$receiver;
        switch (i) {
            case 0:
                return StickersMenuView.forwardSticker(stickersMenuView, (Sticker) obj);
            default:
                return StickersMenuView.applyPanelHeight(stickersMenuView, (Integer) obj);
        }
    }
}
