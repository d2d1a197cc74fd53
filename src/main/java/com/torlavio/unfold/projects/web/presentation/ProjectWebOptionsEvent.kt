/*
 * Gathers the panel's user actions under one sealed type, so a when over it can cover each case.
 * The two data classes carry the switch's new value and the chosen privacy row; the objects carry
 * nothing. Being a fun interface, the consumer can be given as a lambda.
 */
package com.torlavio.unfold.projects.web.presentation

import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyState

/**
 * What the user does in the web options panel, handed to its [ProjectWebOptionsEventConsumer].
 */
sealed class ProjectWebOptionsEvent {
    object Copy : ProjectWebOptionsEvent()
    object Cancel : ProjectWebOptionsEvent()
    object Publish : ProjectWebOptionsEvent()
    object OpenWebProject : ProjectWebOptionsEvent()
    object OpenMadeWithUnfoldExample : ProjectWebOptionsEvent()
    data class UnfoldPageSwitched(val isChecked: Boolean) : ProjectWebOptionsEvent()
    data class PrivacyItemSelected(val privacy: ProjectWebOptionsPrivacyState) : ProjectWebOptionsEvent()
}

fun interface ProjectWebOptionsEventConsumer {
    fun consume(event: ProjectWebOptionsEvent)
}
