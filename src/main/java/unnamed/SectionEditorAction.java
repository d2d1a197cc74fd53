/*
 * A Function1 that receives a Section and passes it, with the stored Function2 and BioSite, to
 * CrowdfundingViewModel.applyCrowdfundingSectionUpdate for kind 0 or to
 * TippingViewModel.mapModifySupportSection for any other kind, returning that result.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionEditorAction
implements Function1 {
    // 0 updates a crowdfunding section, anything else a tipping section
    public final int kind;
    public final Function2 function;
    public final BioSite site;

    public SectionEditorAction(Function2 function2, BioSite bioSite, int n) {
        this.kind = n;
        this.function = function2;
        this.site = bioSite;
    }

    public final Object invoke(Object object) {
        int n = this.kind;
        BioSite bioSite = this.site;
        Function2 function2 = this.function;
        // Cast before the switch, so an argument that is not a Section throws ClassCastException
        // for either kind.
        Section section = (Section)object;
        switch (n) {
            default: {
                return TippingViewModel.mapModifySupportSection(function2, bioSite, section);
            }
            case 0: 
        }
        return CrowdfundingViewModel.applyCrowdfundingSectionUpdate(function2, bioSite, section);
    }
}
