package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout create(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // The constructor takes truncateAt and ellipsizedWidth before useFallbackLineSpacing, so this
        // factory's parameter order differs from the order in the call.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMultiplier, spacingAddition, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}
