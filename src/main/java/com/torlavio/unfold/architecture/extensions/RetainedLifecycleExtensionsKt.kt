/*
 * Gives a Hilt RetainedLifecycle a coroutine scope that is cancelled when the lifecycle is
 * cleared.
 */
package com.torlavio.unfold.architecture.extensions

import dagger.hilt.android.lifecycle.RetainedLifecycle
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

val RetainedLifecycle.coroutineScope: CoroutineScope
    get() {
        // Each read of this property builds a new Job-backed scope and registers a separate
        // cleared listener for it.
        return CoroutineScope(Job() + CoroutineName(coroutineScopeName)).also { coroutineScope ->
            addOnClearedListener { coroutineScope.cancel() }
        }
    }

private val RetainedLifecycle.coroutineScopeName: String
    get() {
        // The template inserts a literal dollar sign, then the lifecycle's toString().
        return "ActivityRetainedLifecycleScope${"$"}$this"
    }
