/*
 * Holds every argument of one of three composable calls so the call can be replayed later as a
 * function of a Composer and an int. The three calls are the Material3 date input field, the
 * mailing-list editor content and a navigation host. Each constructor fills the same generic slots
 * in its own order and sets the selector. invoke casts each slot back to the type that constructor
 * took and appends the Composer and the unboxed int. The slots named first through ninth therefore
 * mean different things per selector, and constructor parameter order does not follow field order.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, so the default branch of invoke is reached only
     * by a navigation host instance.
     */
    public final int selector;
    public final Modifier modifier;
    /**
     * Holds a Long for selector 0, a List for 1 and a NavHostController for 2.
     */
    public final Object first;
    /**
     * This is the one Function1 slot shared by all three calls. Each call receives it in its own
     * argument position.
     */
    public final Function1 onAction;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * count, sizeOne and sizeTwo are passed through unchanged, as the last three ints before the
     * Composer arguments, in every branch.
     */
    public final int count;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final int sizeOne;
    public final int sizeTwo;

    /**
     * Selector 0, the date input. first is a boxed Long, so a null value passes through the cast
     * in invoke unchanged.
     */
    public ScreenContentLambda4(Modifier modifier, Long first, Function1 onAction, CalendarModel second, Function2 third, Function2 fourth, int count, DateInputValidator fifth, DateInputFormat sixth, Locale seventh, DatePickerColors eighth, FocusRequester ninth, int sizeOne, int sizeTwo) {
        this.selector = 0;
        this.modifier = modifier;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.count = count;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * Selector 2, the navigation host. second and fourth hold Strings, third holds an Alignment,
     * and fifth through ninth hold five more Function1 values after onAction.
     */
    public ScreenContentLambda4(NavHostController first, String second, Modifier modifier, Alignment third, String fourth, Function1 onAction, Function1 fifth, Function1 sixth, Function1 seventh, Function1 eighth, Function1 ninth, int count, int sizeOne, int sizeTwo) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.onAction = onAction;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.count = count;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * Selector 1, the mailing-list editor. Its Strings sit in second, fourth and sixth, and the
     * Function0 actions sit in third, fifth, seventh, eighth and ninth.
     */
    public ScreenContentLambda4(List first, Function1 onAction, String second, Function0 third, String fourth, Function0 fifth, String sixth, Function0 seventh, Function0 eighth, Function0 ninth, Modifier modifier, int count, int sizeOne, int sizeTwo) {
        this.selector = 1;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.modifier = modifier;
        this.count = count;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // obj2 arrives as a boxed Integer and is unboxed. A null there throws
                // NullPointerException before the composable runs.
                return DateInputKt.e(this.modifier, (Long) this.first, this.onAction, (CalendarModel) this.second, (Function2) this.third, (Function2) this.fourth, this.count, (DateInputValidator) this.fifth, (DateInputFormat) this.sixth, (Locale) this.seventh, (DatePickerColors) this.eighth, (FocusRequester) this.ninth, this.sizeOne, this.sizeTwo, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MailingListEditorScreenKt.mailingListEditorContent((List) this.first, this.onAction, (String) this.second, (Function0) this.third, (String) this.fourth, (Function0) this.fifth, (String) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.ninth, this.modifier, this.count, this.sizeOne, this.sizeTwo, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NavHostKt.n((NavHostController) this.first, (String) this.second, this.modifier, (Alignment) this.third, (String) this.fourth, this.onAction, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.eighth, (Function1) this.ninth, this.count, this.sizeOne, this.sizeTwo, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
