/*
 * Wraps a DigitalDownloadsFragment as a one-argument Kotlin function whose branch is fixed by
 * mode. Mode 0 passes the fragment and an ImageResult to DigitalDownloadsFragment.c. Every other
 * mode passes it with a CloseSectionEditorCommand to f. The argument is cast without checking, so
 * a mismatched type throws ClassCastException.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsFragment;

import kotlin.jvm.functions.Function1;

public final class DigitalDownloadsFragmentCallback implements Function1 {
    public final int mode;
    public final DigitalDownloadsFragment fragment;

    public DigitalDownloadsFragmentCallback(DigitalDownloadsFragment digitalDownloadsFragment, int i) {
        this.mode = i;
        this.fragment = digitalDownloadsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        DigitalDownloadsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return DigitalDownloadsFragment.c(fragment, (ImageResult) obj);
            default:
                return DigitalDownloadsFragment.f(fragment, (CloseSectionEditorCommand) obj);
        }
    }
}
