/*
 * Covers three engine utilities on the JVM: ImmutableTypedKeyMap's merge and duplicate-key rules,
 * the clock a ResourceLifespan creates, and how LinearRetryPolicy counts attempts.
 */
package com.torlavio.unfold.video_engine

import com.torlavio.unfold.video_engine.util.ImmutableTypedKeyMap
import com.torlavio.unfold.video_engine.util.LinearRetryPolicy
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_engine.util.RetryPolicy
import com.torlavio.unfold.video_engine.util.TypedKeyMap
import com.torlavio.unfold.video_engine.util.createClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

class VideoEngineRulesTest {

    /**
     * Keyed by the boxed Integer class, matching the boxed values stored.
     */
    private val width = TypedKeyMap.Key("width", Int::class.javaObjectType)

    @Test
    fun typedKeyMap_copiedEntriesWinAndAKeyIsSetOnce() {
        val base = ImmutableTypedKeyMap { width toValue 10 }
        val copy = ImmutableTypedKeyMap(base) { width toValue 20 }
        // The base map's entry wins over the one given in the builder, so the result is 10, not
        // 20.
        assertEquals(10, copy.getValue(width))

        val twice = ImmutableTypedKeyMap {
            width toValue 1
            width toValue 2
        }
        // The duplicate key surfaces as IllegalArgumentException when size is read.
        assertTrue(runCatching { twice.size }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun streamClock_countsFromTheLifespanStart() {
        val clock = ResourceLifespan.TimeRange(2.seconds, 5.seconds).createClock()
        // Times are shifted back by the 2 s range start, so 3 s maps to 1 s. 1 s, which is before
        // the start, maps to 0.
        assertEquals(1.seconds, clock.convertTime(3.seconds))
        assertEquals(0.seconds, clock.convertTime(1.seconds))
        assertEquals(7.seconds, ResourceLifespan.Unlimited.createClock().convertTime(7.seconds))
    }

    @Test
    fun linearRetry_stopsOnProceedOrAfterTheLastAttempt() = kotlinx.coroutines.runBlocking {
        var attempts = 0
        val policy = LinearRetryPolicy(3)
        // Returning Proceed on attempt 2 ends the policy with true. Returning Retry every time
        // ends it with false after exactly 3 attempts.
        assertTrue(policy { if (++attempts == 2) RetryPolicy.Signal.Proceed else RetryPolicy.Signal.Retry })
        assertEquals(2, attempts)
        attempts = 0
        assertFalse(policy { attempts++; RetryPolicy.Signal.Retry })
        assertEquals(3, attempts)
    }
}
