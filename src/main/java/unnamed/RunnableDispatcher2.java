/*
 * Packages one deferred action on a single target object as a Runnable, so callers can post it to
 * a handler, view or executor and have it run later. classId chooses among twenty-eight static
 * entry points spread over Android widget helpers, app views, window area callbacks, Facebook
 * event helpers and Sentry integrations and processors. The target is stored untyped and cast only
 * in run, so the object given at construction must match the type named in the chosen case.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.giphy.sdk.ui.views.UserProfileInfoDialog;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaImageComponent;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerButtonAdapter;
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet;
import com.torlavio.unfold.views.SwipeView;
import com.torlavio.unfold.views.UnfoldEditText$setListeners$textWatcher$1;
import com.torlavio.unfold.views.UnfoldEditTextContainer;
import com.torlavio.unfold.views.UnfoldImageView;
import com.torlavio.unfold.views.UnfoldMediaView;
import com.torlavio.unfold.views.UnfoldVideoBackground;
import com.torlavio.unfold.views.UnfoldVideoHolder;

import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.metrics.MetricsBatchProcessor;

public final class RunnableDispatcher2 implements Runnable {
    // Selects which target the run is forwarded to.
    public final int classId;
    /**
     * The only state besides classId; it is held strongly, so a runnable still waiting in a queue
     * keeps its target reachable.
     */
    public final Object target;

    /**
     * Nothing is validated here; a target of the wrong type fails with ClassCastException only
     * when run executes, on whichever thread executes it.
     */
    public RunnableDispatcher2(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its single call, so exactly one entry point runs per
        // execution, and running the same instance twice repeats that call.
        switch (this.classId) {
            case 0:
                SwipeRefreshLayout.a((SwipeRefreshLayout) this.target);
                return;
            case 1:
                SwipeView.runDeferredAction((SwipeView) this.target);
                return;
            case 2:
                // Here the target is a TaskCompletionSource rather than a Task, and the call goes
                // through the Task companion.
                Task.Companion.f((TaskCompletionSource) this.target);
                return;
            case 3:
                TemplatePickerButtonAdapter.runDeferredAction((TemplatePickerButtonAdapter) this.target);
                return;
            case 4:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 5:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 6:
                UiMediaImageComponent.runDeferredAction((UiMediaImageComponent) this.target);
                return;
            case 7:
                UnfoldEditText$setListeners$textWatcher$1.runDeferredAction((UnfoldEditTextContainer) this.target);
                return;
            case 8:
                UnfoldImageView.runDeferredAction((UnfoldImageView) this.target);
                return;
            case 9:
                UnfoldMediaView.runDeferredAction((UnfoldMediaView) this.target);
                return;
            case 10:
                UnfoldVideoBackground.runDeferredAction((UnfoldVideoBackground) this.target);
                return;
            case 11:
                UnfoldVideoHolder.runDeferredAction((UnfoldVideoHolder) this.target);
                return;
            case 12:
                // Unlike the other cases, the target is a Bundle, a data object rather than a
                // component.
                UserDataStore.a((Bundle) this.target);
                return;
            case 13:
                UserProfileInfoDialog.a((UserProfileInfoDialog) this.target);
                return;
            case 14:
                VideoTrimmerBottomSheet.runDeferredAction((VideoTrimmerBottomSheet) this.target);
                return;
            case 15:
                ViewObserver.a((ViewObserver) this.target);
                return;
            case 16:
                // Cases 16 and 17 share WindowAreaControllerImpl but expect different callback
                // types, so the two ids are not interchangeable for the same target.
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) this.target);
                return;
            case 17:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.target);
                return;
            case 18:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            case 19:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 20:
                // Cases 20 to 26 and the default target Sentry components, and each receives only
                // its own instance.
                AnrProfilingIntegration.a((AnrProfilingIntegration) this.target);
                return;
            case 21:
                AssetsModulesLoader.a((AssetsModulesLoader) this.target);
                return;
            case 22:
                NdkScopeObserver.a((NdkScopeObserver) this.target);
                return;
            case 23:
                ReplayIntegration.b((ReplayIntegration) this.target);
                return;
            case 24:
                ((RootViewsSpy.Companion) null).a((RootViewsSpy) this.target);
                return;
            case 25:
                PixelCopyStrategy.d((PixelCopyStrategy) this.target);
                return;
            case 26:
                LoggerBatchProcessor.a((LoggerBatchProcessor) this.target);
                return;
            // Reached for classId 27 and any unmatched value, so an out-of-range id lands on
            // MetricsBatchProcessor.
            default:
                MetricsBatchProcessor.a((MetricsBatchProcessor) this.target);
                return;
        }
    }
}
