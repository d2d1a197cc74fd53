package com.torlavio.unfold.sdui.util

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import javax.inject.Inject
import timber.log.Timber

/**
 * The SDUI feature's logger: every line goes to Timber under the "SDUI" tag.
 */
class SduiLogger @Inject constructor() : FeatureDebugLogger {

    private val logger
        get() = Timber.tag(LOG_TAG)

    override fun d(message: String) = logger.d(message)

    override fun i(message: String) = logger.i(message)

    override fun w(message: String) = logger.w(message)

    override fun w(throwable: Throwable) = logger.w(throwable)

    private companion object {
        const val LOG_TAG = "SDUI"
    }
}
