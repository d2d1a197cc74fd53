/*
 * Removes music that is not on an allowlist from stored sound tracks and video projects, when a
 * remote flag enables it. invoke returns at once and runs the purge in the injected scope on the
 * IO dispatcher. awaitCompletion suspends until isComplete turns true. Each path in invoke sets
 * that flag: the flag being disabled, a missing allowlist, a caught failure and success.
 */
package com.torlavio.unfold.data.appstart

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AppStartUnlicensedMusicPurger @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter,
    private val soundsRepository: SoundsRepository,
    private val soundsTrackStore: SoundsTrackStore,
    private val videoProjectRepository: VideoProjectRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) : UnlicensedMusicPurger {
    /**
     * Starts false and is only ever set to true, so completion is never undone.
     */
    private val isComplete = MutableStateFlow(false)

    override suspend fun awaitCompletion() {
        // Returns immediately if already true, since a StateFlow hands its current value to new
        // collectors.
        isComplete.first { it }
    }

    override fun invoke() {
        // When disabled, completion is marked synchronously and no coroutine is launched.
        if (!remoteFeatureConfigProvider.isSocialMobileUnlicensedMusicPurgingEnabled()) {
            errorReporter.addBreadcrumb("Unlicensed music purging is disabled")
            isComplete.value = true
            return
        }
        Timber.d("Purging unlicensed music")
        coroutineScope.launch(coroutineDispatchers.io) {
            try {
                errorReporter.addBreadcrumb("Purging unlicensed music")
                // Fetch the allowlist of permitted tracks.
                val whitelist = soundsRepository.getAllowlist()
                    .dataOrNull()
                    ?: run {
                        // Without an allowlist nothing is purged, but waiters are still released.
                        isComplete.value = true
                        return@launch
                    }

                // Purge unlicensed tracks, sound assets first, then video projects.
                soundsTrackStore.purgeUnlicensedMusic(whitelist)
                // Runs only if the track store purge did not throw.
                videoProjectRepository.purgeUnlicensedMusic(whitelist)
            } catch (throwable: Throwable) {
                // Reported, not rethrown, so the completion flag below is still set.
                errorReporter.e(LOG_TAG, throwable)
            }
            isComplete.value = true
            Timber.d("Done and dusted.")
        }
    }

    private companion object {
        private const val LOG_TAG = "AppStartUnlicensedMusicPurger"
    }
}
