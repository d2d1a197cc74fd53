/*
 * Screen state for caption editing: the text, its counts, a colour state per counter, and whether
 * saving is allowed.
 */
package com.torlavio.unfold.planner.presentation.captions

data class EditCaptionState(
    val captionContent: String,
    val charCount: Int,
    val hashtagsCount: Int,
    val mentionsCount: Int,
    val charCounterColorState: ColorState,
    val hashtagCounterColorState: ColorState,
    val mentionsCounterColorState: ColorState,
    val isSaveButtonEnabled: Boolean
) {
    /**
     * Only two colours: normal, or past a limit.
     */
    enum class ColorState {
        DEFAULT,
        OVER_LIMIT
    }
}
