package com.torlavio.unfold.video_editor.domain.template

import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate

interface VideoTemplateRepository {

    /**
     * Null when the template has not been downloaded.
     */
    suspend fun loadTemplateById(id: String): VideoTemplate?
}
