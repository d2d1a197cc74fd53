/*
 * Routes each lifecycle event to one of three captured handlers. It passes on the observed owner
 * and the event, together with the target, extra value and callback given at construction.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.j
import androidx.lifecycle.compose.r
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Lifecycle observer whose [kind] selects which captured handler receives the event. */
class LifecycleEventForwarder(
    val kind: Int,
    val extra: Serializable?,
    val target: Any?,
    val callback: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(boundOwner: LifecycleOwner, event: Lifecycle.Event) {
        // Kinds 0 and 1 expect extra to be a Ref.ObjectRef of LifecycleOwner and callback to be a
        // one-argument function. Any other kind expects a MenuHostHelper target, a Lifecycle.State
        // and a MenuProvider.
        when (kind) {
            0 -> j(
                target as LifecycleStartStopEffectScope,
                extra as Ref.ObjectRef<LifecycleOwner>,
                callback as Function1<Any?, Any?>,
                boundOwner,
                event,
            )
            // Takes the same arguments as kind 0, but the target is a resume/pause effect scope
            // rather than a start/stop one.
            1 -> r(
                target as LifecycleResumePauseEffectScope,
                extra as Ref.ObjectRef<LifecycleOwner>,
                callback as Function1<Any?, Any?>,
                boundOwner,
                event,
            )
            else -> MenuHostHelper.a(
                target as MenuHostHelper,
                extra as Lifecycle.State,
                callback as MenuProvider,
                boundOwner,
                event,
            )
        }
    }
}
