package com.torlavio.unfold.domain.appstart

/**
 * The steps of the app's first start, as [AppStartRepository.bindFlow] reports them.
 */
sealed class AppStartFlowState {
    /** The bundled content is being copied to the device. */
    data object RunningLocally : AppStartFlowState()

    /** The content is being fetched from the server. */
    data object FetchingData : AppStartFlowState()

    /** The first start is done; the app can open its main screen. */
    data object AppStartFlowCompleted : AppStartFlowState()
}
