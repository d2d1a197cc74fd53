/*
 * Per-template preview state: the template with lock, lock reason, favorite and sound flags,
 * compared and hashed over all five.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import java.io.Serializable

data class PreviewProductTemplateState(
    val template: TemplateInfo,
    val isLocked: Boolean,
    val lockedReason: PreviewProductTemplateLockedReason?,
    val isFavorite: Boolean,
    val isSoundOn: Boolean
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewProductTemplateState) return false

        if (template != other.template) return false
        if (isLocked != other.isLocked) return false
        // Null reasons are equal to each other; a non-null one compares as enum identity.
        if (lockedReason != other.lockedReason) return false
        if (isFavorite != other.isFavorite) return false
        if (isSoundOn != other.isSoundOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = template.hashCode()
        result = 31 * result + isLocked.hashCode()
        // A null reason contributes 0; an enum's hash is identity-based, so this total can differ
        // between JVM runs and should not be stored.
        result = 31 * result + (lockedReason?.hashCode() ?: 0)
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isSoundOn.hashCode()
        return result
    }
}
