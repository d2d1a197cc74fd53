/*
 * Maps each AnimationValue passed to invoke to a result computed against one android Size that is
 * fixed at construction. The int given with the size picks which of three conversions is applied.
 */
package unnamed;

import android.util.Size;

import com.torlavio.unfold.models.animation.AnimationValue;
import com.torlavio.unfold.util.export.options.StoryElementFrameOptionsKt;
import com.torlavio.unfold.util.template_animation.KeyFrameExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class KeyFrameSizeMapper implements Function1 {
    /**
     * 0 calls resolveValueForSize and 1 calls resolveScaledValueForSize. Any other value calls
     * toFlippedElementRect. Every branch passes the size first and the cast value second.
     */
    public final int kind;
    public final Size size;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return KeyFrameExtensionsKt.resolveValueForSize(this.size, (AnimationValue) obj);
            case 1:
                return KeyFrameExtensionsKt.resolveScaledValueForSize(this.size, (AnimationValue) obj);
            default:
                return StoryElementFrameOptionsKt.toFlippedElementRect(this.size, (AnimationValue) obj);
        }
    }

    public KeyFrameSizeMapper(Size size, int i) {
        this.kind = i;
        this.size = size;
    }
}
