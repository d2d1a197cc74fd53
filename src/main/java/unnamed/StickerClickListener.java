/*
 * Routes a click on a view to one of two handlers on a captured UploadStickerHolder: selector 0
 * calls UploadStickerHolder.a and any other value calls b, each given the holder and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.adapters.sticker.UploadStickerHolder;

public final class StickerClickListener implements View.OnClickListener {
    public final int selector;
    public final UploadStickerHolder holder;

    public StickerClickListener(final UploadStickerHolder holder, final int selector) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            default: {
                UploadStickerHolder.b(this.holder, view);
                return;
            }
            case 0: {
                UploadStickerHolder.a(this.holder, view);
            }
        }
    }
}
