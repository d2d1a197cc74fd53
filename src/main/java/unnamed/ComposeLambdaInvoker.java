/*
 * Wraps a Function0 so that invoking it passes that action to one of 26 static functions and
 * returns whatever that function returns. The selector is fixed at construction and chooses the
 * target. Values 0 through 24 each map to one case, and every other value falls through to the
 * default. The action is handed over as stored. Whether and when it runs is left to the chosen
 * function.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.navigation.internal.NavControllerImpl;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.braze.support.BrazeLogger;
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlanePositionProviderKt;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class ComposeLambdaInvoker implements Function0 {
    public final Function0 action;
    public final int selector;

    /**
     * Neither argument is checked: an out-of-range selector picks the default target instead of
     * failing, and a null action is passed on as it is.
     */
    public ComposeLambdaInvoker(Function0 action, int selector) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch receives this same captured object; nothing here wraps or changes it.
        Function0 action = this.action;
        switch (this.selector) {
            case 0: return BrazeLogger.e(action);
            // Cases 1 to 3 all go to DefaultTwoRowsTopAppBarOverride, 14 to 17 to
            // OkHttpNetworkFetcher and 18 and 19 to PreferenceDataStoreFactory. Within each group
            // the selector only changes which member of that class runs.
            case 1: return DefaultTwoRowsTopAppBarOverride.f(action);
            case 2: return DefaultTwoRowsTopAppBarOverride.i(action);
            case 3: return DefaultTwoRowsTopAppBarOverride.c(action);
            case 4: return DrawerKt.C(action);
            case 5: return DrawerKt.l(action);
            case 6: return ExposedDropdownMenu_androidKt.g(action);
            case 7: return Handshake.a(action);
            case 8: return LazyPlanePositionProviderKt.providerItems(action);
            case 9: return LazyPlanePositionProviderKt.providerViewportSize(action);
            case 10: return ModalBottomSheetKt.o(action);
            // Written fully qualified because the imported ModalBottomSheetKt is the material one
            // used in case 10; this one is from material3.
            case 11: return androidx.compose.material3.ModalBottomSheetKt.s(action);
            case 12: return NavControllerImpl.h(action);
            case 13: return NavigationDrawerKt.z(action);
            case 14: return OkHttpNetworkFetcher.e(action);
            case 15: return OkHttpNetworkFetcher.d(action);
            case 16: return OkHttpNetworkFetcher.f(action);
            case 17: return OkHttpNetworkFetcher.h(action);
            case 18: return PreferenceDataStoreFactory.a(action);
            case 19: return PreferenceDataStoreFactory.b(action);
            case 20: return ProgressIndicatorKt.c(action);
            case 21: return ProgressIndicatorKt.a(action);
            case 22: return UnfoldBottomSheetLayoutKt.invokeCallback(action);
            case 23: return UnfoldLoadingOverlayKt.invokeCloseCallback(action);
            case 24: return com.braze.c.a(action);
            // Also receives every selector outside 0 to 24.
            default: return bo.app.y0.a(action);
        }
    }
}
