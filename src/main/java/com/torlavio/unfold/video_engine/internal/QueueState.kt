/*
 * Plain enum of three queue states with no data or behavior.
 */
package com.torlavio.unfold.video_engine.internal

internal enum class QueueState {
    CONSUMED, RETRY_NOW, NO_INPUT
}
