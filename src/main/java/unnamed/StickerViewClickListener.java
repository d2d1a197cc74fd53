/*
 * Dispatches a click to one of two StickerView static handlers, passing the captured sticker view
 * and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.views.StickerView;

// Single-override lambda wrapper.
public final class StickerViewClickListener implements View.OnClickListener {
    public final StickerView stickerView;
    public final int id;

    @Override
    public final void onClick(View view) {
        // Id 0 reaches the initialize lambda and any other id reaches the setInvertable lambda.
        switch (this.id) {
            case 0: StickerView.initialize$lambda$1(this.stickerView, view);
                break;
            default: StickerView.setInvertable$lambda$3(this.stickerView, view);
                break;
        }
    }

    public StickerViewClickListener(StickerView stickerView, int i) {
        this.id = i;
        this.stickerView = stickerView;
    }
}
