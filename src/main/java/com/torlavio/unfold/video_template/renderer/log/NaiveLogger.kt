package com.torlavio.unfold.video_template.renderer.log

import javax.inject.Inject

import timber.log.Timber

/**
 * The renderer's log: nodes and factories write what they draw and build through it.
 */
interface NaiveLogger {
    fun i(message: String)
}

/** Writes nothing. */
object NoopLogger : NaiveLogger {
    override fun i(message: String) = Unit
}

/** Writes to Timber under [tag]. */
class TimberLogger(private val tag: String) : NaiveLogger {

    @Inject
    constructor() : this("VideoTemplateRenderer")

    override fun i(message: String) {
        Timber.tag(tag).i(message)
    }
}
