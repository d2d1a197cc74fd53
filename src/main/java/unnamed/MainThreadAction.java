/*
 * Packages one of seventeen unrelated calls as a plain Runnable, each call taking the same two
 * captured objects. The kind code fixed at construction selects the call, and run() casts target
 * and argument to the types that call expects and returns nothing. Nothing here checks that kind
 * matches the runtime types of target and argument; that pairing is left to the code that builds
 * the instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;

import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.linkedin.android.litr.frameextract.FrameExtractListener;
import com.linkedin.android.litr.frameextract.VideoFrameExtractor$rootListener$1;
import com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment;
import com.torlavio.unfold.library.design.extension.ViewExtensionsKt;
import com.torlavio.unfold.toast.UnfoldToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// kind selects which call run() forwards the captured target and argument to.
public final class MainThreadAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is view, kind, function. The shape suits kind 9, which casts target to View
     * and argument to Function0.
     */
    public MainThreadAction(View view, int kind, Function0 function) {
        this.kind = kind;
        this.target = view;
        this.argument = function;
    }

    /**
     * The general constructor takes argument first and target second. Swapping the two makes the
     * casts in run() throw unless both values happen to fit either type.
     */
    public MainThreadAction(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
    @Override
    public final void run() {
        switch(kind) {
            case 0:
                UnfoldToast.addToastToParent((View) target, (ViewGroup) argument);
                return;
            case 1:
                UnfoldToast.onToastViewReady((View) target, (SwitchedThunk) argument);
                return;
            case 2:
                // Here argument holds the SettableFuture and target the ListenableFuture, and
                // Util.b receives them in that order.
                Util.b((SettableFuture) argument, (ListenableFuture) target);
                return;
            case 3:
                VideoBackgroundFragment.submitVideoBackgrounds((List) argument, (VideoBackgroundFragment) target);
                return;
            case 4:
                VideoFrameExtractor$rootListener$1.a((Function1) argument, (FrameExtractListener) target);
                return;
            case 5:
                // Kinds 5 to 8 all take an EventDispatcher in argument. They differ only in the
                // method and in the payload type held by target: a String, a VideoSize, an
                // Exception or CodecParameters.
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) argument, (String) target);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) argument, (VideoSize) target);
                return;
            case 7:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) argument, (Exception) target);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.k((VideoRendererEventListener.EventDispatcher) argument, (CodecParameters) target);
                return;
            case 9:
                ViewExtensionsKt.runViewAction((View) target, (Function0) argument);
                return;
            case 10:
                // For kind 10, argument is the ViewIndexer; kind 11 reverses that, putting a
                // String in argument and the ViewIndexer in target.
                ViewIndexer.b((ViewIndexer) argument, (ViewIndexer$schedule$indexingTask$1) target);
                return;
            case 11:
                ViewIndexer.a((String) argument, (ViewIndexer) target);
                return;
            case 12:
                // target must be a View array, not a single View.
                ViewTransition.a((ViewTransition) argument, (View[]) target);
                return;
            case 13:
                // Kinds 13 and 14 share one layout: the lock manager in argument and an
                // AtomicBoolean in target.
                WakeLockManager.b((WakeLockManager) argument, (AtomicBoolean) target);
                return;
            case 14:
                WifiLockManager.b((WifiLockManager) argument, (AtomicBoolean) target);
                return;
            case 15:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) argument, (RearDisplaySessionImpl) target);
                return;
            // Every kind from 16 upward, and any negative kind, ends here and calls bo.app.q4.a
            // with a Bitmap and an ImageView.
            default:
                bo.app.q4.a((Bitmap) argument, (ImageView) target);
                return;
        }
    }
}
