/*
 * Packs four Object slots and one int into a one-argument function. invoke() forwards them,
 * together with its own argument, to one of five targets chosen by $id. The targets live in
 * AutoClosingSupportSQLiteDatabase, DatePickerKt, the section manager screen and the two exposed
 * dropdown menu files. Each case casts the slots to its own types, so the slots must be filled in
 * the layout that case expects. Three typed constructors fix the id and place their arguments
 * correctly; the general constructor leaves both to the caller.
 */
package unnamed;

import android.content.ContentValues;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.Ref;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedCallAdapter implements Function1 {
    // Selects which target invoke() calls; the captured values are cast accordingly
    public final int $id;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final int $intArg;

    /**
     * Ids 1 and 2 have no typed constructor, so they have to be built here; note that intArg comes
     * before id in this signature. For id 1 all four slots hold FiniteAnimationSpec values. For id
     * 2 the slots hold a CoroutineScope, a Function1, a LazyListState and a State, in that order.
     */
    public ScopedCallAdapter(int intArg, int id, Object first, Object second, Object third, Object fourth) {
        this.$id = id;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$intArg = intArg;
        this.$fourth = fourth;
    }

    /**
     * Fixes id 3 and fills the slots so that invoke() reads back the calculator, the state and the
     * two int states in the order ExposedDropdownMenuKt.a takes them.
     */
    public ScopedCallAdapter(WindowBoundsCalculator windowBoundsCalculator, int intArg, MutableState mutableState, MutableIntState mutableIntState, MutableIntState otherMutableIntState) {
        this.$id = 3;
        this.$first = windowBoundsCalculator;
        this.$intArg = intArg;
        this.$second = mutableState;
        this.$third = mutableIntState;
        this.$fourth = otherMutableIntState;
    }

    /**
     * Fixes id 4 for the androidx.compose.material variant, which takes a Ref first and then that
     * package's own WindowBoundsCalculator.
     */
    public ScopedCallAdapter(Ref ref, androidx.compose.material.WindowBoundsCalculator windowBoundsCalculator, int intArg, MutableIntState mutableIntState, MutableIntState otherMutableIntState) {
        this.$id = 4;
        this.$first = ref;
        this.$second = windowBoundsCalculator;
        this.$intArg = intArg;
        this.$third = mutableIntState;
        this.$fourth = otherMutableIntState;
    }

    /**
     * Fixes id 0. The where clause goes into $second and the values into $third, which is the
     * reverse of the parameter order, because case 0 reads the slots as table, conflict algorithm,
     * values, where clause, where args. Swapping the two slots would make the ContentValues cast
     * throw ClassCastException.
     */
    public ScopedCallAdapter(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        this.$id = 0;
        this.$first = table;
        this.$intArg = conflictAlgorithm;
        this.$third = values;
        this.$second = whereClause;
        this.$fourth = whereArgs;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case passes invoke()'s argument last: a SupportSQLiteDatabase, an
        // AnimatedContentTransitionScope, a section header, or LayoutCoordinates for both dropdown
        // cases.
        switch (this.$id) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m((String) this.$first, this.$intArg, (ContentValues) this.$third, (String) this.$second, (Object[]) this.$fourth, (SupportSQLiteDatabase) obj);
            case 1:
                return DatePickerKt.h((FiniteAnimationSpec) this.$first, (FiniteAnimationSpec) this.$second, (FiniteAnimationSpec) this.$third, this.$intArg, (FiniteAnimationSpec) this.$fourth, (AnimatedContentTransitionScope) obj);
            case 2:
                return EditBioSiteSectionManagerScreenKt.onHeaderClick((CoroutineScope) this.$first, (Function1) this.$second, (LazyListState) this.$third, this.$intArg, (State) this.$fourth, (SectionManagerItem.Header) obj);
            case 3:
                return ExposedDropdownMenuKt.a((WindowBoundsCalculator) this.$first, this.$intArg, (MutableState) this.$second, (MutableIntState) this.$third, (MutableIntState) this.$fourth, (LayoutCoordinates) obj);
            default:
                return ExposedDropdownMenu_androidKt.e((Ref) this.$first, (androidx.compose.material.WindowBoundsCalculator) this.$second, this.$intArg, (MutableIntState) this.$third, (MutableIntState) this.$fourth, (LayoutCoordinates) obj);
        }
    }
}
