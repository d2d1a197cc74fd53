/*
 * Binds one section link and its UI model to a single-argument function. Given the current section
 * links, the function returns the result of one of two static edit view model operations on all
 * three values. Selector 0 picks the remove-paywall operation, and any other value picks the
 * save-paywall one.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks;
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;

import kotlin.jvm.functions.Function1;

public final class SectionLinksFunction implements Function1 {
    public final int classId;
    public final SectionLink link;
    public final SectionLinkUiModel uiModel;

    public SectionLinksFunction(SectionLink sectionLink, SectionLinkUiModel sectionLinkUiModel, int i) {
        this.classId = i;
        this.link = sectionLink;
        this.uiModel = sectionLinkUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        SectionLinkUiModel sectionLinkUiModel = this.uiModel;
        SectionLink sectionLink = this.link;
        // The argument is cast before the switch, so an input that is not SectionLinks fails on
        // either branch, while null passes the cast.
        SectionLinks sectionLinks = (SectionLinks) obj;
        switch (i) {
            case 0:
                return EditBioSiteLinksViewModel.applyRemovePaywall(sectionLink, sectionLinkUiModel, sectionLinks);
            default:
                return EditBioSiteLinksViewModel.applySavePaywall(sectionLink, sectionLinkUiModel, sectionLinks);
        }
    }
}
