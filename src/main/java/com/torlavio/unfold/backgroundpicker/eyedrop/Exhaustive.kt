package com.torlavio.unfold.backgroundpicker.eyedrop

/**
 * Used on a `when` statement to make it an expression, so the compiler checks that it covers every
 * case.
 */
internal fun <T> T.safe(): T = this
