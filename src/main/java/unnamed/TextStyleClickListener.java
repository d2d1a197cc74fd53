/*
 * Routes a click to one of four static TextStyleView handlers, picked by kind, passing both the
 * captured TextStyleView and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.views.text.TextStyleView;

// Click dispatcher for TextStyleView, chosen by kind
public final class TextStyleClickListener implements View.OnClickListener {

    public final TextStyleView textStyleView;
    public final int kind;

    public TextStyleClickListener(TextStyleView textStyleView, int kind) {
        this.kind = kind;
        this.textStyleView = textStyleView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 select the font, colour and alignment handlers; every other value, not
        // only 3, runs the background handler.
        switch (kind) {
            case 0:
                TextStyleView.onFontClick(textStyleView, view);
                break;
            case 1:
                TextStyleView.onColorClick(textStyleView, view);
                break;
            case 2:
                TextStyleView.onAlignmentClick(textStyleView, view);
                break;
            default:
                TextStyleView.onBackgroundClick(textStyleView, view);
        }
    }
}
