/*
 * Lists entity kinds, from stories and their items to editing steps.
 */
package com.torlavio.unfold.util.type

enum class EntityType {
    STORY,
    STORY_ITEM,
    STORY_ITEM_FIELD,
    FILTER_INFO,
    TRACK_EDIT,
    SLIDE_EDIT,
    TRIMMER_EDIT
}
