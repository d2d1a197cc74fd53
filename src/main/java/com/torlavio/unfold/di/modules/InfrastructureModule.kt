/*
 * Provides a clock that reads the system wall time, and a plain Gson with default settings.
 */
package com.torlavio.unfold.di.modules

import com.google.gson.Gson
import com.torlavio.unfold.libraries.clock.Clock

import dagger.Module
import dagger.Provides

@Module
abstract class InfrastructureModule {

    companion object {

        @Provides
        fun providesClock(): Clock {
            return object : Clock {
                override val currentTimeInMillis: Long
                    get() = System.currentTimeMillis()
            }
        }

        /**
         * Unscoped, so each injection gets its own default Gson.
         */
        @Provides
        fun providesGson(): Gson {
            return Gson()
        }
    }
}
