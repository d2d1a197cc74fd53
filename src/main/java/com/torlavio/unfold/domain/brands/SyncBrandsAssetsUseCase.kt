/*
 * Turns the media handler's callback-based sync into a suspend call run on the IO dispatcher,
 * logging failures under LOG_TAG instead of rethrowing them.
 */
package com.torlavio.unfold.domain.brands

import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class SyncBrandsAssetsUseCase @Inject constructor(
    private val uxbMediaHandler: UnfoldProMediaHandler,
    private val dispatchers: CoroutineDispatchers
) {

    companion object {
        const val LOG_TAG = "SyncBrandsAssetsUseCase"
    }

    private val logger
        get() = Timber.tag(LOG_TAG)

    /**
     * Suspends until the handler's callback fires or the coroutine is cancelled.
     */
    private suspend fun syncBrandsMedia() =
        suspendCancellableCoroutine<Unit> { continuation ->
            uxbMediaHandler.handleMedia {
                // A second resume would throw, so later callbacks are skipped.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }

    suspend fun execute() {
        withContext(dispatchers.io) {
            // Errors are only logged, so execute returns normally whether or not syncing
            // succeeded.
            try {
                syncBrandsMedia()
            } catch (e: Exception) {
                logger.e(e)
            }
        }
    }
}
