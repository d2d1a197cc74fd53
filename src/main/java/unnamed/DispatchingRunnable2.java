/*
 * Packages one target object and an integer selector as a Runnable, so that the same class can be
 * posted for thirty different deferred actions. These actions span the app's own screens and
 * several bundled libraries, including Firebase, Facebook and Giphy. run casts the stored target
 * to the type the selected action expects, calls the action and returns nothing. Because the
 * target is stored as Object, the constructor accepts anything, and the type check happens only
 * when run executes, which may be later.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.EditText;

import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;
import com.giphy.sdk.ui.utils.GPHAbstractVideoPlayer;
import com.giphy.sdk.ui.utils.GPHAbstractVideoPlayer$startProgressTimer$1;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GiphySearchBar;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.installations.FirebaseInstallations;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.adapters.FontListAdapter;
import com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment;
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment;
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment$setupViews$2$1;
import com.torlavio.unfold.dialogs.LearnMorePageDialog;
import com.torlavio.unfold.export.ExportScreenDialog;
import com.torlavio.unfold.library.design.extension.EditTextExtensionsKt;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter$MediaItemViewHolder$changeBackgroundOnResourceReadyRequestListener$1;
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment;
import com.torlavio.unfold.util.filter.preview.FilterPreviewHandler;
import com.revenuecat.purchases.common.Dispatcher;

import java.io.File;
import java.util.concurrent.Future;

// Runs the action selected by kind on the captured target.
public final class DispatchingRunnable2 implements Runnable {
    /**
     * Values 0 to 28 select explicit cases, and any other value falls to
     * LearnMorePageDialog.dismissDialog.
     */
    public final int kind;
    /**
     * The expected type of this single receiver depends on the branch. Kind 11 needs a File[]
     * array, kind 1 a Throwable, kind 19 a Future and kind 6 a Consumer, while most other kinds
     * need a view, fragment or dialog.
     */
    public final Object target;

    /**
     * The target comes first and kind second. A mismatch between the two surfaces only as
     * ClassCastException inside run: for example, new DispatchingRunnable2(someEditText, 5) fails
     * because case 5 expects an ExportScreenDialog.
     */
    public DispatchingRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both fields are final, so every run sees the same values, and posting the Runnable twice
        // repeats the same action.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DeviceAuthDialog.f((DeviceAuthDialog) target);
                return;
            case 1:
                Dispatcher.b((Throwable) target);
                return;
            case 2:
                EditActivity.setEditTextAction((EditActivity) target);
                return;
            case 3:
                EditTextExtensionsKt.focusAndShowKeyboard((EditText) target);
                return;
            case 4:
                EditUsernameFragment.focusUsernameInput((EditUsernameFragment) target);
                return;
            case 5:
                ExportScreenDialog.dismissDialog((ExportScreenDialog) target);
                return;
            case 6:
                ExtensionWindowBackendApi0.a((Consumer) target);
                return;
            case 7:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
                return;
            case 8:
                FeedPlannerOnboardingFragment.adjustContainerPadding((FeedPlannerOnboardingFragment) target);
                return;
            case 9:
                FetchedAppGateKeepersManager.b((FetchedAppGateKeepersManager.Callback) target);
                return;
            case 10:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback) target);
                return;
            case 11:
                // Takes the array itself rather than a cache instance, whereas case 12 takes the
                // FileLruCache. These are separate branches even though they target the same
                // class.
                FileLruCache.a((File[]) target);
                return;
            case 12:
                FileLruCache.b((FileLruCache) target);
                return;
            case 13:
                FilterPreviewHandler.tickPreview((FilterPreviewHandler) target);
                return;
            case 14:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 15:
                FontListAdapter.FontHolder.refreshFontPreview((FontListAdapter.FontHolder) target);
                return;
            case 16:
                Fragment.a((Fragment) target);
                return;
            case 17:
                FragmentManager.c((FragmentManager) target);
                return;
            case 18:
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                return;
            case 19:
                Futures.b((Future) target);
                return;
            case 20:
                GPHAbstractVideoPlayer$startProgressTimer$1.a((GPHAbstractVideoPlayer) target);
                return;
            case 21:
                GPHVideoPlayerView.a((GPHVideoPlayerView) target);
                return;
            case 22:
                GiphySearchBar.g((GiphySearchBar) target);
                return;
            // Unlike the other branches, this one calls an instance method on the target, so a
            // null target throws NullPointerException here.
            case 23:
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
                return;
            case 24:
                HtmlRenderFragment$setupViews$2$1.hideProgressBar((HtmlRenderFragment) target);
                return;
            case 25:
                InAppMessageHtmlBaseView.g((WebView) target);
                return;
            case 26:
                InstagramMediaFragment.applyContainerAdjustments((InstagramMediaFragment) target);
                return;
            case 27:
                InstagramMediaListAdapter.MediaItemViewHolder.resetBackground((InstagramMediaListAdapter.MediaItemViewHolder) target);
                return;
            case 28:
                InstagramMediaListAdapter$MediaItemViewHolder$changeBackgroundOnResourceReadyRequestListener$1.applyBackground((AppCompatImageView) target);
                return;
            default:
                // Reached for kind 29 and for any unmatched selector. An out-of-range kind
                // therefore does not throw by itself, but it still needs a LearnMorePageDialog
                // target.
                LearnMorePageDialog.dismissDialog((LearnMorePageDialog) target);
                return;
        }
    }
}
