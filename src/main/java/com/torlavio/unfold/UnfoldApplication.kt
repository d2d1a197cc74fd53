/*
 * Serves as the app's Application. It supplies WorkManager's worker factory and Coil's singleton
 * ImageLoader from a Hilt early entry point. In onCreate, it publishes itself as a static instance
 * and runs the injected configurator, with Sentry start-up metrics recorded around that work. On
 * terminate, it stops the shared background thread and the thread pool.
 */
package com.torlavio.unfold

import android.app.Application
import android.content.Context

import androidx.work.Configuration

import coil3.ImageLoader
import coil3.SingletonImageLoader

import com.torlavio.unfold.app.UnfoldApplicationEarlyEntryPoint
import com.torlavio.unfold.app.UnfoldApplicationLegacyEntryPoint
import com.torlavio.unfold.threading.backgroundThread
import com.torlavio.unfold.threading.multiThreadPool

import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.android.EntryPointAccessors

import io.sentry.android.core.performance.AppStartMetrics

open class UnfoldApplication : Application(), Configuration.Provider, SingletonImageLoader.Factory {

    companion object {

        /**
         * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: UnfoldApplication
            private set

        private fun createEarlyEntryPoint(application: UnfoldApplication): UnfoldApplicationEarlyEntryPoint {
            return EarlyEntryPoints.get(
                application.applicationContext,
                UnfoldApplicationEarlyEntryPoint::class.java,
            )
        }

        private fun createLegacyEntryPoint(application: UnfoldApplication): UnfoldApplicationLegacyEntryPoint {
            return EntryPointAccessors.fromApplication(
                application.applicationContext,
                UnfoldApplicationLegacyEntryPoint::class.java,
            )
        }

    }

    /**
     * EarlyEntryPoints can be read before Hilt's regular singleton component exists, so
     * WorkManager and Coil can obtain their dependencies from it.
     */
    private val earlyEntryPoint: UnfoldApplicationEarlyEntryPoint by lazy { createEarlyEntryPoint(this) }

    /**
     * Do not use this entry point if at all possible. Use constructor injection or a custom
     * `EntryPoint` instead.
     */
    @Deprecated(
        "Do not use this entry point if at all possible. Use constructor injection or a custom `EntryPoint` instead.",
    )
    val legacyEntryPoint: UnfoldApplicationLegacyEntryPoint by lazy { createLegacyEntryPoint(this) }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(earlyEntryPoint.workerFactory())
            .build()

    /**
     * The context argument is ignored, and the injected loader is returned as is.
     */
    override fun newImageLoader(context: Context): ImageLoader = earlyEntryPoint.imageLoader()

    override fun onCreate() {
        // These two calls bracket super.onCreate and the configurator, so the recorded start-up
        // span includes both.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // This is assigned after super.onCreate, so code that runs inside super cannot use `app`
        // yet.
        instance = this
        earlyEntryPoint.unfoldApplicationConfigurator().configure(this)
        AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, not on real devices, so this
        // shutdown cannot be relied on.
        super.onTerminate()
        backgroundThread.quit()
        multiThreadPool.shutdown()
    }

}
