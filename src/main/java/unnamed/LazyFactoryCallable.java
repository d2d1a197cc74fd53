/*
 * Turns a target object and an int mode into a zero-argument Function0, so thirty unrelated
 * deferred computations can share one class. Calling invoke casts the stored target to the type
 * its mode expects and returns the result of one static helper that takes the target as its only
 * argument. Nothing is cached here, so each invoke calls the helper again.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.datastore.migrations.SharedPreferencesView;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import app.cash.molecule.GatedFrameClock;

import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingActivity;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerFragment;
import com.torlavio.unfold.dialogs.filters.FilterExtrasBottomSheetDialog;
import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog;
import com.torlavio.unfold.discovery.data.catalog.DiscoveryTemplateRepositoryImpl;
import com.torlavio.unfold.editor.data.database.EditorDatabase_Impl;
import com.torlavio.unfold.fragments.filter.EffectListFragment;
import com.torlavio.unfold.fragments.filter.EffectMenuStateStore;
import com.torlavio.unfold.fragments.filter.FilterAdjustmentsFragment;
import com.torlavio.unfold.mediapicker.gallery.GalleryMediaAdapter;
import com.torlavio.unfold.planner.data.schedule.remote.DefaultPlannerScheduleRemoteDataSource;
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment;
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity;
import com.torlavio.unfold.video_template.player.ExternalInputRenderer;
import com.torlavio.unfold.video_template.renderer.node.FrameStackingEffectRenderNode;
import com.torlavio.unfold.views.ElevationImageView;

import kotlin.jvm.functions.Function0;

public final class LazyFactoryCallable implements Function0 {
    /**
     * Untyped because the type it needs depends on the mode; a mismatch shows up as
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    /**
     * Selects the branch in invoke: values 0–28 each have their own branch, and every other value
     * falls through to the GatedFrameClock branch.
     */
    public final int mode;

    public LazyFactoryCallable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Cases follow the alphabetical order of the helpers' owning class names. The mode must
        // match the target's type; for example, mode 12 needs an EditorDatabase_Impl and returns
        // the result of newEditorContainerDimensionDao.
        switch (mode) {
            case 0:
                return DefaultPlannerScheduleRemoteDataSource.resolvePostSchedulerApi((DefaultPlannerScheduleRemoteDataSource) target);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) target);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.j((TwoRowsTopAppBarOverrideScope) target);
            case 3:
                return DigitalDownloadsFragment.provideDownloadsLazyValue((DigitalDownloadsFragment) target);
            case 4:
                return DigitalDownloadsOnboardingActivity.cancelOnboarding((DigitalDownloadsOnboardingActivity) target);
            case 5:
                return DigitalDownloadsOnboardingViewModel.getMutableState((DigitalDownloadsOnboardingViewModel) target);
            case 6:
                return DiscoveryTemplateRepositoryImpl.onMembershipChanged((DiscoveryTemplateRepositoryImpl) target);
            case 7:
                return DrawablePainter.a((DrawablePainter) target);
            // Modes 8 and 9 use two classes that share the simple name DrawerState: 8 expects the
            // material3 one and 9 the material one, so swapping them makes the cast fail.
            case 8:
                return DrawerState.c((DrawerState) target);
            case 9:
                return androidx.compose.material.DrawerState.b((androidx.compose.material.DrawerState) target);
            case 10:
                return EditBioSiteEmbedFragment.provideEmbedLazyValue((EditBioSiteEmbedFragment) target);
            case 11:
                return EditBioSiteSectionManagerFragment.provideNavigator((EditBioSiteSectionManagerFragment) target);
            case 12:
                return EditorDatabase_Impl.newEditorContainerDimensionDao((EditorDatabase_Impl) target);
            case 13:
                return EffectListFragment.openPlusUpsell((EffectListFragment) target);
            case 14:
                return EffectMenuStateStore.createMenuStateLazyValue((EffectMenuStateStore) target);
            case 15:
                return ElevationImageView.provideElevationLazyValue((ElevationImageView) target);
            // The cast type here is SharedPreferencesView, not the companion class that owns the
            // helper, so the target must be the preferences view.
            case 16:
                return EventDuplicationValidatorDataStoreProvider$Companion.b((SharedPreferencesView) target);
            case 17:
                return ExtensionEmbeddingBackend.a((ExtensionEmbeddingBackend) target);
            case 18:
                return ExternalInputRenderer.createScopeHolder((ExternalInputRenderer) target);
            case 19:
                return EyeDropFragment.provideEyeDropLazyValue((EyeDropFragment) target);
            // Modes 19 and 20 also use two classes named EyeDropFragment: 19 takes the
            // backgroundpicker.eyedrop one and 20 the fragments.color one.
            case 20:
                return com.torlavio.unfold.fragments.color.EyeDropFragment.provideColorEyeDropLazyValue((com.torlavio.unfold.fragments.color.EyeDropFragment) target);
            case 21:
                return FeedPlannerOnboardingFragment.createOnboardingPageChangeCallback((FeedPlannerOnboardingFragment) target);
            case 22:
                return FilterAdjustmentsFragment.provideAdjustmentsLazyValue((FilterAdjustmentsFragment) target);
            case 23:
                return FilterExtrasBottomSheetDialog.provideExtrasLazyValue((FilterExtrasBottomSheetDialog) target);
            case 24:
                return FiltersMenuBottomSheetDialog.provideFiltersMenuLazyValue((FiltersMenuBottomSheetDialog) target);
            case 25:
                return FrameStackingEffectRenderNode.provideStackingLazyValue((FrameStackingEffectRenderNode) target);
            case 26:
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) target);
            case 27:
                return FreeTrialUpsellActivity.readProductIdExtra((FreeTrialUpsellActivity) target);
            case 28:
                return GalleryMediaAdapter.provideGalleryLazyValue((GalleryMediaAdapter) target);
            // Mode 29 and every out-of-range mode, including negatives, reach GatedFrameClock.a.
            default:
                return GatedFrameClock.a((GatedFrameClock) target);
        }
    }
}
