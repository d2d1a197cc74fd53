/*
 * Adapts one edit-links view model to a single-argument callback. Each instance stores the view
 * model and a classId, and invoke casts its argument to the type the chosen handler expects and
 * forwards both. Ids 0 to 2 go to paywall handlers, 3 to 8 to section-editor handlers, 9 to the
 * link title handler, and any other id to the link URL handler.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout;
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksTab;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditBioSiteLinksHandler
implements Function1 {
    // Chooses which editor callback this instance forwards to.
    public final int classId;
    /**
     * Shared by every branch; each handler receives it as its first argument.
     */
    public final EditBioSiteLinksViewModel viewModel;

    @Override
    public final Object invoke(Object object) {
        // A wrong pairing of id and argument, for example id 6 with a String instead of a List,
        // fails with ClassCastException at the cast rather than at construction.
        switch (this.classId) {
            // Catches every id outside 0 to 9, e.g. 10 or -1, and treats the argument as a URL
            // string.
            default: {
                return LinkSectionItemEditorScreenKt.onLinkUrlChanged(this.viewModel, (String)object);
            }
            case 9: {
                return LinkSectionItemEditorScreenKt.onLinkTitleChanged(this.viewModel, (String)object);
            }
            case 8: {
                return LinkSectionEditorScreenKt.onLayoutSelected(this.viewModel, (AvailableLayout)object);
            }
            case 7: {
                return LinkSectionEditorScreenKt.onLinkEdited(this.viewModel, (SectionLinkUiModel)object);
            }
            case 6: {
                return LinkSectionEditorScreenKt.onLinksReordered(this.viewModel, (List)object);
            }
            case 5: {
                return LinkSectionEditorScreenKt.onLinkDeleted(this.viewModel, (SectionLinkUiModel)object);
            }
            case 4: {
                return LinkSectionEditorScreenKt.onLinkClicked(this.viewModel, (SectionLinkUiModel)object);
            }
            case 3: {
                return LinkSectionEditorScreenKt.onTabSelected(this.viewModel, (EditBioSiteLinksTab)object);
            }
            case 2: {
                return LinkPaywallEditorScreenKt.onPaywallPriceChanged(this.viewModel, (String)object);
            }
            case 1: {
                return LinkPaywallEditorScreenKt.onPaywallDescriptionChanged(this.viewModel, (String)object);
            }
            // Empty, so id 0 drops out of the switch to the paywall title call below.
            case 0: 
        }
        return LinkPaywallEditorScreenKt.onPaywallTitleChanged(this.viewModel, (String)object);
    }

    public EditBioSiteLinksHandler(EditBioSiteLinksViewModel editBioSiteLinksViewModel, int n) {
        this.classId = n;
        this.viewModel = editBioSiteLinksViewModel;
    }
}
