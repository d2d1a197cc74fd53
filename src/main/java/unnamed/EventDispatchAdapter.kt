/*
 * Stores four captured values and a flag and adapts them to three callback interfaces. Each
 * interface method casts the fields to its own types and forwards them, together with the
 * callback's own argument, to a static helper. An instance only works through the interfaces whose
 * casts match what was stored. The two media methods need an EventDispatcher or an EventTime, plus
 * load info, media data and an IOException. Insets handling needs an object holder, an integer
 * holder and two functions.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.torlavio.unfold.android.util.extension.InsetExtensionsKt
import java.io.IOException
import kotlin.jvm.internal.Ref

/** Shared holder of captured arguments used as a listener event, a consumer and an insets listener. */
class EventDispatchAdapter(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Boolean
) : ListenerSet.Event<Any?>, OnApplyWindowInsetsListener, Consumer<Any?> {
    /**
     * As a media Consumer, this appends the incoming listener after the captured load data and
     * flag.
     */
    override fun accept(listener: Any?) {
        MediaSourceEventListener.EventDispatcher.b(
            arg0 as MediaSourceEventListener.EventDispatcher,
            arg1 as LoadEventInfo,
            arg2 as MediaLoadData,
            arg3 as IOException,
            arg4,
            listener as MediaSourceEventListener,
        )
    }

    /**
     * As a ListenerSet event, the listener it receives goes last, after the five captured values.
     */
    override fun invoke(param0: Any?) {
        DefaultAnalyticsCollector.N(
            arg0 as AnalyticsListener.EventTime,
            arg1 as LoadEventInfo,
            arg2 as MediaLoadData,
            arg3 as IOException,
            arg4,
            param0 as AnalyticsListener,
        )
    }

    /**
     * The framework supplies the view and insets, which follow the captured state. The returned
     * insets come straight from the helper.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = InsetExtensionsKt.handleWindowInsets(
        arg0 as Ref.BooleanRef,
        arg1 as Ref.IntRef,
        arg2 as Function0<*>,
        arg3 as Function2<*, *, *>,
        arg4,
        view,
        insets,
    )
}
