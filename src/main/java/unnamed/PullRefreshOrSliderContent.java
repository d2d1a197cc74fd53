/*
 * Captures a color and a state object, and when invoked with three arguments renders either a pull
 * refresh indicator or a slider bar button. The state is stored as Object and cast in invoke
 * according to kind, so a kind that does not match the stored state throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarButtonState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarPlusButtonState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarShortcutButtonState;

import kotlin.jvm.functions.Function3;

public final class PullRefreshOrSliderContent implements Function3 {
    // 0 renders the pull refresh indicator, 1 and above a slider bar button.
    public final int kind;
    /**
     * Every branch receives this value unchanged as its long color argument.
     */
    public final long color;
    public final Object state;

    public PullRefreshOrSliderContent(long color, PullRefreshState pullRefreshState) {
        this.kind = 0;
        this.color = color;
        this.state = pullRefreshState;
    }

    /**
     * Kind comes from the caller: 1 expects a shortcut button state and any higher value a plus
     * button state.
     */
    public PullRefreshOrSliderContent(SduiStudioSliderBarButtonState state, long selectedColor, int i) {
        this.kind = i;
        this.state = state;
        this.color = selectedColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object state = this.state;
        long j = this.color;
        switch (i) {
            case 0:
                PullRefreshState pullRefreshState = (PullRefreshState) state;
                // For the pull refresh indicator the first argument is a Boolean that is unboxed
                // here, so a null throws NullPointerException; the slider branches take a RowScope
                // instead.
                return PullRefreshIndicatorKt.f(j, pullRefreshState, ((Boolean) obj).booleanValue(), (Composer) obj2, (Integer) obj3);
            case 1:
                return SduiStudioSliderBarKt.sliderShortcutButtonRowContent((SduiStudioSliderBarShortcutButtonState) state, j, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return SduiStudioSliderBarKt.sliderPlusButtonRowContent((SduiStudioSliderBarPlusButtonState) state, j, (RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
