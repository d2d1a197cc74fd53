/*
 * Packs a selector and up to three captured values into one Function2 whose invoke(composer,
 * changed) calls one of 23 composable entry points (selectors 0 to 21, plus a default). The
 * selector is fixed at construction. invoke unboxes the second argument as an Integer and casts
 * target and argument to the types the chosen branch expects. A selector paired with captures of
 * the wrong type therefore fails with ClassCastException only when invoked, not when built. Every
 * branch passes target first, then argument and intArgument (case 2 puts the int before the key),
 * and finally the composer and the unboxed changed value.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountErrorDialogState;
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.LinkedOfferingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModel;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsCallback;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;
import com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoFooterCardState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoHeaderCardState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductCardState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductSquareCardState;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductViewKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsModifierPanelState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.SimpleModifierOption;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierPanelKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsSimpleModifierPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaSwitch2 implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 21 pick a named case; any other value, including
     * 22 or a negative, falls through to the default simple modifier option panel.
     */
    public final int selector;
    /**
     * First value handed to the callee. Its runtime type must match the cast in the branch for
     * this selector: for example, a DigitalDownloadsScreenState for selector 0 or a
     * LazyLayoutItemProvider for selector 2.
     */
    public final Object target;
    /**
     * Passed unchanged to the callee as its int parameter. For selector 2 it is the item index
     * given to the first constructor.
     */
    public final int intArgument;
    /**
     * Second captured value. It is usually a callback (Function0, Function1, Function2 or
     * Function3), but in some branches it is a view model, a Shape, a String or an
     * AppBarMenuState. For selector 19 it is passed on with no cast at all.
     */
    public final Object argument;

    /**
     * Shortcut constructor fixed to selector 2 for lazy layout items. It takes (provider, key,
     * index), but case 2 calls with the index before the key, so the two orders must not be
     * confused when editing either side.
     */
    public ComposeLambdaSwitch2(LazyLayoutItemProvider itemProvider, Object key, int index) {
        this.selector = 2;
        this.target = itemProvider;
        this.intArgument = index;
        this.argument = key;
    }

    /**
     * General constructor. Nothing here checks that target and argument fit the branch for the
     * selector; that pairing is the caller's duty and is only tested by the casts when invoke
     * runs.
     */
    public ComposeLambdaSwitch2(Object target, Object argument, int intArgument, int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
        this.intArgument = intArgument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed before the switch, so a null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException, whatever the
        // selector.
        int changedValue = ((Integer) changed).intValue();
        int selector = this.selector;
        int intArgument = this.intArgument;
        Object argument = this.argument;
        Object target = this.target;
        // Each branch returns its callee's result directly as invoke's result; no branch adds work
        // before or after the call.
        switch (selector) {
            case 0:
                // Selector 0 example: target is a DigitalDownloadsScreenState and argument a
                // no-argument callback. Giving a Function1 here would fail the Function0 cast on
                // the first invoke.
                return DigitalDownloadsScreenKt.recomposeDigitalDownloadsScreen((DigitalDownloadsScreenState) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            case 1:
                return EditBioSiteSectionManagerScreenKt.recomposeSectionItem((SectionUiModel) target, (Function1) argument, intArgument, (Composer) composer, changedValue);
            case 2:
                // Index precedes key in this call, the reverse of the first constructor's
                // parameter order.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) target, intArgument, argument, (Composer) composer, changedValue);
            case 3:
                // Here argument is not a callback but a second view model, cast to
                // EditBioSiteBaseBottomDialogViewModel.
                return LinkSectionEditorScreenKt.recomposeLinkSectionEditorScreenFromModel((EditBioSiteLinksViewModel) target, (EditBioSiteBaseBottomDialogViewModel) argument, intArgument, (Composer) composer, changedValue);
            case 4:
                return LinkedOfferingScreenKt.recomposeLinkedOfferingScreen((OfferingDraftViewModel) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            case 5:
                return LinkedSocialGridConnectedScreenKt.recomposeLinkedSocialGridConnectedScreen((LinkedSocialGridConnectedViewModel) target, (Function1) argument, intArgument, (Composer) composer, changedValue);
            case 6:
                // Selectors 6 and 7 both carry a two-argument lambda as argument: the first with a
                // RetainedValuesStore target, the second with a SaveableStateHolder target.
                return LocalRetainedValuesStoreKt.a((RetainedValuesStore) target, (Function2) argument, intArgument, (Composer) composer, changedValue);
            case 7:
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) target, (Function2) argument, intArgument, (Composer) composer, changedValue);
            case 8:
                // Only branch that casts argument to a three-argument Function3, paired with a
                // DrawerState target.
                return NavigationDrawerKt.C((DrawerState) target, (Function3) argument, intArgument, (Composer) composer, changedValue);
            case 9:
                // Selector 9 passes a Shape as argument, not a callback.
                return NavigationItemKt.f((InteractionSource) target, (Shape) argument, intArgument, (Composer) composer, changedValue);
            case 10:
                // Selectors 10 and 11 call two different entry points in the same
                // ProductPreviewActionButtonsKt; target is a callback object for 10 and an
                // AnnotatedString for 11.
                return ProductPreviewActionButtonsKt.recomposeProductPreviewActionButtons((ProductPreviewActionButtonsCallback) target, (ProductPreviewRouterViewModel) argument, intArgument, (Composer) composer, changedValue);
            case 11:
                return ProductPreviewActionButtonsKt.recomposeTextActionButton((AnnotatedString) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            case 12:
                return SduiSquarespaceInfoFooterCardKt.recomposeInfoFooterCard((SduiSquarespaceInfoFooterCardState) target, (Function1) argument, intArgument, (Composer) composer, changedValue);
            case 13:
                return SduiSquarespaceInfoHeaderCardKt.recomposeInfoHeaderCard((SduiSquarespaceInfoHeaderCardState) target, (Function1) argument, intArgument, (Composer) composer, changedValue);
            case 14:
                return SduiSquarespaceProductViewKt.recomposeProductSquareCard((SduiSquarespaceProductSquareCardState) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            case 15:
                return SduiSquarespaceProductViewKt.recomposeProductCard((SduiSquarespaceProductCardState) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            // Selectors 9 and 16 both take an InteractionSource target but go to different
            // libraries' entry points with different argument types (Shape versus Function0).
            case 16:
                return SearchBarKt.c((InteractionSource) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            case 17:
                // Selector 17 carries a String as argument and a SettingsScopeInstance as target.
                return SettingsScopeInstance.recomposeSettingsText((SettingsScopeInstance) target, (String) argument, intArgument, (Composer) composer, changedValue);
            case 18:
                return ToggleableAppBarItem.a((ToggleableAppBarItem) target, (AppBarMenuState) argument, intArgument, (Composer) composer, changedValue);
            case 19:
                // argument reaches Transition.a as a plain Object with no cast, so any type,
                // including null, passes through unchecked here.
                return Transition.a((Transition) target, argument, intArgument, (Composer) composer, changedValue);
            case 20:
                return UserAccountScreenKt.recomposeUserAccountErrorDialog((UserAccountErrorDialogState) target, (Function0) argument, intArgument, (Composer) composer, changedValue);
            case 21:
                return VideoTransitionsModifierPanelKt.recomposeDirectionPanel((VideoTransitionsModifierPanelState.Directions) target, (Function1) argument, intArgument, (Composer) composer, changedValue);
            // Catches every selector outside 0 to 21; for example, 22 and -1 both land here and
            // cast target to SimpleModifierOption.
            default:
                return VideoTransitionsSimpleModifierPageKt.recomposeSimpleModifierOptionPanel((SimpleModifierOption) target, (Function1) argument, intArgument, (Composer) composer, changedValue);
        }
    }
}
