/*
 * Packs the arguments of one of thirty Composer-taking calls into a single Function2 object, so
 * the call can be made later with a Composer and an integer. The kind field, fixed at
 * construction, picks the target. invoke casts the three stored objects to that target's parameter
 * types, adds intArg, flags, the Composer and the unboxed Integer, and returns whatever the target
 * returns. All fields are final and are set once by one of six constructors, so each instance
 * replays the same call with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomation;
import com.torlavio.unfold.biosite.domain.growth.BlogPostItem;
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore;
import com.torlavio.unfold.biosite.presentation.components.FieldItemKt;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthViewModel;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.duration_picker.compose.DurationPresetsKt;
import com.torlavio.unfold.duration_picker.compose.DurationPresetsState;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.BrowseAllKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllItemState;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.MenuHeaderKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorViewModel;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds nothing mutable, so one instance can be invoked any number of times, and each call reads
 * the same five captured values again.
 */
public final class ComposableScreenLambda implements Function2 {
    // Selects which composable is restarted.
    public final int kind;
    /**
     * First captured argument. Its runtime type depends on kind, for example a LifecycleOwner for
     * kinds 0 and 22 or a NavHostController for kind 27, and a wrong type only shows up as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Integer handed to every target, usually as the fourth argument. Kinds 8 and 21 pass it
     * second and kind 20 passes it third.
     */
    public final int intArg;
    /**
     * Second captured argument. For kinds 3, 7, 9, 13, 15, 18, 25, 26 and the default, invoke
     * passes it after third, so what it holds depends on kind, not on the field name.
     */
    public final Object second;
    /**
     * Third captured argument. Kind 15 passes it as the very first argument, and kinds 20 and 21
     * pass it in last object position.
     */
    public final Object third;
    /**
     * Always the last argument before the Composer, in every branch of invoke.
     */
    public final int flags;

