/*
 * Stores arguments for one of three composables, an audience header, a section-manager header or
 * an effect cell, and runs it when Compose supplies a Composer and an int. Each constructor fixes
 * index to 0, 1 or 2 and fills the two Object slots with different types. Those are a string and a
 * callback, a modifier and a callback, or an effect item and a modifier. invoke casts the slots
 * back by index, so slot contents and index must come from the same constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    public final int index;
    /**
     * Holds the String for index 0, the Modifier for index 1 and the EffectItem for index 2.
     */
    public final Object primaryArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the Function0 for indices 0 and 1 and the Modifier for index 2.
     */
    public final Object secondaryArg;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentRenderer(String str, boolean firstFlag, Function0 function0, boolean secondFlag, int changedFlags, int defaultFlags) {
        this.index = 0;
        this.primaryArg = str;
        this.firstFlag = firstFlag;
        this.secondaryArg = function0;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Any index other than 0 or 1 takes the default branch, and among these constructors only
        // the third sets such a value, namely 2.
        switch (this.index) {
            case 0: {
                String str = (String) this.primaryArg;
                Function0 function0 = (Function0) this.secondaryArg;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BioSiteAudienceScreenKt.audienceMembersHeaderEntry(str, this.firstFlag, function0, this.secondFlag, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            // Here the modifier comes from primaryArg and the callback from secondaryArg, the
            // reverse of the index 2 layout, and both flags lead the argument list.
            case 1: {
                Function0 function0 = (Function0) this.secondaryArg;
                Modifier modifier = (Modifier) this.primaryArg;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return EditBioSiteSectionManagerScreenKt.currentSectionsHeaderContent(this.firstFlag, this.secondFlag, function0, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                EffectItem effectItem = (EffectItem) this.primaryArg;
                Modifier modifier = (Modifier) this.secondaryArg;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return MediaTrackEffectsEditorKt.renderEffectCell(effectItem, this.firstFlag, this.secondFlag, modifier, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    /**
     * Index 1 constructor; it stores the modifier in primaryArg, not secondaryArg as the index 2
     * constructor does.
     */
    public ScreenContentRenderer(boolean firstFlag, boolean secondFlag, Function0 function0, Modifier modifier, int changedFlags, int defaultFlags) {
        this.index = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondaryArg = function0;
        this.primaryArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Index 2 constructor; invoke forwards firstFlag and then secondFlag to renderEffectCell right
     * after the effect item.
     */
    public ScreenContentRenderer(EffectItem effectItem, boolean firstFlag, boolean secondFlag, Modifier modifier, int changedFlags, int defaultFlags) {
        this.index = 2;
        this.primaryArg = effectItem;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondaryArg = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
