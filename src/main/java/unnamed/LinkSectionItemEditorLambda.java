/*
 * Binds an EditBioSiteLinksViewModel and two ints so they can be supplied later alongside a
 * Composer and an int; invoke sends all five to LinkSectionItemEditorScreenKt, calling n when
 * selector is 0 and o otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;

import kotlin.jvm.functions.Function2;

public final class LinkSectionItemEditorLambda implements Function2 {
    public final int selector;
    public final EditBioSiteLinksViewModel model;
    public final int xPosition;
    public final int yPosition;

    public LinkSectionItemEditorLambda(final EditBioSiteLinksViewModel model, final int xPosition, final int yPosition, final int selector) {
        this.selector = selector;
        this.model = model;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Fields are copied to locals first; the same values reach both branches unchanged.
        final int selector = this.selector;
        final int yPosition = this.yPosition;
        final int xPosition = this.xPosition;
        final EditBioSiteLinksViewModel editBioSiteLinksViewModel = this.model;
        // Both casts run before the switch, so a wrong argument type fails the same way whichever
        // selector is set.
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        switch (selector) {
            default: {
                // Reached for any selector other than 0, including negative values.
                return LinkSectionItemEditorScreenKt.o(editBioSiteLinksViewModel, xPosition, yPosition, composer, intValue);
            }
            case 0: {
                return LinkSectionItemEditorScreenKt.n(editBioSiteLinksViewModel, xPosition, yPosition, composer, intValue);
            }
        }
    }
}
