/*
 * Captures one target object and two ints. On invoke, all three are passed together with the
 * single argument to one of three static functions chosen by variant. The target's required type
 * differs per variant (a fragment, a Path or a KeylineList), so the constructor's first argument
 * must match the variant given last.
 */
package unnamed;

import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MultiTargetFunction1 implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object target;
    public final /* synthetic */ int first;

    /**
     * Parameter order is target, first, second, variant. second is assigned here even though its
     * field is declared below the constructor; Java allows this because declaration order does not
     * restrict assignment in a constructor.
     */
    public /* synthetic */ MultiTargetFunction1(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    public final /* synthetic */ int second;

    public final Object invoke(Object obj) {
        int i = this.variant;
        int i2 = this.second;
        int i3 = this.first;
        Object obj2 = this.target;
        // Every branch passes first before second and the invoke argument last. Variant 2 and any
        // value outside 0 and 1 reach StrategyKt.a.
        switch (i) {
            case 0:
                return InstagramMediaFragment.handleMediaText((InstagramMediaFragment) obj2, i3, i2, (String) obj);
            case 1:
                return MultiParagraph.a((Path) obj2, i3, i2, (ParagraphInfo) obj);
            default:
                return StrategyKt.a((KeylineList) obj2, i3, i2, (KeylineListScope) obj);
        }
    }
}
