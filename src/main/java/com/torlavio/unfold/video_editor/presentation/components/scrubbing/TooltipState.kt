package com.torlavio.unfold.video_editor.presentation.components.scrubbing

sealed interface TooltipState {
    data object Hidden: TooltipState
    /**
     * Nested sealed Shown lets a when match every visible tooltip together.
     */
    sealed interface Shown: TooltipState {
        /**
         * Shown when the selected feature requires a subscription.
         */
        data object SubscriptionRequired: Shown
    }
}
