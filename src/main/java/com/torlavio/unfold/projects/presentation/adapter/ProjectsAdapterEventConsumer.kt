/*
 * Receives every ProjectsAdapterEvent; a lambda can implement it.
 */
package com.torlavio.unfold.projects.presentation.adapter

fun interface ProjectsAdapterEventConsumer {
    fun consume(event: ProjectsAdapterEvent)
}
