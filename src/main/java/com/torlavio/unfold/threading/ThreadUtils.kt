@file:JvmName("ThreadUtilsKt")

package com.torlavio.unfold.threading

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Posts to the main thread. */
val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/** One thread for work that must run in order off the main thread; quit when the app terminates. */
val backgroundThread: HandlerThread by lazy { HandlerThread("unfold-background").apply { start() } }

val backgroundThreadHandler: Handler by lazy { Handler(backgroundThread.looper) }

private var pool: ExecutorService? = null

/**
 * A pool for work that may run side by side; shut down when the app terminates. An app created
 * later in the same process (each test's, under Robolectric) gets a new one.
 */
val multiThreadPool: ExecutorService
    @Synchronized get() = pool?.takeUnless { it.isShutdown }
        ?: Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)).also { pool = it }

fun runOnUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else uiHandler.post(block)
}

fun runInParallel(block: () -> Unit) {
    multiThreadPool.execute(block)
}

/**
 * Without [async], reads [normal] on the calling thread and returns the value. With it, reads the
 * value on the pool, hands it to [async] on the main thread, and returns null at once.
 */
fun <T> asyncWrapper(normal: Lazy<T?>, async: ((T) -> Unit)?): T? {
    if (async == null) return normal.value
    runInParallel {
        val value = normal.value
        if (value != null) runOnUI { async(value) }
    }
    return null
}

@JvmName("lazyAsyncWrapper")
fun <T> Lazy<T?>.asyncWrapper(async: ((T) -> Unit)?): T? = asyncWrapper(this, async)

/** Runs [block] with the last value given once no new value came for [waitMs]. */
fun <T> debounce(scope: CoroutineScope, waitMs: Long = 300L, block: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { value: T ->
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            block(value)
        }
    }
}

/** Runs [block] at most once per [intervalMs], with the latest value given in that time. */
fun <T> CoroutineScope.throttleLatest(intervalMs: Long, block: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    var latest: T? = null
    return { value: T ->
        latest = value
        if (job?.isCompleted != false) {
            job = launch {
                delay(intervalMs)
                @Suppress("UNCHECKED_CAST")
                block(latest as T)
            }
        }
    }
}

/** Runs [block] unless a previous one still holds the mutex; the mutex stays held [delayMs] after it. */
fun Mutex.ifUnlocked(scope: CoroutineScope, delayMs: Long, block: suspend () -> Unit) {
    if (isLocked) return
    scope.launch {
        if (!tryLock()) return@launch
        try {
            block()
            delay(delayMs)
        } finally {
            unlock()
        }
    }
}

fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}

fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    if (isActive) resumeWithException(exception)
}
