/*
 * Provides a state check whose failure message names the calling class and method, read from the
 * current stack trace.
 */
package com.torlavio.unfold.video_template.player

internal inline fun checkNotReleased(released: Boolean) =
    check(!released) {
        val methodCall = Exception().stackTrace[0]
        val classCaller = methodCall.className.substring(methodCall.className.indexOfFirst { it.isUpperCase() })
        val methodCaller = methodCall.methodName

        "`$classCaller.$methodCaller()` called in a released state!"
    }
