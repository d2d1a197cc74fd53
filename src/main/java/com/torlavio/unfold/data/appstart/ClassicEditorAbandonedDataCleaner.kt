/*
 * Removes leftover editor data in the background and lets callers wait until that pass is over.
 * invoke launches one coroutine on the IO dispatcher. It first suspends until the unlicensed-music
 * purger finishes, then runs the repository cleanups one after another, then sets a flag that
 * awaitCompletion watches.
 */
package com.torlavio.unfold.data.appstart

import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository
import com.torlavio.unfold.data.sounds.TrackEditRepository
import com.torlavio.unfold.data.sounds.TrackRepository
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import timber.log.Timber

@Singleton
class ClassicEditorAbandonedDataCleaner @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val trackEditRepository: TrackEditRepository,
    private val trackRepository: TrackRepository,
    private val soundsAssetsRepository: SoundsAssetsRepository,
    private val slideEditRepository: SlideEditRepository,
    private val pageRepository: PageRepository,
    private val errorReporter: ErrorReporter,
    private val unlicensedMusicPurger: UnlicensedMusicPurger,
) : AbandonedDataCleaner {

    /**
     * Starts false and is set true only at the end of the job launched by invoke, so awaiters are
     * released whether the cleanup succeeded or failed.
     */
    private val isComplete = MutableStateFlow(false)

    override suspend fun awaitCompletion() {
        // Returns at once if the job already finished; suspends indefinitely if invoke is never
        // called.
        isComplete.first { it }
    }
    override operator fun invoke() {
        Timber.d("Cleaning classic editor abandoned data")
        coroutineScope.launch(coroutineDispatchers.io) {
            runCatching {
                // Waits for the purger so these deletions only start after its work is done.
                unlicensedMusicPurger.awaitCompletion()
                errorReporter.addBreadcrumb("Cleaning classic editor abandoned data")
                // The first step that throws ends the block, so every later step is skipped for
                // this run.
                pageRepository.cleanAbandonedData()
                trackEditRepository.cleanAbandonedData()
                trackRepository.cleanAbandonedData()
                soundsAssetsRepository.deleteAbandonedTracks()
                slideEditRepository.cleanAbandonedData()
                slideEditRepository.cleanAbandonedSlideshowMediaFiles()
                UndoLogs.removeAll()
            }.onFailure {
                errorReporter.e(LOG_TAG, it)
            }
            // This sits outside runCatching, so a failed cleanup still marks completion.
            isComplete.value = true
            Timber.d("Done and dusted.")
        }
    }

    companion object {
        private const val LOG_TAG = "ClassicEditorAbandonedDataCleaner"
    }
}
