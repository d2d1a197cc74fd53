/*
 * Models the media picker as closed or open, where an open picker carries its purpose and a
 * selection limit.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineMediaPickerState {

    data object Closed : VideoTimelineMediaPickerState

    sealed interface Open : VideoTimelineMediaPickerState {

        val selectionLimit: Int

        companion object {
            const val NOMINAL_SELECTION_LIMIT: Int = 50
        }

        /**
         * Only this variant lets a caller lower the limit, while initial selection stays fixed at
         * 50.
         */
        data class ForAddingMedia(override val selectionLimit: Int = NOMINAL_SELECTION_LIMIT) : Open
        data object ForInitialMediaSelection : Open {
            override val selectionLimit: Int = NOMINAL_SELECTION_LIMIT
        }
    }

}
