package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

/** A new random UUID string (the same as [GeneralHelpers.randomUuidString]). */
fun randomUuidString(): String = GeneralHelpers.randomUuidString()

/** The inflater of this parent's context (the same as [CommonHelpers.layoutInflaterFrom]). */
fun ViewGroup.inflaterFrom(): LayoutInflater = LayoutInflater.from(context)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

fun runtimeError(message: String): Nothing = throw RuntimeException(message)

fun illegalState(cause: Throwable): Nothing = throw IllegalStateException(cause)

fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
