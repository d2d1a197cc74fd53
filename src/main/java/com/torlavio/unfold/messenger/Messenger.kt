package com.torlavio.unfold.messenger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

/**
 * Carries messages (deep links, mostly) from where they arise to the screens that act on them.
 * Each message reaches every observer active when it is sent; a message that no observer has
 * marked done yet is kept and handed to observers that start later.
 */
@Singleton
class Messenger @Inject constructor() {

    internal class Envelope(val id: Long, val message: Message)

    private val ids = AtomicLong()
    private val pending = LinkedHashMap<Long, Envelope>()
    private val sent = MutableSharedFlow<Envelope>(extraBufferCapacity = 64)

    internal val envelopes: SharedFlow<Envelope> = sent.asSharedFlow()

    suspend fun send(message: Message) {
        val envelope = Envelope(ids.incrementAndGet(), message)
        synchronized(pending) { pending[envelope.id] = envelope }
        sent.emit(envelope)
    }

    internal fun pendingEnvelopes(): List<Envelope> = synchronized(pending) { pending.values.toList() }

    internal fun markDone(id: Long) {
        synchronized(pending) { pending.remove(id) }
    }
}

/**
 * Hands [owner] each message while it is started: those still pending, then those sent after.
 * [onMessage] gets a callback that marks the message done, so it isn't handed to later observers.
 */
fun Messenger.observeMessagesOn(owner: LifecycleOwner, onMessage: (done: () -> Unit, message: Message) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val seen = HashSet<Long>()
            val deliver = { envelope: Messenger.Envelope ->
                if (seen.add(envelope.id)) onMessage({ markDone(envelope.id) }, envelope.message)
            }
            envelopes
                .onSubscription { pendingEnvelopes().forEach(deliver) }
                .collect { deliver(it) }
        }
    }
}
