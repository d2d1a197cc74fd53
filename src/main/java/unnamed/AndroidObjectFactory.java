package unnamed;

import android.content.ClipData;
import android.graphics.fonts.Font;
import android.view.ContentInfo;
import android.view.RoundedCorner;

public abstract class AndroidObjectFactory {
    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Starts the builder from an existing ContentInfo instead of from clip data and a source
     * value.
     */
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    /**
     * Arguments reach the RoundedCorner constructor in the same order: position, radius, then
     * center x and center y.
     */
    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    public static void noOp() {
    }

    public static void noOpVoid() {
    }
}
