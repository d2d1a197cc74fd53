package com.torlavio.unfold.threading

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers that the app's coroutines run on, handed in so that tests can replace them. */
interface CoroutineDispatchers {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
}
