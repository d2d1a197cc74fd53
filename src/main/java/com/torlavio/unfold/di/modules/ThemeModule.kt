/*
 * Dagger module that supplies ThemeUtils as a DefaultThemeUtils built from the Application, and
 * the singleton scope keeps one instance per component for every injector.
 */
package com.torlavio.unfold.di.modules

import android.app.Application

import com.torlavio.unfold.library.design.theme.DefaultThemeUtils
import com.torlavio.unfold.library.design.theme.ThemeUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ThemeModule {

    @Provides
    @Singleton
    fun providesThemeUtil(application: Application): ThemeUtils {
        return DefaultThemeUtils(application)
    }
}
