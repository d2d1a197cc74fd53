/*
 * Captures a long, a Float and a Function2, and replays them into one of two TextFieldImplKt
 * functions when invoked with a Composer and an Integer. The two constructors differ only in
 * parameter order and in the selector they set: the first picks TextFieldImplKt.b and the second
 * TextFieldImplKt.c. Both branches pass the fields in the same order, value, fraction, content.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldSizeLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    public final Function2 content;
    /**
     * A boxed Float passed on without unboxing, so a null here reaches the target unchanged.
     */
    public final Float fraction;
    public final long value;

    public TextFieldSizeLambda(Float fraction, Function2 content, long value) {
        this.classId = 0;
        this.fraction = fraction;
        this.content = content;
        this.value = value;
    }

    public TextFieldSizeLambda(long value, Float fraction, Function2 content) {
        this.classId = 1;
        this.value = value;
        this.fraction = fraction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return TextFieldImplKt.b(
                        this.value,
                        this.fraction,
                        this.content,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return TextFieldImplKt.c(
                        this.value,
                        this.fraction,
                        this.content,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
