/*
 * Captures the full argument list of one of two Material 3 composables, a list item or a search
 * bar, so Compose can later run it with only a Composer and an int. index records which one: the
 * search-bar constructor sets 1 and the list-item constructor sets 0. The five Object fields are
 * shared slots whose meaning depends on index, and invoke casts each slot back to the type that
 * the constructor stored in it.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ListOrSearchBarRenderer implements Function2 {
    public final int index;
    /**
     * Slot layout: for index 0, firstValue to fourthValue hold four Function2 slot lambdas and
     * fifthValue holds ListItemColors. For index 1 they hold, in order, SearchBarState, Shape,
     * SearchBarColors, WindowInsets and SearchBarScrollBehavior.
     */
    public final Object firstValue;
    /**
     * Passed first to ListItemKt.c but second, after the state, to SearchBarKt.s.
     */
    public final Function2 mainContent;
    public final Modifier modifier;
    public final Object secondValue;
    public final Object thirdValue;
    public final float firstDimension;
    public final float secondDimension;
    public final Object fourthValue;
    public final Object fifthValue;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Index 1 path; its parameter order matches SearchBarKt.s, so invoke can forward the slots by
     * position.
     */
    public ListOrSearchBarRenderer(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float firstDimension, float secondDimension, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int changedFlags, int defaultFlags) {
        this.index = 1;
        this.firstValue = searchBarState;
        this.mainContent = function2;
        this.modifier = modifier;
        this.secondValue = shape;
        this.thirdValue = searchBarColors;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.fourthValue = windowInsets;
        this.fifthValue = searchBarScrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Index 0 path; the leading Function2 goes to mainContent and the next four fill firstValue to
     * fourthValue in order, ahead of the colors in fifthValue.
     */
    public ListOrSearchBarRenderer(Function2 function2, Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, Function2 fourthSlot, ListItemColors listItemColors, float firstDimension, float secondDimension, int changedFlags, int defaultFlags) {
        this.index = 0;
        this.mainContent = function2;
        this.modifier = modifier;
        this.firstValue = firstSlot;
        this.secondValue = secondSlot;
        this.thirdValue = thirdSlot;
        this.fourthValue = fourthSlot;
        this.fifthValue = listItemColors;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts to exactly what its constructor stored, so pairing slot contents with
        // the other index would throw ClassCastException. Any index other than 0 takes the
        // search-bar branch.
        switch (this.index) {
            case 0:
                ListItemColors listItemColors = (ListItemColors) this.fifthValue;
                return ListItemKt.c(this.mainContent, this.modifier, (Function2) this.firstValue, (Function2) this.secondValue, (Function2) this.thirdValue, (Function2) this.fourthValue, listItemColors, this.firstDimension, this.secondDimension, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                SearchBarState searchBarState = (SearchBarState) this.firstValue;
                Shape shape = (Shape) this.secondValue;
                SearchBarColors searchBarColors = (SearchBarColors) this.thirdValue;
                WindowInsets windowInsets = (WindowInsets) this.fourthValue;
                SearchBarScrollBehavior searchBarScrollBehavior = (SearchBarScrollBehavior) this.fifthValue;
                return SearchBarKt.s(searchBarState, this.mainContent, this.modifier, shape, searchBarColors, this.firstDimension, this.secondDimension, windowInsets, searchBarScrollBehavior, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
