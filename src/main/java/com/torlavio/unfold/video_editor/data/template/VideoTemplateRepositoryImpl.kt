/*
 * Loads a template by resolving its data.json through the asset storage and parsing it with the
 * template Gson on the IO dispatcher. A missing file yields null, which lets a caller tell a
 * template that is not downloaded from one that loaded.
 */
package com.torlavio.unfold.video_editor.data.template

import com.google.gson.Gson
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.data.di.VideoProjectDataModule
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Reads a downloaded template from its data.json with the template Gson (the one that knows the
 * vfx parameter and effect asset subtypes).
 */
class VideoTemplateRepositoryImpl @Inject constructor(
    @VideoProjectDataModule.VideoTemplateSerialization private val gson: Gson,
    private val dispatchers: CoroutineDispatchers,
    private val videoTemplateAssetStorage: VideoTemplateAssetStorage,
) : VideoTemplateRepository {

    override suspend fun loadTemplateById(id: String): VideoTemplate? = withContext(dispatchers.io) {
        val jsonFile = videoTemplateAssetStorage.getVideoTemplateJsonFile(id)
        // Checked before opening, because bufferedReader on a missing file would throw. With the
        // storage above, resolving the path has already created the template's empty folder even
        // when this returns null.
        if (!jsonFile.exists()) return@withContext null

        // use closes the reader even when Gson throws on malformed JSON; that exception reaches
        // the caller rather than becoming null.
        jsonFile.bufferedReader().use { reader ->
            gson.fromJson(reader, VideoTemplate::class.java)
        }
    }
}
