/*
 * Bundles thirty stateless two-argument functions into one Kotlin Function2. Only the variant is
 * stored, so both inputs come from the caller. Invoke casts them to the parameter types of the
 * selected static target and returns its result unchanged. Targets include coroutine contexts,
 * Ktor HTTP parsing and retry, Compose saver and menu positioning, and app adapters and
 * presenters. Two instances with the same variant behave identically, and a wrong argument type
 * shows up only as ClassCastException inside invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.DismissState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.IntRect;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import com.torlavio.filtersframework.image_processor.ImageProcessorHandler;
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundAdapter;
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundPackAdapter;
import com.torlavio.unfold.backgroundpicker.model.Background;
import com.torlavio.unfold.backgroundpicker.model.BackgroundImagePack;
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewIconsAdapter;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewItemsAdapter;
import com.torlavio.unfold.config.ExperimentAssignment;
import com.torlavio.unfold.fragments.filter.FilterAdjustmentsFragment;
import com.torlavio.unfold.mediapicker.gallery.GalleryMediaAdapter;
import com.torlavio.unfold.mediapicker.gallery.models.Media;
import com.torlavio.unfold.tracker.ExperimentTracker;
import com.torlavio.unfold.ui.cropmediaview.extension.CropMediaMatrixExtensionsKt;
import com.torlavio.unfold.ui.edit.EditPresenter;
import com.torlavio.unfold.ui.home.HomeScreenActivity;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class SwitchingFunction22 implements Function2 {
    /**
     * Chooses the target. Values 0 to 28 each map to one case, and any other value, negatives
     * included, goes to the default.
     */
    public final int variant;

    public SwitchingFunction22(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Both arguments are passed on uncast, so any two objects, nulls included, reach
                // this target.
                return ConcurrentWeakMap.b(first, second);
            case 1:
                return ConnectionOptions.a((Pair) first, (Integer) second);
            case 2:
                return ((ConnectionOptions.Companion) null).b((Character) first, (Integer) second);
            case 3:
                return ((ConnectionOptions.Companion) null).a((Character) first, (Integer) second);
            case 4:
                // Cases 4 to 6 all take a CoroutineContext.Element second. Case 5 expects a
                // Boolean first, where cases 4 and 6 expect a CoroutineContext.
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            case 5:
                return CoroutineContextKt.c((Boolean) first, (CoroutineContext.Element) second);
            case 6:
                return CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
            case 7:
                // Two boxed Floats arrive. The cast keeps them boxed, and any unboxing happens
                // inside the target.
                return CropMediaMatrixExtensionsKt.centerCropScale((Float) first, (Float) second);
            case 8:
                return DataStoreImpl.c((Message.Update) first, (Throwable) second);
            case 9:
                return ((DismissState.Companion) null).b((SaverScope) first, (DismissState) second);
            case 10:
                return ((DrawerState.Companion) null).b((SaverScope) first, (DrawerState) second);
            case 11:
                return ((androidx.compose.material.DrawerState.Companion) null).b((SaverScope) first, (androidx.compose.material.DrawerState) second);
            case 12:
                // Cases 12 and 13 call same-named providers from two Compose packages, and only
                // the fully qualified name in case 13 tells them apart. Case 19 takes the same
                // IntRect pair.
                return DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 13:
                return androidx.compose.material.DropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 14:
                // The Integer comes first and the SectionManagerItem second. Arguments given the
                // other way round fail the cast.
                return EditBioSiteSectionManagerScreenKt.itemKey((Integer) first, (SectionManagerItem) second);
            case 15:
                // Cases 15, 16, 26 and 27 take two values of one type and pass them to a static
                // adapter method, so both arguments must be castable to that type.
                return EditBioSiteSocialsViewIconsAdapter.areSocialNetworksEqual((EditBioSiteSocialsViewIconsAdapter.Item) first, (EditBioSiteSocialsViewIconsAdapter.Item) second);
            case 16:
                return EditBioSiteSocialsViewItemsAdapter.areSocialNetworksEqual((SectionHandleUiModel) first, (SectionHandleUiModel) second);
            case 17:
                // Cases 17 and 18 share their inputs, a Float then an Integer, and differ only in
                // which EditPresenter method runs.
                return EditPresenter.addIndexToValue((Float) first, (Integer) second);
            case 18:
                return EditPresenter.subtractIndexFromValue((Float) first, (Integer) second);
            case 19:
                return ExposedDropdownMenuPositionProvider.a((IntRect) first, (IntRect) second);
            case 20:
                // The second argument must be a Double. A Float or Integer of the same value fails
                // the cast, because Java does not widen boxed numbers.
                return FilterAdjustmentsFragment.onAdjustmentValue((ImageProcessorHandler.Adjustment) first, (Double) second);
            case 21:
                return GalleryMediaAdapter.onMediaAtPosition((Media) first, (Integer) second);
            case 22:
                return HomeScreenActivity.trackExperimentAssignment((ExperimentTracker) first, (ExperimentAssignment) second);
            case 23:
                // Cases 23 and 24 take the same Character and Integer pair as cases 2 and 3, but
                // call top-level functions in HttpParserKt.
                return HttpParserKt.a((Character) first, (Integer) second);
            case 24:
                return HttpParserKt.b((Character) first, (Integer) second);
            case 25:
                return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
            case 26:
                return ImageBackgroundAdapter.areImagesEqual((Background.Image) first, (Background.Image) second);
            case 27:
                return ImageBackgroundPackAdapter.arePacksEqual((BackgroundImagePack) first, (BackgroundImagePack) second);
            case 28:
                return LazyGridIntervalContent.k((LazyGridItemSpanScope) first, (Integer) second);
            default:
                // Variant 29 and every unmatched value pair a SaverScope with a LazyGridState, the
                // same argument shape as cases 9 to 11.
                return LazyGridState.a((SaverScope) first, (LazyGridState) second);
        }
    }
}
