/*
 * Sealed states of a media check, each carrying the number of attempts made so far.
 */
package com.torlavio.unfold.planner.domain.media.entity

sealed class CheckMediaState(
    val attempts: Long,
) {

    class Waiting(
        attempts: Long,
    ) : CheckMediaState(attempts)

    class Done(
        attempts: Long,
    ) : CheckMediaState(attempts)

    class Error(
        attempts: Long,
        val title: String? = null,
        val message: String? = null,
    ) : CheckMediaState(attempts)

    /**
     * Done and Error both count as finished; only Waiting yields false.
     */
    fun hasFinished(): Boolean {
        return when (this) {
            is Done,
            is Error, -> true
            else -> false
        }
    }
}
