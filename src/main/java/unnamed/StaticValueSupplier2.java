/*
 * Provides one Function0 class for thirty no-argument static calls across editor, picker, export,
 * dropdown and feature flag classes. An instance holds nothing but its variant, so two instances
 * with the same number behave alike, and invoke returns whatever the chosen call returns.
 */
package unnamed;

import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;

import com.braze.models.FeatureFlag;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView;
import com.torlavio.unfold.biosite.presentation.components.EditableItemRowKt;
import com.torlavio.unfold.duration_picker.components.slider.DurationSliderKt;
import com.torlavio.unfold.export.ExportScreenDialog;
import com.torlavio.unfold.fragments.color.EyeDropFragment;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.monitoring.ExceptionUtilsKt;
import com.torlavio.unfold.sounds.presentation.browse.sections.filters.EpidemicSoundsFiltersViewHolder;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowViewModel;
import com.torlavio.unfold.util.export.pipelines.FallbackExportingPipeline;
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry;

import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier2 implements Function0 {
    // selects which call invoke() forwards to
    public final int variant;

    /**
     * There is no range check: any number outside 0 to 28 takes the default branch,
     * FeatureFlagsDataStoreProvider$Companion.c().
     */
    public StaticValueSupplier2(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 calls DurationSliderKt, and variants 1 to 3 call three different
            // EditActivity methods.
            case 0:
                return DurationSliderKt.noOpSliderAction();
            case 1:
                return EditActivity.emptyAction();
            case 2:
                return EditActivity.closeTextEditorOrDoAction2();
            case 3:
                return EditActivity.awaitInitialLoading2();
            // 4 calls noOpPrimaryAction, 5 noOpTertiaryAction and 6 noOpSecondaryAction, so the
            // numbers do not follow primary, secondary, tertiary order.
            case 4:
                return EditPageDurationBottomSheetLayoutKt.noOpPrimaryAction();
            case 5:
                return EditPageDurationBottomSheetLayoutKt.noOpTertiaryAction();
            case 6:
                return EditPageDurationBottomSheetLayoutKt.noOpSecondaryAction();
            // Variant 7 is the only EditSlideshowViewModel call and variant 10 the only
            // EffectRegistry call.
            case 7:
                return EditSlideshowViewModel.createSlideshowEditorStateLiveData();
            case 8:
                return EditableItemRowKt.noOp();
            case 9:
                return EffectListLayoutKt.ignoreUpsellResult();
            case 10:
                return EffectRegistry.buildInfoById();
            // Variants 11 and 12 call ElevationOverlayKt.b and then .a, in that reversed letter
            // order.
            case 11:
                return ElevationOverlayKt.b();
            case 12:
                return ElevationOverlayKt.a();
            case 13:
                return EpidemicSoundsFiltersViewHolder.noOpFilterAction();
            // Variants 14 and 15 call c and a on
            // EventDuplicationValidatorDataStoreProvider$Companion through the class name.
            case 14:
                return EventDuplicationValidatorDataStoreProvider$Companion.c();
            case 15:
                return EventDuplicationValidatorDataStoreProvider$Companion.a();
            case 16:
                return ExceptionUtilsKt.noOpExceptionAction();
            case 17:
                return ExportScreenDialog.emptyAction();
            // Variant 18 reaches ExposedDropdownMenuDefaults; 19 and 20 reach b and a on
            // ExposedDropdownMenuPopup_androidKt.
            case 18:
                return ExposedDropdownMenuDefaults.d();
            case 19:
                return ExposedDropdownMenuPopup_androidKt.b();
            case 20:
                return ExposedDropdownMenuPopup_androidKt.a();
            // Variants 21 to 24 all belong to the eye-drop classes: one on EyeDropFragment, three
            // on EyeDropView.
            case 21:
                return EyeDropFragment.ignoreEyeDropAction();
            case 22:
                return EyeDropView.ignoreLockSelected();
            case 23:
                return EyeDropView.ignoreBackClick();
            case 24:
                return EyeDropView.ignoreToggleClick();
            case 25:
                return FallbackExportingPipeline.fallbackPipelineMessage();
            // Variant 26 calls FeatureFlag.d; 27, 28 and the default call d, g and c on
            // FeatureFlagsDataStoreProvider$Companion.
            case 26:
                return FeatureFlag.d();
            case 27:
                return FeatureFlagsDataStoreProvider$Companion.d();
            case 28:
                return FeatureFlagsDataStoreProvider$Companion.g();
            default:
                return FeatureFlagsDataStoreProvider$Companion.c();
        }
    }
}
