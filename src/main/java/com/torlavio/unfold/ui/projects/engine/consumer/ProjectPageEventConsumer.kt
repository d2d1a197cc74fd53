/*
 * A single-method callback for editor events. As a fun interface, it can be implemented with a
 * lambda.
 */
package com.torlavio.unfold.ui.projects.engine.consumer

fun interface ProjectPageEventConsumer {
    fun consume(event: ProjectPageEditorEvent)
}
