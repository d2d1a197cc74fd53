/*
 * Lets a MediaClipSelectorSheet supply two composable bodies through one Function2. The Composer
 * and Integer from each call are passed, along with the sheet, to themeContent for type 0 or to
 * selectorContent for any other type.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorSheet;

import kotlin.jvm.functions.Function2;

public final class MediaClipSelectorSheetLambda implements Function2 {
    public final /* synthetic */ int type;
    public final /* synthetic */ MediaClipSelectorSheet sheet;

    public /* synthetic */ MediaClipSelectorSheetLambda(MediaClipSelectorSheet mediaClipSelectorSheet, int i) {
        this.type = i;
        this.sheet = mediaClipSelectorSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final MediaClipSelectorSheet thisFragment = this.sheet;
        final Composer aBaseComposable = (Composer) obj;
        // Unboxing happens here, before the switch, so a null Integer fails for both types alike.
        final int amount = (Integer) obj2;
        switch (this.type) {
            case 0:
                return MediaClipSelectorSheet.themeContent(thisFragment, aBaseComposable, amount);
            default:
                return MediaClipSelectorSheet.selectorContent(thisFragment, aBaseComposable, amount);
        }
    }
}
