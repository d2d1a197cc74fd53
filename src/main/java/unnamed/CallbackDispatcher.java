/*
 * Adapts many unrelated callback interfaces onto one holder of a receiver object and an int $id.
 * Each callback method casts $receiver to the type it expects, forwards its arguments to a member
 * of that type's owner, and returns that member's result. Only onRefresh, construct,
 * onFragmentResult and call read $id, to choose among several targets; every other method ignores
 * it. An instance's receiver must match the interface it is used through, since any other callback
 * on the same instance fails at its cast with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.RankingDataComparator;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil3.EventListener;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.GlideSuppliers;
import com.canhub.cropper.CropImageView;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.torlavio.unfold.analyticsmonitor.AnalyticsMonitorActivity;
import com.torlavio.unfold.analyticsmonitor.databinding.ActivityAnalyticsMonitorBinding;
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity;
import com.torlavio.unfold.authentication.DebugAuthActivity;
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity;
import com.torlavio.unfold.ui.pro.category.BrandColorsFragment;
import com.torlavio.unfold.ui.pro.category.BrandFontsFragment;
import com.torlavio.unfold.ui.pro.category.BrandStickersFragment;
import com.torlavio.unfold.util.review.InAppReview;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.sqlite.core.CorePreparedStatement;
import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;
import org.sqlite.jdbc3.JDBC3Statement;

public final class CallbackDispatcher implements SharedElementCallback.OnSharedElementsReadyListener, OnApplyWindowInsetsListener, AnimationBackend.Listener, RankingDataComparator.InvalidationListener,
        AccessibilityViewCommand, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, ObjectConstructor, JDBC3Statement.SQLCallable, SafeStmtPtr.SafePtrConsumer,
        AuthorizationService.TokenResponseCallback, DefaultTrackSelector.TrackInfo.Factory, RequirementsWatcher.Listener,
        NodeVisitor, BinarySearchSeeker.SeekTimestampConverter,
        ReorderingBufferQueue.OutputConsumer, GlideSuppliers.GlideSupplier, CropImageView.OnCropImageCompleteListener, EventListener.Factory,
        Predicate, OnCompleteListener, InputConnectionCompat.OnCommitContentListener,
        LoginClient.OnCompletedListener, CanvasCompat.CanvasOperation {
    /**
     * Read only by the four switching methods. An id they don't list falls to their default
     * branch, so 0 sent through onRefresh reaches BrandStickersFragment.h.
     */
    public final int $id;
    /**
     * Typed Object because its real type depends on which callback is used. It is set once and
     * never replaced.
     */
    public final Object $receiver;

    public CallbackDispatcher(Object obj, int i) {
        this.$id = i;
        this.$receiver = obj;
    }

    @Override
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.$receiver).getSampleNumber(j);
    }

    @Override
    public void head(Node node, int i) {
        Element.c((StringBuilder) this.$receiver, node, i);
    }

    @Override
    public void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.$receiver).onSharedElementsReady();
    }

    @Override
    public boolean apply(Object obj) {
        return ImagePipeline.a((Uri) this.$receiver, (CacheKey) obj);
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) this.$receiver, j, parsableByteArray);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.$receiver, inputContentInfoCompat, i, bundle);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.c((LoginFragment) this.$receiver, result);
    }

    @Override
    public void onRefresh() {
        // Ids 5, 6 and 7 expect a BrandColorsFragment, BrandFontsFragment and BrandKitV2Activity
        // receiver. Every other id expects a BrandStickersFragment, so an unmatched receiver fails
        // at the cast.
        int i = this.$id;
        Object obj = this.$receiver;
        switch (i) {
            case 5:
                BrandColorsFragment.g((BrandColorsFragment) obj);
                break;
            case 6:
                BrandFontsFragment.notifyResourcesUpdated((BrandFontsFragment) obj);
                break;
            case 7:
                BrandKitV2Activity.u((BrandKitV2Activity) obj);
                break;
            default:
                BrandStickersFragment.h((BrandStickersFragment) obj);
                break;
        }
    }

    @Override
    public void run(Canvas canvas) {
        MaskableFrameLayout.b((MaskableFrameLayout) this.$receiver, canvas);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.$receiver, i, trackGroup, iArr);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AnalyticsMonitorActivity.applyInsets((ActivityAnalyticsMonitorBinding) this.$receiver, view, windowInsetsCompat);
    }

    @Override
    public Object construct() {
        // Id 10 treats the receiver as a reflective Constructor and calls
        // ConstructorConstructor.e. Any other id treats it as a Class and calls
        // ConstructorConstructor.a.
        int i = this.$id;
        Object obj = this.$receiver;
        switch (i) {
            case 10:
                return ConstructorConstructor.e((Constructor) obj);
            default:
                return ConstructorConstructor.a((Class) obj);
        }
    }

    @Override
    public void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException exception) {
        // Both the TokenResponse and the AuthorizationException are forwarded to the receiver
        // activity exactly as received, null or not.
        DebugAuthActivity.onTokenExchangeResult((DebugAuthActivity) this.$receiver, tokenResponse, exception);
    }

    @Override
    public Object get() {
        return Glide.a((Glide) this.$receiver);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The receiver drag handle, the view and the command arguments go to
        // BottomSheetDragHandleView.a, and its boolean is returned.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.$receiver, view, commandArguments);
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        int i = this.$id;
        Object obj = this.$receiver;
        // Id 9 passes the receiver as a Function0 to ConfirmationBottomSheet's
        // onPositiveResultReceived, along with the request key and bundle. Any other id passes it
        // as a Function2 to FragmentKt.a.
        switch (i) {
            case 9:
                ((ConfirmationBottomSheet.Companion) null).onPositiveResultReceived((Function0) obj, str, bundle);
                return;
            default:
                FragmentKt.a((Function2) obj, str, bundle);
                return;
        }
    }

    @Override
    public void onRankingDataComparatorInvalidated() {
        ((BasePreloadManager) this.$receiver).invalidate();
    }

    @Override
    public void run(DB db, long j) {
        // Two DB objects meet here: the receiver, fixed per instance, and the one passed in with
        // the pointer value j. Both go to DB.d.
        DB.d((DB) this.$receiver, db, j);
    }

    @Override
    public Object call() {
        // Id 12 runs CorePreparedStatement.f on the receiver, and any other id runs
        // JDBC3Statement.d. The receiver must therefore be of the class its id expects.
        int i = this.$id;
        Object obj = this.$receiver;
        switch (i) {
            case 12:
                return CorePreparedStatement.f((CorePreparedStatement) obj);
            default:
                return JDBC3Statement.d((JDBC3Statement) obj);
        }
    }

    @Override
    public void onAnimationLoaded() {
        AnimatedDrawable2.a((AnimatedDrawable2) this.$receiver);
    }

    @Override
    public EventListener create(ImageRequest imageRequest) {
        // Every request gets its listener from ImageLoader.Builder.a, which is given the same
        // receiver EventListener and that request.
        return ImageLoader.Builder.a((EventListener) this.$receiver, imageRequest);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult cropResult) {
        ImageCroppingActivity.onCropComplete((ImageCroppingActivity) this.$receiver, cropImageView, cropResult);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The receiver DownloadManager gets the watcher and its new requirements state i through
        // DownloadManager.a.
        DownloadManager.a((DownloadManager) this.$receiver, requirementsWatcher, i);
    }

    @Override
    public void onComplete(Task task) {
        // The receiver must be an Activity. The completed Task is handed to InAppReview.b whatever
        // its outcome.
        InAppReview.b((Activity) this.$receiver, task);
    }
}
