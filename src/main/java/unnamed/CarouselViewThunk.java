/*
 * Delays one of two static SduiTemplateCarouselView calls until invoke(), passing the captured
 * view to the one that kind selects.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselView;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CarouselViewThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SduiTemplateCarouselView view;

    public CarouselViewThunk(final SduiTemplateCarouselView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the template carousel adapter; any other value, not only 1, falls through
        // to the second helper.
        switch (this.kind) {
            case 0:
                return SduiTemplateCarouselView.createTemplateCarouselAdapter(this.view);
            default:
                return SduiTemplateCarouselView.f(this.view);
        }
    }
}
