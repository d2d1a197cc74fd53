/*
 * Dagger module exposing utility helpers: the share, util and remote-config callback bindings
 * return Kotlin objects, while the tracking utilities are built around the activity reference
 * provider.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities
import com.torlavio.unfold.util.SetupProjectParametersRemoteConfigCallback
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.analytics.UnfoldProvidedTrackingUtilities

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
internal object UtilsModule {

    @Provides
    @Singleton
    fun providesShareHelper(): ShareHelper {
        // ShareHelper is a Kotlin object, so every injection receives that one instance whatever
        // the scope.
        return ShareHelper
    }

    @Provides
    @Reusable
    fun providesUnfoldTrackingUtil(
        activityReferenceProvider: ActivityReferenceProvider
    ): ProvidedTrackingUtilities {
        // @Reusable may hand out a cached instance or build a new one, and each wraps the injected
        // ActivityReferenceProvider.
        return UnfoldProvidedTrackingUtilities(
            activityReferenceProvider
        )
    }

    @Provides
    @Singleton
    fun providesUtilsModule(): UnfoldUtil {
        return UnfoldUtil
    }

    /** What the remote config runs once its values are loaded: the project parameters (video length). */
    @Provides
    @Singleton
    fun providesRemoteConfigOnDataLoadedCallback(): RemoteConfig.OnDataLoadedCallback {
        return SetupProjectParametersRemoteConfigCallback
    }
}
