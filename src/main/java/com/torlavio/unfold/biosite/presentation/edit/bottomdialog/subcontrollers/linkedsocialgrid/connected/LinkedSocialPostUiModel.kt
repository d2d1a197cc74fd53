/*
 * Wraps a linked social post with a status and derives two boolean flags from it.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost

data class LinkedSocialPostUiModel(
    val linkedSocialPost: LinkedSocialPost,
    val status: Status
) {

    /**
     * Each flag matches exactly one status, so both are false when the status is UNLINKED.
     */
    val isLinked: Boolean
        get() = status == Status.LINKED
    val isLocked: Boolean
        get() = status == Status.LOCKED

    enum class Status {
        UNLINKED,
        LINKED,
        LOCKED
    }
}
