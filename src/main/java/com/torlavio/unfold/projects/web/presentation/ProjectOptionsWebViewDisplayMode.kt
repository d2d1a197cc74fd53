/*
 * Display modes that ProjectWebOptionsComponent.render maps onto which controls are visible.
 */
package com.torlavio.unfold.projects.web.presentation

enum class ProjectOptionsWebViewDisplayMode {
    NORMAL,
    COPIED,
    PUBLISHING,
    PUBLISHED
}
