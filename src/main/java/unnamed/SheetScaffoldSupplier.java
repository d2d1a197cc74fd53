package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

// Kind selects between the bottom sheet scaffold and the modal bottom sheet target.
public final class SheetScaffoldSupplier implements Function0 {
    public final int kind;
    public final SheetState state;
    public final FiniteAnimationSpec offsetSpec;
    public final FiniteAnimationSpec sizeSpec;
    public final FiniteAnimationSpec alphaSpec;

    public SheetScaffoldSupplier(SheetState state, FiniteAnimationSpec offsetSpec, FiniteAnimationSpec sizeSpec, FiniteAnimationSpec alphaSpec, int kind) {
        this.kind = kind;
        this.state = state;
        this.offsetSpec = offsetSpec;
        this.sizeSpec = sizeSpec;
        this.alphaSpec = alphaSpec;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds through the bottom sheet scaffold target; any other value goes to the
        // modal bottom sheet target.
        switch (kind) {
            case 0:
                FiniteAnimationSpec sizeSpec = this.sizeSpec;
                FiniteAnimationSpec alphaSpec = this.alphaSpec;
                // Both targets take the same four values in one order: state, offset spec, size
                // spec, alpha spec. Keep them aligned if either signature changes.
                return BottomSheetScaffoldKt.c(this.state, this.offsetSpec, sizeSpec, alphaSpec);
            default:
                FiniteAnimationSpec sizeSpec2 = this.sizeSpec;
                FiniteAnimationSpec alphaSpec2 = this.alphaSpec;
                return ModalBottomSheetKt.d(this.state, this.offsetSpec, sizeSpec2, alphaSpec2);
        }
    }
}
