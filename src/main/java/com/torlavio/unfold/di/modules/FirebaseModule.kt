/*
 * Provides the Firebase services: analytics, installations and performance instances, plus a
 * provider that awaits the device's installation id and messaging token.
 */
package com.torlavio.unfold.di.modules

import android.app.Application

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.torlavio.unfold.push.FirebaseProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.tasks.await

@Module
object FirebaseModule {

    /**
     * The installation id stands for the device; the token is the one Firebase Messaging registers.
     */
    @Provides
    fun firebaseProvider(): FirebaseProvider {
        // Each call asks the Firebase singletons again and suspends until their task completes; a
        // failed task throws from await.
        return object : FirebaseProvider {
            override suspend fun deviceId(): String = FirebaseInstallations.getInstance().id.await()

            override suspend fun messagingToken(): String = FirebaseMessaging.getInstance().token.await()
        }
    }

    @Provides
    @Singleton
    fun providesAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    /**
     * Unscoped, so the component calls getInstance() on each injection, and the library returns
     * its shared instance.
     */
    @Provides
    fun providesFirebaseInstallations(): FirebaseInstallations {
        return FirebaseInstallations.getInstance()
    }

    @Provides
    @Singleton
    fun providesPerformance(): FirebasePerformance {
        return FirebasePerformance.getInstance()
    }
}
