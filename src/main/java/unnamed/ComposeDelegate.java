/*
 * Merges twenty-three two-argument lambdas into one Function2. Each instance captures two values,
 * `first` and `second`, plus a `kind` that picks which static target invoke calls with them and
 * with the two call-time arguments. Most kinds are composable content taking a Composer and
 * Integer, but kind 7 builds a saver value, kinds 13 and 14 build text context menus, kinds 15 to
 * 19 apply tipping edits, and the default handles a web story change with two Integers. Every
 * argument is cast at call time, so the kind chosen at construction must match both what was
 * captured and what the caller later passes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.FabPlacement;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.savedstate.serialization.SavedStateConfiguration;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe;
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue;
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency;
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteTippingBinding;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingInteraction;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingViewModel;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.FanningCarouselItemState;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesState;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardState;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScaffoldKt;
import com.torlavio.unfold.social_feed.SocialMediaAccount;
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.views.WebStoryOptionsView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class ComposeDelegate implements Function2 {
    /**
     * Its type depends on `kind`. Being Object, a mismatch shows up only as a ClassCastException
     * inside invoke.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * General constructor. The caller must pair `kind` with `first` and `second` of the types that
     * case casts to.
     */
    public ComposeDelegate(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 6 and stores the content function in `second` and the manager in `first`,
     * matching the order in which case 6 reads them.
     */
    public ComposeDelegate(Function2 function2, SelectionManager selectionManager) {
        this.kind = 6;
        this.second = function2;
        this.first = selectionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // obj3 is always `second` and obj4 is always `first`. Most targets receive obj4 first, but
        // case 6 passes obj3 first.
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // Kinds 0 to 2 are scaffold content pieces, each with its two captured values
                // followed by the Composer and Integer.
                return ScaffoldKt.g((FabPlacement) obj4, (Function2) obj3, (Composer) obj, (Integer) obj2);
            case 1:
                return ScaffoldKt.k((Function3) obj4, (_ScaffoldLayout$contentPadding$1$1) obj3, (Composer) obj, (Integer) obj2);
            case 2:
                return ScaffoldKt.d((Function3) obj4, (ScaffoldState) obj3, (Composer) obj, (Integer) obj2);
            case 3:
                return SduiFanningCarouselViewKt.fanningCarouselItems((FanningCarouselItemState) obj4, (FanningCarouselItemState) obj3, (Composer) obj, (Integer) obj2);
            case 4:
                return SduiFavoriteTemplatesView.favoriteTemplatesContent((SduiFavoriteTemplatesState) obj4, (SduiFavoriteTemplatesView) obj3, (Composer) obj, (Integer) obj2);
            case 5:
                return SduiSquarespaceInfoFooterCardKt.infoFooterCardContent((SduiSquarespaceInfoFooterCardState) obj4, (Function1) obj3, (Composer) obj, (Integer) obj2);
            case 6:
                return SelectionContainerKt.g((Function2) obj3, (SelectionManager) obj4, (Composer) obj, (Integer) obj2);
            case 7:
                // Kind 7 is not composable. The first call-time argument is a SaverScope, and the
                // second is passed uncast as the value to save.
                return SerializableSaverKt.b((KSerializer) obj4, (SavedStateConfiguration) obj3, (SaverScope) obj, obj2);
            case 8:
                return SettingsScaffoldKt.settingsScaffoldContent((Function0) obj4, (Function3) obj3, (Composer) obj, (Integer) obj2);
            case 9:
                return SnackbarHostKt.b((Function3) obj4, (SnackbarData) obj3, (Composer) obj, (Integer) obj2);
            case 10:
                return SocialMediaAccountPickerScreenKt.accountItemContent((SocialMediaAccount) obj4, (Function0) obj3, (Composer) obj, (Integer) obj2);
            case 11:
                return TabRowKt.h((Function3) obj4, (ArrayList) obj3, (Composer) obj, (Integer) obj2);
            case 12:
                return TabRowKt.i((Function3) obj4, (List) obj3, (Composer) obj, (Integer) obj2);
            case 13:
                // Kinds 13 and 14 reverse the call-time arguments: invoke's second argument is the
                // Context and its first is the TextContextMenuBuilderScope.
                return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager) obj4, (CoroutineScope) obj3, (Context) obj2, (TextContextMenuBuilderScope) obj);
            case 14:
                return TextFieldSelectionState_androidKt.b((TextFieldSelectionState) obj4, (CoroutineScope) obj3, (Context) obj2, (TextContextMenuBuilderScope) obj);
            case 15:
                // Call-time arguments here are the chosen amount and currency, and the captured
                // pair is the view binding and fragment.
                return TippingFragment.onPaymentPresetSelected((FragmentEditBioSiteTippingBinding) obj4, (TippingFragment) obj3, (MonetaryValue) obj, (SupportedCurrency) obj2);
            case 16:
                // Kinds 16 to 18 capture an interaction and the view model, and receive the
                // section and bio site at call time.
                return TippingViewModel.applyRemovePaymentPreset((TippingInteraction.RemovePaymentPreset) obj4, (TippingViewModel) obj3, (SectionSupportMe) obj, (BioSite) obj2);
            case 17:
                return TippingViewModel.applyChangeTitle((TippingInteraction.ChangeTitle) obj4, (TippingViewModel) obj3, (SectionSupportMe) obj, (BioSite) obj2);
            case 18:
                return TippingViewModel.applyChangeButtonText((TippingInteraction.ChangeButtonText) obj4, (TippingViewModel) obj3, (SectionSupportMe) obj, (BioSite) obj2);
            case 19:
                // Unlike kinds 16 to 18, `second` must hold a Long here, not the view model.
                return TippingViewModel.applyUpdatePaymentPreset((TippingInteraction.UpdatePaymentPreset) obj4, (Long) obj3, (SectionSupportMe) obj, (BioSite) obj2);
            case 20:
                return UnfoldTextFieldKt.textFieldContent((String) obj4, (Function1) obj3, (Composer) obj, (Integer) obj2);
            case 21:
                return UserAccountScreenKt.accountIconRow((Painter) obj4, (String) obj3, (Composer) obj, (Integer) obj2);
            default:
                // Catches kind 22 and any unmatched value. Both call-time arguments must be
                // Integers or null.
                return WebStoryOptionsView.onWebStoryDetailsChanged((WebStoryOptionsView) obj4, (Context) obj3, (Integer) obj, (Integer) obj2);
        }
    }
}
