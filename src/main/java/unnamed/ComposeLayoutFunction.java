/*
 * Adapts three composable item renderers to the two-argument shape Compose invokes with a Composer
 * and an Integer. classId 0 and 1 carry a String label and a click callback, set through the first
 * constructor. The second constructor fixes classId at 2 and carries a TextStyle and
 * NavigationItemColors in the same two slots. invoke casts those shared slots back according to
 * classId and forwards them with the Composer and the unboxed integer.
 */
package unnamed;

import androidx.compose.material3.NavigationItemColors;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutFunction implements Function2 {
    public final int classId;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Holds a Function0 for classId 0 and 1 and NavigationItemColors for 2. labelOrStyle likewise
     * holds a String or a TextStyle, so the constructor and classId must agree for the casts in
     * invoke to succeed.
     */
    public final Object callbackOrColors;
    public final Object labelOrStyle;
    public final Function2 content;
    public final int changed;

    /**
     * classId should be 0 or 1 here. Any other value reaches the default branch, which casts the
     * stored String to TextStyle and throws.
     */
    public ComposeLayoutFunction(String label, boolean selected, boolean enabled, Function0 onClick, Function2 content, int changed, int classId) {
        this.classId = classId;
        this.labelOrStyle = label;
        this.selected = selected;
        this.enabled = enabled;
        this.callbackOrColors = onClick;
        this.content = content;
        this.changed = changed;
    }

    public ComposeLayoutFunction(boolean selected, TextStyle textStyle, NavigationItemColors navigationItemColors, boolean enabled, Function2 content, int changed) {
        this.classId = 2;
        this.selected = selected;
        this.labelOrStyle = textStyle;
        this.callbackOrColors = navigationItemColors;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                String label = (String) this.labelOrStyle;
                Function0 onClick = (Function0) this.callbackOrColors;
                // p2 is unboxed with intValue, so it must be a non-null Integer.
                return EffectListLayoutKt.effectItem(label, this.selected, this.enabled, onClick, this.content, this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                String label2 = (String) this.labelOrStyle;
                Function0 onClick2 = (Function0) this.callbackOrColors;
                return VideoTransitionsPanelKt.recomposeTransitionsPanelPageItem(label2, this.selected, this.enabled, onClick2, this.content, this.changed, (Composer) p1, ((Integer) p2).intValue());
            default:
                TextStyle textStyle = (TextStyle) this.labelOrStyle;
                NavigationItemColors navigationItemColors = (NavigationItemColors) this.callbackOrColors;
                return NavigationItemKt.o(this.selected, textStyle, navigationItemColors, this.enabled, this.content, this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
