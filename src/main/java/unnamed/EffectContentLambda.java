/*
 * Holds a padding, a height and one extra target object. When invoked with a Composer and a boxed
 * int, it calls one of three recompose functions selected by classId.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalControlsKt;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;

import kotlin.jvm.functions.Function2;

public final class EffectContentLambda implements Function2 {
    public final int classId;
    public final float bottomPadding;
    /**
     * target's type depends on classId. Cases 0 and 1 cast it to Modifier and the default case
     * casts it to Function2, so a mismatched pair fails with ClassCastException only at invoke
     * time.
     */
    public final Object target;
    public final int height;

    /**
     * The argument order differs from the field order: height comes first and target comes last.
     */
    public EffectContentLambda(int height, float bottomPadding, int classId, Object target) {
        this.classId = classId;
        this.bottomPadding = bottomPadding;
        this.target = target;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return BackgroundRemovalControlsKt.recomposeControls(this.bottomPadding, (Modifier) this.target, this.height, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BackgroundRemovalControlsKt.recomposeSlider(this.bottomPadding, (Modifier) this.target, this.height, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EffectListLayoutKt.recomposeEffectList(this.bottomPadding, (Function2) this.target, this.height, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
