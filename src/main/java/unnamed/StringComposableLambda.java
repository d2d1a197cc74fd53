/*
 * Kotlin Function2 taking a Composer and an Integer that forwards them, with one captured String,
 * to one of four static functions. These come from an effect list, a search bar, a text field and
 * a timeline top bar. Kinds 0 to 2 pick the first three; any other value picks the last.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;

import kotlin.jvm.functions.Function2;

public final class StringComposableLambda implements Function2 {
    public final int kind;
    public final String text;

    public StringComposableLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both arguments are cast and unboxed before the switch, so wrong types throw for every
        // kind.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        String str = this.text;
        switch (i) {
            case 0:
                return EffectListLayoutKt.presetItemContent(str, composer, intValue);
            case 1:
                return UnfoldSearchBarKt.searchPlaceholder(str, composer, intValue);
            case 2:
                return UnfoldTextFieldKt.renderPlaceholder(str, composer, intValue);
            default:
                return VideoTimelineEditorTopBarKt.drawTopBarPlaceholderText(str, composer, intValue);
        }
    }
}
