/*
 * Pairs one social post with its link status.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost

data class LinkedSocialPostUiModel(
    val linkedSocialPost: LinkedSocialPost,
    val status: Status
) {
    /**
     * Each status passes at most one check; UNLINKED makes both isLinked and isLocked false.
     */
    fun isLinked() = status == Status.LINKED
    fun isLocked() = status == Status.LOCKED

    enum class Status {
        UNLINKED,
        LINKED,
        LOCKED;
    }
}
