/*
 * Adapts three AcuityLinksDetailFragment callbacks to a single Kotlin Function1, so one class can
 * serve as the handler for image results, detail commands and close commands. The fragment and a
 * kind selector are fixed at construction. Each invoke casts its argument to the type the chosen
 * callback takes and returns that callback's result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailFragment;

import kotlin.jvm.functions.Function1;

public final class AcuityLinksResultHandler implements Function1 {

    /**
     * Passed as the first argument to whichever handler is chosen. It is fixed at construction, so
     * one instance always targets the same fragment.
     */
    public final AcuityLinksDetailFragment fragment;
    public final int kind;

    public AcuityLinksResultHandler(AcuityLinksDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 pick fixed targets, and any other value, not just 2, reaches the
        // close-command handler. An argument whose type does not match the chosen branch throws
        // ClassCastException at invoke time.
        switch (this.kind) {
            case 0: {
                return AcuityLinksDetailFragment.onImageResult(this.fragment, (ImageResult) obj);
            }
            case 1: {
                return AcuityLinksDetailFragment.onDetailCommand(this.fragment, (AcuityLinksDetailCommand) obj);
            }
            default: {
                return AcuityLinksDetailFragment.onCloseCommand(this.fragment, (CloseSectionEditorCommand) obj);
            }
            
        }
    }

}
