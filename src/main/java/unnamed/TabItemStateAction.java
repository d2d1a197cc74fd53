/*
 * Binds a tab click to a no-argument Kotlin function by capturing a Function1 callback and the
 * tab's UnfoldTabItemState. Invoking it forwards both to one of three handlers: the link section
 * editor for 0, the offering section editor for 1, or the shared tab component for any other
 * index. The callback is passed on untouched.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabItemStateAction implements Function0 {
    // Selects which tab handler is invoked.
    public final int caseIndex;
    /**
     * This class never calls the callback; only the chosen handler receives it.
     */
    public final Function1 callback;
    public final UnfoldTabItemState state;

    public TabItemStateAction(Function1 function1, UnfoldTabItemState unfoldTabItemState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = function1;
        this.state = unfoldTabItemState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return LinkSectionEditorScreenKt.onTabClicked(this.callback, this.state);
            case 1:
                return OfferingSectionEditorScreenKt.callTabSelected(this.callback, this.state);
            default:
                return UnfoldTabsKt.invokeTabClick(this.callback, this.state);
        }
    }
}
