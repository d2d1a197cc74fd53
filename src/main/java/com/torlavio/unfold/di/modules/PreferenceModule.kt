/*
 * Binds the preference repository interface to its implementation, and provides the default
 * SharedPreferences from the application.
 */
package com.torlavio.unfold.di.modules

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.torlavio.unfold.data.preference.PreferenceRepositoryImpl
import com.torlavio.unfold.domain.preference.PreferenceRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class PreferenceModule {

    @Binds
    abstract fun bindsPreferenceRepository(repository: PreferenceRepositoryImpl): PreferenceRepository

    companion object {

        /**
         * The app's default preferences file.
         */
        @Provides
        fun providesAppPreference(app: Application): SharedPreferences {
            // Unscoped, but the platform returns the same cached preferences for the same file, so
            // every injection sees one set of values.
            return PreferenceManager.getDefaultSharedPreferences(app)
        }
    }
}
