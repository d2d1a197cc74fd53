/*
 * Packs two untyped objects and an integer selector into a Runnable, so a two-argument static call
 * can be deferred, for example by posting it to a handler or executor, and run later. On run, the
 * selector picks one of 30 branches; each branch casts the two stored objects to the types its
 * static method expects and calls that method once. The roles of the objects differ per branch.
 * Usually the first object is the receiver, but branches such as 2, 9, 13, 16 and 22 pass a
 * runnable, callback, string or binding first. A selector and object pair that disagree fails only
 * when run, with a ClassCastException.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.bumptech.glide.load.engine.GlideException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.login.LoginLogger;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GifView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtSetupKt;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment;
import com.torlavio.unfold.dialog.databinding.DialogGrantPermissionBinding;
import com.torlavio.unfold.dialog.databinding.DialogInfoPopupBinding;
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog;
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog;
import com.torlavio.unfold.export.ExportScreenDialog;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.sounds.presentation.browse.sections.filters.FiltersView;
import com.torlavio.unfold.util.ImageViewsExtensionsKt$onLoaded$3;
import com.torlavio.unfold.util.MediaExportUtil;
import com.torlavio.unfold.util.filter.export.FilterVideoExporter;
import com.revenuecat.purchases.common.Dispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class MultiTargetRunnable implements Runnable {
    /**
     * Fixed at construction, the selector decides both which method runs and how first and second
     * are cast.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    public MultiTargetRunnable(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The locals are crossed over: obj holds second and obj2 holds first. In each call below,
        // obj2 is therefore the constructor's first argument and obj its second.
        int i = this.classId;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController) obj2, (SpecialEffectsController.Operation) obj);
                return;
            case 1:
                DispatchQueue.a((DispatchQueue) obj2, (Runnable) obj);
                return;
            case 2:
                // Here the first object is the Runnable and the second the dispatcher, the reverse
                // of the receiver-first order most branches use.
                Dispatcher.a((Runnable) obj2, (Dispatcher) obj);
                return;
            case 3:
                // Selectors 3 and 4 both target a download helper; 3 expects an IOException as the
                // second object, and 4 expects a callback.
                DownloadHelper.b((DownloadHelper) obj2, (IOException) obj);
                return;
            case 4:
                DownloadHelper.e((DownloadHelper) obj2, (DownloadHelper.Callback) obj);
                return;
            case 5:
                EditUsernameFragment.handleBioSite((EditUsernameFragment) obj2, (BioSite) obj);
                return;
            case 6:
                ExportScreenDialog.dismissThenInvoke((ExportScreenDialog) obj2, (Function0) obj);
                return;
            case 7:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) obj2, (ArrayList) obj);
                return;
            case 8:
                // The cast is to the base Context type, so any Context subclass is accepted as the
                // first object, with a String as the second.
                FacebookSdk.d((Context) obj2, (String) obj);
                return;
            case 9:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) obj2, (FetchedAppSettings) obj);
                return;
            case 10:
                FilterVideoExporter.handleExportError((FilterVideoExporter) obj2, (Throwable) obj);
                return;
            case 11:
                FiltersView.restoreState((FiltersView) obj2, (Parcelable) obj);
                return;
            case 12:
                FragmentStrictMode.b((FragmentStrictMode.Policy) obj2, (Violation) obj);
                return;
            case 13:
                // Selectors 12 and 13 both pass a Violation second, but 12 expects a policy first
                // and 13 expects a String.
                FragmentStrictMode.a((String) obj2, (Violation) obj);
                return;
            case 14:
                GifView.a((GifView) obj2, (Media) obj);
                return;
            case 15:
                GiphyDialogViewExtSetupKt.a((ImageView) obj2, (GiphyDialogView) obj);
                return;
            case 16:
                // A view binding comes first and its dialog second, the same order branch 22 uses.
                GrantPermissionDialog.revealCard((DialogGrantPermissionBinding) obj2, (GrantPermissionDialog) obj);
                return;
            case 17:
                GraphRequest.Companion.a((ArrayList) obj2, (GraphRequestBatch) obj);
                return;
            case 18:
                HandlerContext.a((CancellableContinuation) obj2, (HandlerContext) obj);
                return;
            case 19:
                ImageDownload.a((ImageDownload) obj2, (TaskCompletionSource) obj);
                return;
            case 20:
                // Selectors 20 and 21 both take a Function1 first; 20 casts the second object to a
                // GlideException.
                ImageViewsExtensionsKt$onLoaded$3.invokeFailureCallback((Function1) obj2, (GlideException) obj);
                return;
            case 21:
                // The second object is passed without a cast, so a value of any type, including
                // null, reaches the callback.
                ImageViewsExtensionsKt$onLoaded$3.invokeReadyCallback((Function1) obj2, obj);
                return;
            case 22:
                InfoPopupDialog.runAppearingAnimation((DialogInfoPopupBinding) obj2, (InfoPopupDialog) obj);
                return;
            case 23:
                JobInfoSchedulerService.a((JobInfoSchedulerService) obj2, (JobParameters) obj);
                return;
            case 24:
                // Casts to the List interface, so any List implementation is accepted, whereas
                // branches 7 and 17 require an ArrayList specifically.
                LayoutItemFragment.applyItems((LayoutItemFragment) obj2, (List) obj);
                return;
            case 25:
                LocationManagerCompat.a((Consumer) obj2, (Location) obj);
                return;
            case 26:
                LoginLogger.a((LoginLogger) obj2, (Bundle) obj);
                return;
            case 27:
                MediaCodecRenderer.a((MediaCodecRenderer) obj2, (FormatHolder) obj);
                return;
            case 28:
                // Branches 10 and 28 accept any Throwable as the second object, not only
                // exceptions.
                MediaExportUtil.handleExportError((MediaExportUtil) obj2, (Throwable) obj);
                return;
            // Every selector of 29 or above, and every negative selector, reaches this call, so
            // the second object must be a TrackChangeEvent.
            default:
                MediaMetricsListener.d((MediaMetricsListener) obj2, (TrackChangeEvent) obj);
                return;
        }
    }
}
