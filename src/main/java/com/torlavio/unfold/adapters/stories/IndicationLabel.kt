/*
 * The marker a story row shows, chosen by StoryListItem.indicationLabel().
 */
package com.torlavio.unfold.adapters.stories

enum class IndicationLabel {
    WEB_STORY,
    MULTIPLE_PAGES,
    NONE
}
