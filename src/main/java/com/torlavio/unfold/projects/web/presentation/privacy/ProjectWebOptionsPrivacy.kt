package com.torlavio.unfold.projects.web.presentation.privacy

/**
 * The web story's privacy choices that the options panel lists, in its order.
 */
enum class ProjectWebOptionsPrivacy {
    UNPUBLISHED,
    PUBLIC,
    PRIVATE
}
