package com.torlavio.unfold.mediapicker.util

/** The outcome of a picker request: [Ok] with its content, or [Fail] with the cause. */
sealed class Payload<out T>

class Ok<out T>(val content: T) : Payload<T>()

class Fail(val error: Throwable? = null) : Payload<Nothing>()
