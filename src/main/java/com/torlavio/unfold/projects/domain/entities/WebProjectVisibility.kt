/*
 * Three visibility states that a WebProjectInfo records for its web project.
 */
package com.torlavio.unfold.projects.domain.entities

enum class WebProjectVisibility {
    PRIVATE,
    PUBLISHED,
    UNPUBLISHED
}
