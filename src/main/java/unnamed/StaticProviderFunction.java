/*
 * Turns an integer id into a deferred call to one of thirty no-argument static methods, ranging
 * from app screens and fragments to Compose, lifecycle, Coil, kotlinx-datetime and Ktor helpers.
 * The constructor stores only the id; invoke switches on it, calls the matching method and returns
 * the result as an Object, so callers must cast to the type that id produces. No state is kept
 * between calls, so each invoke calls the method again.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.planner.data.schedule.remote.error.ListAutomaticSchedulesErrorTransformer;
import com.torlavio.unfold.planner.presentation.accounts.learn.LearnMoreAboutInstagramPersonalAccountsMenuKt;
import com.torlavio.unfold.util.export.LottieBitmapSource;
import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;
import com.torlavio.unfold.video_editor.presentation.components.preview.compose.LivePreviewFailureOverlayKt;
import com.mellevik.templatedatakit.db.LiveDatabaseUpdater;

import io.ktor.client.plugins.logging.LoggerJvmKt;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;

// Several zero-argument lambdas merged into one class; id selects which body runs.
public final class StaticProviderFunction implements Function0 {
    /**
     * Fixed at construction and never checked; an id past 28 or below 0 does not fail but silently
     * selects LottieBitmapSource.provideDefault.
     */
    public final int id;

    @Override
    public final Object invoke() {
        // Case numbers follow the called class names in alphabetical order, from
        // LayoutItemFragment up to LottieBitmapSource; changing an existing number changes what
        // every instance built with that number returns.
        switch (id) {
            // Ids 0 and 1 both target LayoutItemFragment but call different members, as do 3 and
            // 4, 11 and 12, and 17 and 18, so the two ids in each pair are not substitutes.
            case 0:
                return LayoutItemFragment.provideDefault();
            case 1:
                return LayoutItemFragment.provideAlternative();
            case 2:
                return LazyLayoutItemAnimation.a();
            case 3:
                return LearnMoreAboutInstagramPersonalAccountsMenuKt.noOpCallback();
            case 4:
                return LearnMoreAboutInstagramPersonalAccountsMenuKt.noOpAction();
            case 5:
                return LinkPaywallEditorScreenKt.defaultEditorAction();
            // Ids 5 and 6 call methods named defaultEditorAction on two different screen classes,
            // and 7 and 8 do the same with defaultScreenAction, so the class, not the method name,
            // tells them apart.
            case 6:
                return LinkSectionItemEditorScreenKt.defaultEditorAction();
            case 7:
                return LinkedSocialGridConnectedScreenKt.defaultScreenAction();
            case 8:
                return LinkedStoresOnboardingScreenKt.defaultScreenAction();
            case 9:
                return ListAutomaticSchedulesErrorTransformer.provideDefault();
            case 10:
                return LiveDatabaseUpdater.createLogger();
            case 11:
                return LivePreviewFailureOverlayKt.primaryOverlayAction();
            case 12:
                return LivePreviewFailureOverlayKt.secondaryOverlayAction();
            case 13:
                return LivePreviewTextureView.provideDefault();
            // Ids 14 through 28 reach classes from Compose, lifecycle, saved-state,
            // navigation-event, Coil, kotlinx-datetime and Ktor rather than app code; their
            // single-letter members are called exactly as listed.
            case 14:
                return LocalActivityResultRegistryOwner.a();
            case 15:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 16:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 17:
                return LocalDateFormatKt.d();
            case 18:
                return LocalDateFormatKt.a();
            case 19:
                return LocalDateTimeFormatKt.b();
            case 20:
                return LocalFullyDrawnReporterOwner.a();
            case 21:
                return LocalLifecycleOwnerKt.a();
            case 22:
                return LocalNavigationEventDispatcherOwner.a();
            case 23:
                return LocalOnBackPressedDispatcherOwner.a();
            case 24:
                return LocalRetainedValuesStoreKt.b();
            case 25:
                return LocalSavedStateRegistryOwnerKt.a();
            case 26:
                return LocalTimeFormatKt.e();
            case 27:
                return LocalViewModelStoreOwner.a();
            case 28:
                return LoggerJvmKt.a();
            default:
                return LottieBitmapSource.provideDefault();
        }
    }

    public StaticProviderFunction(int i) {
        this.id = i;
    }
}
