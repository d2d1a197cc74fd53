/*
 * Holds one process-wide locator on Android, built over CommonServiceLocator and
 * AndroidDependencies, and delegates all CommonDependencies members to it. tearDown releases
 * shared resources and clears the instance, so the next instance call builds a new graph.
 */
package com.mellevik.templatedatakit

import android.content.Context
import kotlinx.coroutines.cancel

internal class ServiceLocator private constructor(
    dependencies: CommonDependencies,
) : CommonDependencies by dependencies {
    companion object {
        private var instance: ServiceLocator? = null

        /**
         * The context is used only on first creation; later calls return the cached instance,
         * whatever context they pass.
         */
        @Synchronized
        fun instance(context: Context): ServiceLocator =
            instance ?: ServiceLocator(CommonServiceLocator(AndroidDependencies(context))).also { instance = it }

        @Synchronized
        fun tearDown() {
            instance?.let {
                // Reading coroutineScope creates it if it was never used, and then it is cancelled
                // at once.
                it.coroutineScope.cancel()
                it.httpClient.close()
                it.databaseQueries.invalidate()
            }
            instance = null
        }
    }
}
