/*
 * Adapts one of three owners into a two-argument Kotlin function that takes a Composer and an
 * Integer: an EditPageDurationViewModel, a NavigationHeaderViewModel or a Function3 content
 * lambda. Each call passes the owner, the two ints captured at construction, the call's Composer
 * and the unboxed Integer to the static function chosen by variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.layout.ResizeBoxKt;
import com.torlavio.unfold.navigation_header.NavigationHeaderKt;
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLayoutAdapter implements Function2 {
    public final int variant;
    /**
     * Typed only as Object, so its real type must match variant (a view model for 0 and 1, a
     * Function3 otherwise), or the cast in invoke throws ClassCastException.
     */
    public final Object owner;
    public final int firstValue;
    public final int secondValue;

    /**
     * The owner and the two ints come first in the parameter list, while the variant is the last
     * parameter even though it is stored first.
     */
    public ComposeLayoutAdapter(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.owner = obj;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                EditPageDurationViewModel viewModel = (EditPageDurationViewModel) this.owner;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null, before any
                // delegate runs; the same holds in the other two branches.
                int intValue = (Integer) obj2;
                int i = this.firstValue;
                return EditPageDurationBottomSheetLayoutKt.reinvokeLayoutWithModel(viewModel, i, this.secondValue, composer, intValue);
            case 1:
                NavigationHeaderViewModel viewModel2 = (NavigationHeaderViewModel) this.owner;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                int i2 = this.firstValue;
                return NavigationHeaderKt.recomposeNavigationHeaderViewModel(viewModel2, i2, this.secondValue, composer2, intValue2);
            default:
                Function3 contentLambda = (Function3) this.owner;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int i3 = this.firstValue;
                return ResizeBoxKt.dependentSlotContent(contentLambda, i3, this.secondValue, composer3, intValue3);
        }
    }
}
