/*
 * Dagger module that supplies a single SessionManager, built with no arguments, at Singleton
 * scope.
 */
package com.lorroza.android.tracker2.apptrackers.di

import com.lorroza.android.tracker2.apptrackers.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppTrackerModule {
  @Provides
  @Singleton
  fun providesSessionManager(): SessionManager = SessionManager()
}
