/*
 * A composable callback bound to one UnfoldTabItemState. When Compose invokes it with a Composer
 * and an int, it passes both, along with the tab state, to LinkSectionEditorScreenKt.l for kind 0
 * or to OfferingSectionEditorScreenKt.h for any other kind, and returns that result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;

import kotlin.jvm.functions.Function2;

public final class TabSectionEditorLambda implements Function2 {
    public final int $kind;
    public final UnfoldTabItemState tabState;

    public TabSectionEditorLambda(UnfoldTabItemState unfoldTabItemState, int i) {
        super();
        this.$kind = i;
        this.tabState = unfoldTabItemState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.$kind;
        // The casts run before the switch, so a null or non-Integer second argument fails for
        // every kind.
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        switch (i) {
            case 0: {
                return LinkSectionEditorScreenKt.l(this.tabState, composer, changed);
            }
            default: {
                return OfferingSectionEditorScreenKt.h(this.tabState, composer, changed);
            }
        }
    }
}