    /**
     * Takes first, intArg, second, third, flags, kind in that order. All the general constructors
     * write the same fields in different orders, so a caller must use the one whose order matches
     * its values.
     */
    public ComposableScreenLambda(Object first, int intArg, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.intArg = intArg;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes first, third, second in that order. The trailing boolean is never read; it only gives
     * this overload a signature distinct from the constructor taking first, second, third, intArg,
     * flags, kind, which would otherwise share the type list Object, Object, Object, int, int,
     * int.
     */
    public ComposableScreenLambda(final Object first, final Object third, final Object second, final int intArg, final int flags, int kind, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.intArg = intArg;
        this.flags = flags;
    }

    /**
     * composer must be a Composer and changed a non-null Integer. Any other type throws
     * ClassCastException, and a null changed throws NullPointerException when unboxed. The
     * target's return value is passed back as is.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind outside 0 through 28, negative values included, falls to the default branch.
        // For example, both kind 29 and kind -1 call showLinkedStore.
        switch (this.kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.a((LifecycleOwner) this.first, (Function1) this.second, (Function0) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AcuityLinksListScreenKt.updateScreen((AcuityLinksListViewModel) this.first, (EditBioSiteBaseBottomDialogViewModel) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return AndroidTextContextMenuToolbarProvider_androidKt.b((Modifier) this.first, (Function1) this.second, (Function2) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                // The Function0 held in third goes before the Modifier held in second, matching
                // the target's parameter order rather than the field order.
                return BioSiteGrowthScreenRouterKt.blogPostItem((BlogPostItem) this.first, (Function0) this.third, (Modifier) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return BioSiteGrowthScreenRouterKt.growthScreenRouter((BioSiteGrowthViewModel) this.first, (BioSiteViewModel) this.second, (BioSite) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return BrowseAllKt.rebuildBrowseAllItem((SduiBrowseAllItemState) this.first, (Function1) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return ContextMenuUiKt.f((ContextMenuColors) this.first, (Modifier) this.second, (Function3) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ContextMenuUiKt.c((Modifier) this.first, (ContextMenuColors) this.third, (Function1) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                // intArg moves to second position here, directly after the Modifier.
                return DatePickerKt.i((Modifier) this.first, this.intArg, (Function1) this.second, (DatePickerColors) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return DigitalDownloadsOnboardingScreenKt.renderDigitalDownloadsOnboardingScreen((DigitalDownloadsOnboardingViewModel) this.first, (Function0) this.third, (Function1) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return DurationPresetsKt.durationPresets((DurationPresetsState) this.first, (Function1) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                // Casting null to String succeeds, so null header texts reach sectionHeader
                // without any check in this class.
                return EditBioSiteSectionManagerScreenKt.sectionHeader((String) this.first, (String) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return EditBioSiteSectionManagerScreenKt.sectionItem((SectionUiModel) this.first, (Function1) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return EffectListLayoutKt.presetsList((List) this.first, (String) this.third, (Function1) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return EmailAutomationsScreenRouterKt.renderAutomationItem((EmailAutomation) this.first, (Function1) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                // third leads the argument list here. The dedicated kind-15 constructor stores its
                // Function0 in third so that this order lines up.
                return ExposedDropdownMenuPopup_androidKt.j((Function0) this.third, (PopupPositionProvider) this.first, (Function2) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return FieldItemKt.fieldItem((String) this.first, (Modifier) this.second, (Function3) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return IconCatalogueScreenKt.iconCategories((Map) this.first, (Function2) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return IconCatalogueScreenKt.iconCatalogueScreen((IconCatalogueViewModel) this.first, (Function0) this.third, (Function2) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ImageClipLengthSelectorKt.recomposeLayoutWithModel((ImageClipLengthSelectorViewModel) this.first, (Function1) this.second, (Function0) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                // second and third are passed without a cast, so any object types are accepted,
                // and intArg sits between them.
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.first, this.second, this.intArg, this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // intArg follows first directly, and only second and third are cast.
                return LazyLayoutPinnableItemKt.b(this.first, this.intArg, (LazyLayoutPinnedItemList) this.second, (Function2) this.third, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // second, which holds a Lifecycle.Event, is passed ahead of first. This is how the
                // dedicated kind-22 constructor lays the values out.
                return LifecycleEffectKt.q((Lifecycle.Event) this.second, (LifecycleOwner) this.first, (Function0) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return LinkedSocialGridConnectedScreenKt.renderLinkedSocialGridHeader((LinkedSocialGridUiModel) this.first, (Function1) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ListItemKt.a((List) this.first, (Modifier) this.second, (Function2) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return MediaTrackEffectsEditorKt.renderMediaTrackEffectsEditor((MediaTrackEffectsEditorState) this.first, (Modifier) this.third, (Function1) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return MenuHeaderKt.menuHeaderUpdate((String) this.first, (Function0) this.third, (Modifier) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 27:
                return NavHostKt.v((NavHostController) this.first, (NavGraph) this.second, (Modifier) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                return NavigationDrawerKt.A((Function2) this.first, (Modifier) this.second, (Function2) this.third, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return OfferingImporterScreenKt.showLinkedStore((LinkedStore) this.first, (Function0) this.third, (Modifier) this.second, this.intArg, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Stores its arguments in field order: first, second, third, intArg, flags, kind. The boolean
     * of the seven-argument constructor keeps that overload apart from this one.
     */
    public ComposableScreenLambda(final Object first, final Object second, final Object third, final int intArg, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
        this.flags = flags;
    }

    /**
     * Fixes kind at 20. The parameter order mirrors that branch's call, with intArg between second
     * and third, and second and third stay untyped.
     */
    public ComposableScreenLambda(final LazyLayoutItemProvider lazyLayoutItemProvider, final Object second, final int intArg, final Object third, final int flags) {
        this.kind = 20;
        this.first = lazyLayoutItemProvider;
        this.second = second;
        this.intArg = intArg;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind at 22. It puts the event in second and the owner in first, so invoke passes event
     * then owner, in the order given here.
     */
    public ComposableScreenLambda(final Lifecycle.Event event, final LifecycleOwner lifecycleOwner, final Function0 function0, final int intArg, final int flags) {
        this.kind = 22;
        this.second = event;
        this.first = lifecycleOwner;
        this.third = function0;
        this.intArg = intArg;
        this.flags = flags;
    }

    /**
     * Fixes kind at 15. The Function0 goes into third because that branch passes third first, then
     * the position provider, then the Function2.
     */
    public ComposableScreenLambda(Function0 function0, PopupPositionProvider popupPositionProvider, Function2 function2, int intArg, int flags) {
        this.kind = 15;
        this.third = function0;
        this.first = popupPositionProvider;
        this.second = function2;
        this.intArg = intArg;
        this.flags = flags;
    }
}
