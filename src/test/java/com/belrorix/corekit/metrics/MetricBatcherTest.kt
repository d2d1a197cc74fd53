/*
 * Tests MetricBatcher against a fake publisher, with one single-threaded scheduled executor shared
 * by the batcher and its ActivityMetricsObserver. After each push, flush or callback, the test
 * calls drain(), so the assertions see what the batcher's queued tasks did. The fake keeps every
 * published batch together with its callback, so a test answers that publish later by calling the
 * callback. Persisted entries show what is still waiting to be accepted.
 */
package com.belrorix.corekit.metrics

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricBatcherTest {

    /**
     * Only one thread, so tasks run in the order they were submitted; drain() relies on this.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Copies each list it receives, so later changes made by the batcher don't alter what was
     * recorded.
     */
    private class FakePublisher : MetricPublisher {
        val published = mutableListOf<List<Any?>>()
        val callbacks = mutableListOf<MetricPublisher.PublishCallback>()
        var persisted: List<MetricEntry> = emptyList()
        var stored: List<MetricEntry> = emptyList()

        override fun publishMetrics(events: MutableList<Any?>, callback: MetricPublisher.PublishCallback) {
            published += events.toList()
            callbacks += callback
        }

        override fun persistMetrics(metrics: MutableList<MetricEntry>) {
            persisted = metrics.toList()
        }

        // Returns what an earlier run stored; this is kept apart from persisted, which holds what
        // this run writes.
        override fun loadPersistedMetrics(): MutableList<MetricEntry> = stored.toMutableList()
    }

    @After
    fun stop() {
        executor.shutdownNow()
    }

    private fun drain() {
        // The empty task can only run after every task submitted before it has finished, so
        // waiting on it (for at most 5 seconds) waits for all of them.
        executor.submit {}.get(5, TimeUnit.SECONDS)
    }

    /**
     * The last argument, 2, makes the second push publish a batch, as the first test shows.
     */
    private fun batcher(publisher: FakePublisher) =
        MetricBatcher(publisher, executor, ActivityMetricsObserver(executor), 2)

    @Test
    fun fullBatchIsPublishedAndStaysPersistedUntilAccepted() {
        val publisher = FakePublisher()
        val batcher = batcher(publisher)

        batcher.push("a")
        drain()
        assertTrue(publisher.published.isEmpty())
        // One push is below the batch size: nothing is sent, but the entry is already persisted.
        assertEquals(1, publisher.persisted.size)

        batcher.push("b")
        drain()
        // Both entries go out in one publish, in push order, and both stay persisted until the
        // publish is accepted.
        assertEquals(listOf(listOf<Any?>("a", "b")), publisher.published)
        assertEquals(2, publisher.persisted.size)

        publisher.callbacks.single().onSuccess()
        drain()
        assertTrue(publisher.persisted.isEmpty())
    }

    @Test
    fun refusedEntriesAreRetriedThenDropped() {
        val publisher = FakePublisher()
        val batcher = batcher(publisher)
        batcher.push("a")
        batcher.push("b")
        drain()

        // A network error is not counted: the flush sends the same entries again and every
        // retryCount stays 0.
        publisher.callbacks.last().onNetworkError()
        drain()
        batcher.flush()
        assertEquals(listOf<Any?>("a", "b"), publisher.published.last())
        assertTrue(publisher.persisted.all { it.retryCount == 0 })

        // Each server error counts as a retry and triggers one more send, except the last one,
        // which drops the entries.
        repeat(ServerErrorTask.MAX_RETRIES) {
            publisher.callbacks.last().onServerError(Error("refused"))
            drain()
            batcher.flush()
        }
        // There is the first send, one resend after the network error, and MAX_RETRIES - 1 resends
        // after server errors; with MAX_RETRIES at 3 that makes 1 + 1 + 2 = 4 publishes.
        assertEquals(1 + 1 + ServerErrorTask.MAX_RETRIES - 1, publisher.published.size)
        assertTrue(publisher.persisted.isEmpty())
    }

    @Test
    fun startSendsWhatAnEarlierRunPersisted() {
        val publisher = FakePublisher()
        publisher.stored = listOf(MetricEntry("old", 1))
        // With no push at all, scheduling a flush sends the entries loaded from the publisher.
        batcher(publisher).scheduleFlush()
        drain()
        assertEquals(listOf(listOf<Any?>("old")), publisher.published)
    }
}
