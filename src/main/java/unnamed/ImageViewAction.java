/*
 * Wraps an ImageView into a no-argument function that passes it to BrazeImageUtils.e when the
 * index is 0 and to BrazeImageUtils.l otherwise, returning the result unchanged. The final field
 * holds a strong reference to the view for as long as this function is reachable.
 */
package unnamed;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewAction implements Function0 {
    public final int caseIndex;
    public final ImageView imageView;

    public ImageViewAction(ImageView imageView, int i) {
        this.caseIndex = i;
        this.imageView = imageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        ImageView it = this.imageView;
        switch (i) {
            case 0:
                return BrazeImageUtils.e(it);
            default:
                return BrazeImageUtils.l(it);
        }
    }
}
