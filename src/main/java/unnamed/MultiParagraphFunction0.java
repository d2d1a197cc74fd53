/*
 * Exposes two float-returning calls on a MultiParagraphIntrinsics as Function0 values, boxing the
 * float with Float.valueOf to fit the Object return type. Code 0 calls b, and any other code calls
 * a.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class MultiParagraphFunction0 implements Function0 {
    public final int kind;
    public final MultiParagraphIntrinsics intrinsics;
    @Override public final Object invoke() {
        int kind = this.kind;
        MultiParagraphIntrinsics m = this.intrinsics;
        switch (kind) {
            case 0: return Float.valueOf(MultiParagraphIntrinsics.b(m));
            default: return Float.valueOf(MultiParagraphIntrinsics.a(m));
        }
    }
    /**
     * The intrinsics object is stored by reference, so every invocation reads the same instance.
     */
    public MultiParagraphFunction0(MultiParagraphIntrinsics m, int kind) {
        this.kind = kind;
        this.intrinsics = m;
    }
}
