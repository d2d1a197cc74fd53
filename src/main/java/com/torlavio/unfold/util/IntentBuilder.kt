package com.torlavio.unfold.util

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Builds the intents that the router starts: one for a screen, or a copy of an intent that was
 * received (its data and extras kept) sent on to another screen.
 */
class IntentBuilder @Inject constructor() {

    fun builder(context: Context, screen: Class<*>): Builder = Builder(Intent(context, screen))

    /**
     * Works on a copy, so the given intent is left as it is.
     */
    fun builder(intent: Intent): Builder = Builder(Intent(intent))

    class Builder internal constructor(private val intent: Intent) {

        fun withClass(context: Context, screen: Class<*>): Builder = apply {
            intent.setClass(context, screen)
        }

        /**
         * Replaces the flags that the intent carried.
         */
        fun withFlags(flags: Int): Builder = apply {
            intent.flags = flags
        }

        fun build(): Intent = intent
    }
}
