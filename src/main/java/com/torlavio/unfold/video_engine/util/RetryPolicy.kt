package com.torlavio.unfold.video_engine.util

/**
 * Runs a step again while it asks for a retry. The result is true when the step proceeded, false
 * when the policy ran out of attempts.
 */
interface RetryPolicy {

    enum class Signal {
        Proceed,
        Retry
    }

    suspend operator fun invoke(step: suspend () -> Signal): Boolean
}

/**
 * Runs the step at most [maxAttempts] times, one attempt after another.
 */
class LinearRetryPolicy(private val maxAttempts: Int) : RetryPolicy {

    init {
        require(maxAttempts > 0) { "At least one attempt is needed, got $maxAttempts" }
    }

    override suspend fun invoke(step: suspend () -> RetryPolicy.Signal): Boolean {
        repeat(maxAttempts) {
            if (step() == RetryPolicy.Signal.Proceed) return true
        }
        return false
    }
}
