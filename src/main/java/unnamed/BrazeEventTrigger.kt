/*
 * Hands one incoming event, with a value callback, two shared mutable references and the Braze
 * instance, to one of two static handlers on Braze.
 */
package unnamed

import bo.app.f0
import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback
import java.util.Date
import kotlin.jvm.internal.Ref

/** One-shot Braze subscriber; [kind] selects which event type it handles. */
class BrazeEventTrigger(
    val callback: IValueCallback,
    val firstRef: Ref.ObjectRef<Date>,
    val secondRef: Ref.ObjectRef<String>,
    val braze: Braze,
    val kind: Int,
) : IFireOnceEventSubscriber<Any> {
    override fun trigger(event: Any) {

        // Kind 0 casts the event to BannersUpdatedEvent, and any other kind casts it to f0. An
        // event of the other type throws ClassCastException.
        when (kind) {
            0 -> Braze.j2(
                callback,
                firstRef,
                secondRef,
                braze,
                event as BannersUpdatedEvent,
            )
            else -> Braze.J(
                callback,
                firstRef,
                secondRef,
                braze,
                event as f0,
            )
        }
    }
}
