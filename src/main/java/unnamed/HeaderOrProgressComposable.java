/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a Composer and a changed-flags Integer. The constructor used fixes which call is made, not
 * a passed id. The first constructor sets classId to 0 and leads to NavigationHeaderKt.g; the
 * second sets 1 and leads to ProgressIndicatorKt.B. Both targets receive the seven captured values
 * in one order.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.navigation_header.NavigationHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderOrProgressComposable implements Function2 {
    public final int classId;
    public final int firstInt;
    public final Function0 function;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final int secondInt;
    public final int thirdInt;

    /**
     * The parameter list starts with the int. That order is what tells this constructor apart from
     * the other one, which takes the int after the two longs.
     */
    public HeaderOrProgressComposable(int firstInt, Function0 function, Modifier modifier, long firstLong, long secondLong, int secondInt, int thirdInt) {
        this.classId = 0;
        this.firstInt = firstInt;
        this.function = function;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        switch (classId) {
            case 0:
                return NavigationHeaderKt.g(firstInt, function, modifier, firstLong, secondLong, secondInt, thirdInt, composer, intValue);
            default:
                return ProgressIndicatorKt.B(firstInt, function, modifier, firstLong, secondLong, secondInt, thirdInt, composer, intValue);
        }
    }

    /**
     * Takes the same seven values as the first constructor, with firstInt moved after the longs.
     * Both store into identical fields, so invoke() sends them to either target in one shared
     * order.
     */
    public HeaderOrProgressComposable(Function0 function, Modifier modifier, long firstLong, long secondLong, int firstInt, int secondInt, int thirdInt) {
        this.classId = 1;
        this.function = function;
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
