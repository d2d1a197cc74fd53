/*
 * Holds a view model and a URI handler and, when invoked with no arguments, hands both to one of
 * three nested lambda bodies of AcuityLinksListScreenKt, chosen by id, returning that body's
 * result.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListViewModel;

import kotlin.jvm.functions.Function0;

// Single-override lambda wrapper.
public final class AcuityLinksActionFunction0 implements Function0 {
    public final AcuityLinksListViewModel viewModel;
    public final UriHandler uriHandler;
    /**
     * Ids 0 and 1 each pick their own case; any other value runs the third target.
     */
    public final int id;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: return AcuityLinksListScreenKt.ContentPreview$lambda$18$lambda$17$lambda$9$lambda$8(this.viewModel, this.uriHandler);
            case 1: return AcuityLinksListScreenKt.ContentPreview$lambda$18$lambda$17$lambda$11$lambda$10(this.viewModel, this.uriHandler);
            default: return AcuityLinksListScreenKt.ContentPreview$lambda$18$lambda$17$lambda$13$lambda$12(this.viewModel, this.uriHandler);
        }
    }

    /**
     * Argument order is (viewModel, uriHandler, id). Both references are stored as given and
     * shared by every call on this instance.
     */
    public AcuityLinksActionFunction0(AcuityLinksListViewModel acuityLinksListViewModel, UriHandler uriHandler, int i) {
        this.id = i;
        this.viewModel = acuityLinksListViewModel;
        this.uriHandler = uriHandler;
    }
}
