/*
 * Ordered project pages; VideoProject reads and rewrites only the first.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

data class VideoProjectContent(
    val pages: List<VideoProjectPageContent>
)
