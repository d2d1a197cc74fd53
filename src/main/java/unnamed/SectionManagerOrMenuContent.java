/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a Composer and an Integer. Variant 0 comes from the constructor that takes section lists
 * and a SectionType and ends in EditBioSiteSectionManagerScreenKt.w. Variant 1 comes from the
 * constructor that takes menu parts and ends in MenuKt.a. The generic fields are shared, so one
 * field holds different types per variant and invoke casts them back.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionManagerOrMenuContent implements Function2 {
    /**
     * Set only by the constructors, 0 by the first and 1 by the second, so no other value can
     * occur.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * fourth and fifth are typed Function because they hold Function1 in variant 0 and Function2
     * in variant 1.
     */
    public final Function fourth;
    public final Function fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * The flag comes eighth in the first constructor and sixth in the second; invoke puts it in
     * the matching slot for each call.
     */
    public final boolean flag;
    public final Object eighth;
    /**
     * Passed through as the int argument just before the Composer in both calls.
     */
    public final int changed;

    public SectionManagerOrMenuContent(SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, SectionType sectionType, Function1 function1, Function1 function12, Function1 function13, Function1 function14, boolean z, Function1 function15, int i) {
        this.variant = 0;
        this.first = snapshotStateList;
        this.second = snapshotStateList2;
        this.third = sectionType;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
        this.seventh = function14;
        this.flag = z;
        this.eighth = function15;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Argument order mirrors the first constructor, so each field goes back to its
                // original position.
                return EditBioSiteSectionManagerScreenKt.w((SnapshotStateList) this.first, (SnapshotStateList) this.second, (SectionType) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function1) this.sixth, (Function1) this.seventh, this.flag, (Function1) this.eighth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MenuKt.a((Function2) this.first, (Function0) this.second, (Modifier) this.third, (Function2) this.fourth, (Function2) this.fifth, this.flag, (MenuItemColors) this.sixth, (PaddingValues) this.seventh, (MutableInteractionSource) this.eighth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Here sixth and seventh store MenuItemColors and PaddingValues and eighth stores the
     * MutableInteractionSource, while in variant 0 these fields hold callbacks.
     */
    public SectionManagerOrMenuContent(Function2 function2, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i) {
        this.variant = 1;
        this.first = function2;
        this.second = function0;
        this.third = modifier;
        this.fourth = function22;
        this.fifth = function23;
        this.flag = z;
        this.sixth = menuItemColors;
        this.seventh = paddingValues;
        this.eighth = mutableInteractionSource;
        this.changed = i;
    }
}
