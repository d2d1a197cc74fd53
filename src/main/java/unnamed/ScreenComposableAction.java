/*
 * Composable two-argument lambda that defers rendering one of six screens until Compose calls it
 * with a Composer and a changed mask. Seven generic slots hold the screen's arguments, and each
 * branch of invoke casts those slots back to the types its render function needs. Three
 * constructors fill the slots in different orders, so the constructor that built an instance
 * decides which value sits in which slot, and the kind must agree with it. The stored changedFlags
 * and defaultFlags go to the render call alongside the mask that invoke receives.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingViewModel;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.fragments.filter.EffectListViewModel;
import com.torlavio.unfold.fragments.filter.EffectType;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;
import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenComposableAction implements Function2 {
    /**
     * Passed to every render call right after the seven slot arguments; these flags are only read,
     * never changed here.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;
    public final Object modifier;
    public final Object onFirstAction;
    public final Function onFourthAction;
    public final Function onSecondAction;
    public final Function onThirdAction;
    /**
     * Slot names describe roles loosely, and each case casts a slot to its own type; for example,
     * case 2 reads stateOrModel as EffectType and modifier as EffectListViewModel.
     */
    public final Object stateOrModel;
    public final Object dataOrRoute;

    /**
     * Fixes kind at 4 whatever the inputs are. It stores the third Function0 in onFourthAction and
     * the two Function1 values in onThirdAction and modifier, which matches how case 4 reads them,
     * so the render call gets the arguments in the order given here.
     */
    public ScreenComposableAction(LinkedStoresOnboardingViewModel linkedStoresOnboardingViewModel, LinkedStoresOnboardingRoute linkedStoresOnboardingRoute, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = 4;
        this.stateOrModel = linkedStoresOnboardingViewModel;
        this.dataOrRoute = linkedStoresOnboardingRoute;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onFourthAction = function03;
        this.onThirdAction = function1;
        this.modifier = function12;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Fills the slots in declaration order, which suits cases 0, 1 and 5; those cases hand the
     * arguments to their render call in the same order they were passed here.
     */
    public ScreenComposableAction(Object obj, Object obj2, Object obj3, Function function, Function function2, Function function3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.stateOrModel = obj;
        this.dataOrRoute = obj2;
        this.onFirstAction = obj3;
        this.onSecondAction = function;
        this.onThirdAction = function2;
        this.onFourthAction = function3;
        this.modifier = obj4;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Puts the three Function1 values into onThirdAction, onFirstAction and onSecondAction. Cases
     * 2 and 3 read the slots in that order, so their render call gets the values in the order
     * given here.
     */
    public ScreenComposableAction(Object obj, Object obj2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.stateOrModel = obj;
        this.dataOrRoute = obj2;
        this.onThirdAction = function1;
        this.onFirstAction = function12;
        this.onSecondAction = function13;
        this.onFourthAction = function0;
        this.modifier = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object t, Object r) {
        int i = this.kind;
        Function function = this.onFourthAction;
        Function function2 = this.onThirdAction;
        Function function3 = this.onSecondAction;
        Object obj = this.onFirstAction;
        Object obj2 = this.dataOrRoute;
        Object obj3 = this.stateOrModel;
        Object obj4 = this.modifier;
        int i2 = this.changedFlags;
        int i3 = this.defaultFlags;
        Composer composer = (Composer) t;
        int intValue = (Integer) r;
        // Each case passes the seven slots, then the two stored flags, then the Composer and the
        // incoming mask; only the slot order and the casts differ between cases.
        switch (i) {
            case 0:
                return BioSitePaymentsScreenRouterKt.renderBioSitePaymentsScreenRouter((PaymentsReceivedViewModel) obj3, (BioSiteViewModel) obj2, (BioSite) obj, (Function3) function3, (Function1) function2, (Function2) function, (Function5) obj4, i2, i3, composer, intValue);
            case 1:
                return DigitalDownloadsOnboardingScreenKt.renderDigitalDownloadsOnboardingContent((DigitalDownloadsOnboardingScreenState) obj3, (Function0) obj2, (Function0) obj, (Function0) function3, (Function0) function2, (Function0) function, (Modifier) obj4, i2, i3, composer, intValue);
            case 2:
                return EffectListLayoutKt.renderEffectListLayout((EffectType) obj3, (String) obj2, (Function1) function2, (Function1) obj, (Function1) function3, (Function0) function, (EffectListViewModel) obj4, i2, i3, composer, intValue);
            case 3:
                return ImageClipLengthSelectorKt.renderImageClipLengthSelector((ImageClipLengthSelectorState) obj3, (AnchoredDraggableState) obj2, (Function1) function2, (Function1) obj, (Function1) function3, (Function0) function, (CoroutineScope) obj4, i2, i3, composer, intValue);
            case 4:
                return LinkedStoresOnboardingScreenKt.renderLinkedStoresOnboardingScreen((LinkedStoresOnboardingViewModel) obj3, (LinkedStoresOnboardingRoute) obj2, (Function0) obj, (Function0) function3, (Function0) function, (Function1) function2, (Function1) obj4, i2, i3, composer, intValue);
            // Any kind outside 0 to 4, including negatives, renders the product preview action
            // buttons, which casts six of the slots to Function0.
            default:
                return ProductPreviewActionButtonsKt.renderProductPreviewActionButtons((ProductPreviewAvailableActionsState) obj3, (Function0) obj2, (Function0) obj, (Function0) function3, (Function0) function2, (Function0) function, (Function0) obj4, i2, i3, composer, intValue);
        }
    }
}
