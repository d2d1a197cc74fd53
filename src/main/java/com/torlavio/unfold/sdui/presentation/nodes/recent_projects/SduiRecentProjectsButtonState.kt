package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

/**
 * Presentation model for the recent projects button.
 *
 * @property title button title
 * @property deepLink deep link url
 */
data class SduiRecentProjectsButtonState(val title: String, val deepLink: String)
