/*
 * When remote config has loaded, stores the video export maximum duration in Videos.maxDuration,
 * reading the remote long as seconds, so 60 becomes a 60-second Duration.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.config.FeatureConfig
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.video_engine.util.Videos
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object SetupProjectParametersRemoteConfigCallback : RemoteConfig.OnDataLoadedCallback {
    override fun onRemoteConfigDataLoaded(config: RemoteConfig) {
        Videos.maxDuration = (
            config.getLong(
                FeatureConfig.VIDEO_EXPORT_MAXIMUM_DURATION_SECONDS.key
            ).toDuration(DurationUnit.SECONDS)
        )
    }
}
