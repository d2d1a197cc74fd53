/*
 * Implements VideoTrimmer by passing each trim request unchanged to the TranscoderV2 trimmer and
 * running it on the IO dispatcher, so the caller's context is not blocked.
 */
package com.torlavio.unfold.video.trimmer

import android.net.Uri
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.withContext

class FeatureFlagAdapterVideoTrimmer @Inject constructor(
    private val transcoderV2Trimmer: TranscoderV2VideoTrimmer,
    private val dispatchers: CoroutineDispatchers,
) : VideoTrimmer {

    override suspend fun trim(
        uri: Uri,
        output: String,
        start: Duration,
        end: Duration,
    ) {
        // withContext suspends the caller until the trim finishes and rethrows any exception it
        // throws.
        return withContext(dispatchers.io) {
            transcoderV2Trimmer.trim(
                uri,
                output,
                start,
                end,
            )
        }
    }
}
