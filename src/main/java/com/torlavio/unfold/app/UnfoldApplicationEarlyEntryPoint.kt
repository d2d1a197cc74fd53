package com.torlavio.unfold.app

import androidx.hilt.work.HiltWorkerFactory
import coil3.ImageLoader
import dagger.hilt.android.EarlyEntryPoint

/**
 * An entry point containing dependencies from the Unfold Application.
 */
@EarlyEntryPoint
interface UnfoldApplicationEarlyEntryPoint {
    /**
     * Read through EarlyEntryPoints, so it is reachable from Application code even under Hilt
     * tests.
     */
    fun unfoldApplicationConfigurator(): UnfoldApplicationConfigurator
    fun imageLoader(): ImageLoader
    fun workerFactory(): HiltWorkerFactory
}
