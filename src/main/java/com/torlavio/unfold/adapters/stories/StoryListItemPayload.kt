/*
 * Partial-update keys whose names match the Bundle keys set in StoryListDiffCallback.
 */
package com.torlavio.unfold.adapters.stories

enum class StoryListItemPayload {
    IMAGE,
    TITLE,
    LABEL_STATE,
    INDICATION_LABEL
}
