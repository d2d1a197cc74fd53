/*
 * Defines one event per tappable area of a ProjectsAdapter card (the card, its more button, its
 * web-story button). Each event carries the tapped project through the shared project property.
 */
package com.torlavio.unfold.projects.presentation.adapter

import com.torlavio.unfold.projects.domain.entities.ProjectInfo

sealed interface ProjectsAdapterEvent {

    val project: ProjectInfo

    data class ProjectClicked(
        override val project: ProjectInfo,
    ): ProjectsAdapterEvent

    data class ProjectOptionsClicked(
        override val project: ProjectInfo,
    ): ProjectsAdapterEvent

    data class ProjectWebLinkClicked(
        override val project: ProjectInfo,
    ): ProjectsAdapterEvent
}
