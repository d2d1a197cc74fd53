/*
 * Packages a deferred call with a long and two object arguments so it can be posted as a Runnable.
 * The type chosen at construction selects which static target run() forwards to. The three typed
 * constructors fix type at 0, 1 and 3. The generic constructor lets callers pick any type,
 * including 2 and any value that falls to the default branch. All fields are final, so each
 * instance makes the same call every time it runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.TextView;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.torlavio.unfold.library.design.extension.TextViewExtensionKt;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.android.replay.capture.BufferCaptureStrategy;

import kotlin.jvm.functions.Function2;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value other than 0 to 3 reaches the default branch, which
     * expects first to be a BufferCaptureStrategy and second a Function2.
     */
    public final int type;

    public final long time;

    /**
     * Its meaning depends on type: a String for types 0 and 1, and the receiver object for type 2,
     * type 3 and the default branch.
     */
    public final Object first;

    public final Object second;

    public ActionRunnable(long time, String name, Context context) {
        this.type = 0;
        this.time = time;
        this.first = name;
        this.second = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        long time = this.time;
        Object second = this.second;
        Object first = this.first;
        // Nothing checks the stored objects against type at construction, so a mismatch surfaces
        // as a ClassCastException only when run() executes.
        switch (type) {
            case 0:
                ActivityLifecycleTracker.b(time, (String) first, (Context) second);
                break;
            case 1:
                TextViewExtensionKt.applyText((TextView) second, (String) first, time);
                break;
            case 2:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) first, second, time);
                break;
            case 3:
                AppComponentsBreadcrumbsIntegration.a((AppComponentsBreadcrumbsIntegration) first, time, (Configuration) second);
                break;
            default:
                BufferCaptureStrategy.a((BufferCaptureStrategy) first, (Function2) second, time);
                break;
        }
    }

    /**
     * Type 1 stores the TextView in second and the text in first, which is the layout the type 1
     * branch of run() casts back.
     */
    public ActionRunnable(TextView textView, String text, long time) {
        this.type = 1;
        this.second = textView;
        this.first = text;
        this.time = time;
    }

    public ActionRunnable(AppComponentsBreadcrumbsIntegration integration, long time, Configuration configuration) {
        this.type = 3;
        this.first = integration;
        this.time = time;
        this.second = configuration;
    }

    public ActionRunnable(Object first, Object second, long time, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.time = time;
    }
}
