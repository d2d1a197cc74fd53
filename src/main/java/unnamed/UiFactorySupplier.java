/*
 * A Function0 whose classId, fixed at construction, picks one of thirty parameterless static calls
 * spread over many classes. Most branches return the callee's result directly as an Object. Ids 14
 * and 15 differ: they store an int into result and leave the switch, and the shared tail boxes it
 * with Integer.valueOf. So those two branches yield an Integer, while the others yield whatever
 * the callee returns.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorHuePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorSaturationValuePickerView;
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase;
import com.torlavio.unfold.coachmark.CoachmarkDataHolder;
import com.torlavio.unfold.coachmark.CoachmarkView;
import com.torlavio.unfold.library.design.compose.slider.CenteredSliderKt;
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet;
import com.torlavio.unfold.views.CarouselActionBar;
import com.torlavio.unfold.views.CarouselActionBarKt;
import com.torlavio.unfold.views.ColorPickerListView;
import com.torlavio.unfold.views.checkable.CheckableButtonCreator;
import com.torlavio.unfold.views.color.ColorListCategoryView;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.request.ClientUpgradeContent;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class UiFactorySupplier implements Function0 {
    /**
     * Ids 0 to 29 map to distinct calls, and the switch is evaluated again on every invoke(), so
     * nothing is cached.
     */
    public final int classId;

    public UiFactorySupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Assigned only by the two CheckableButtonCreator branches. The compiler accepts it
        // without an initial value because every other path returns before the Integer.valueOf
        // line.
        int result;
        switch (this.classId) {
            case 0:
                return Card.g();
            case 1:
                return Card.d();
            case 2:
                return CarouselActionBar.j();
            case 3:
                return CarouselActionBar.d();
            case 4:
                return CarouselActionBar.c();
            case 5:
                return CarouselActionBar.h();
            case 6:
                return CarouselActionBarKt.e();
            case 7:
                return CarouselActionBarKt.c();
            case 8:
                return CarouselActionBarKt.f();
            case 9:
                return CarouselActionBarKt.b();
            case 10:
                return CenteredSliderKt.b();
            case 11:
                return CenteredSliderKt.c();
            case 12:
                return CharDirectionality.a();
            case 13:
                return CheckBioSiteHandleAvailabilityUseCase.a();
            case 14:
                // The callee's value is stored as an int. The break then leads to the boxing step
                // below instead of returning directly.
                result = CheckableButtonCreator.a();
                break;
            case 15:
                result = CheckableButtonCreator.b();
                break;
            case 16:
                return ClientPluginBuilder.a();
            case 17:
                return ClientPluginInstance.a();
            case 18:
                return ClientUpgradeContent.a();
            case 19:
                return CoachmarkDataHolder.a();
            case 20:
                return CoachmarkView.g();
            case 21:
                return CoachmarkView.e();
            case 22:
                return ColorAssetBottomSheet.i();
            case 23:
                return ColorHuePickerView.b();
            case 24:
                return ColorHuePickerView.a();
            case 25:
                return ColorListCategoryView.g();
            case 26:
                return ColorPalettePickerView.k();
            case 27:
                return ColorPickerListView.d();
            case 28:
                return ColorSaturationValuePickerView.h();
            // Catches 29 and any other id, negatives included, so invoke() always reaches some
            // call; an id of 42 returns ColorSaturationValuePickerView.e().
            default:
                return ColorSaturationValuePickerView.e();
        }
        // Reached only from ids 14 and 15. Boxing turns the primitive into the Object that
        // Function0.invoke must return; for example, a result of 3 becomes Integer 3.
        return Integer.valueOf(result);
    }
}
