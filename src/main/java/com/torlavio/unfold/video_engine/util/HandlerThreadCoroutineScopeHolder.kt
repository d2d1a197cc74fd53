package com.torlavio.unfold.video_engine.util

import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope whose work runs on its own started [HandlerThread] named [name]. Uncaught
 * failures of the scope's jobs go to [onError]. [close] cancels the jobs and quits the thread.
 */
class HandlerThreadCoroutineScopeHolder(
    name: String,
    private val onError: (Throwable) -> Unit = { throw it },
) : AutoCloseable {

    private val thread: HandlerThread = HandlerThread(name).apply { start() }

    val handler: Handler = Handler(thread.looper)

    val context: CoroutineContext = handler.asCoroutineDispatcher(name)

    val scope: CoroutineScope = CoroutineScope(
        context + SupervisorJob() + CoroutineExceptionHandler { _, cause -> onError(cause) }
    )

    override fun close() {
        scope.cancel()
        thread.quitSafely()
    }
}
