/*
 * Turns a DigitalDownloadsFragment into a Compose content callback that takes a Composer and an
 * int. Kind 0 renders through composeContent and any other kind through composeScreen, both
 * receiving the same fragment.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsFragment;

import kotlin.jvm.functions.Function2;

public final class DigitalDownloadsComposeFunction2 implements Function2 {
    public final int kind;
    public final DigitalDownloadsFragment fragment;

    public DigitalDownloadsComposeFunction2(DigitalDownloadsFragment digitalDownloadsFragment, int i) {
        this.kind = i;
        this.fragment = digitalDownloadsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is unboxed here, so a null second argument throws NullPointerException
                // before it reaches the fragment.
                return DigitalDownloadsFragment.composeContent(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DigitalDownloadsFragment.composeScreen(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
