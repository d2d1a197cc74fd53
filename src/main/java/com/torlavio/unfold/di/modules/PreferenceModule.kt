package com.torlavio.unfold.di.modules

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

@Module
abstract class PreferenceModule {

    companion object {

        /**
         * The app's default preferences file.
         */
        @Provides
        fun providesAppPreference(app: Application): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(app)
        }
    }
}
