/*
 * Turns a raw deep link, which may be null, into an intent, or into null.
 */
package com.torlavio.unfold.util.deeplink

interface DeepLinkInterpreter {
    fun interpret(deepLink: String?): DeepLinkIntent?
}
