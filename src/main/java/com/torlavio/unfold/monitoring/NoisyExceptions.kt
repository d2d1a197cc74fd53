package com.torlavio.unfold.monitoring

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass

/**
 * Failures of the device's connection or of a cancelled job: they say nothing about the app, so
 * they are not reported.
 */
val noisyExceptions: List<KClass<out Throwable>> = listOf(
    UnknownHostException::class,
    SocketTimeoutException::class,
    ConnectException::class,
    SSLException::class,
    CancellationException::class,
)

/**
 * True when this throwable is an instance of any of the given classes or their subclasses.
 */
fun Throwable.subclassesAny(classes: List<KClass<out Throwable>>): Boolean =
    classes.any { it.isInstance(this) }
