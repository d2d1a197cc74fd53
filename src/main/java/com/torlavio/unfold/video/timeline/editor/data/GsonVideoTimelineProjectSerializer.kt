/*
 * Converts timeline projects to and from JSON with Gson. It uses a copy of the injected Gson that
 * writes field names in lower case with underscores and adds a runtime type adapter for Track
 * keyed on "type". Serialize and deserialize share this one configured instance, so saved JSON is
 * read back with the same naming and subtype rules.
 */
package com.torlavio.unfold.video.timeline.editor.data

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.TypeAdapterFactory
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectSerializer
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

import javax.inject.Inject

internal class GsonVideoTimelineProjectSerializer @Inject constructor(baseGson: Gson): VideoTimelineProjectSerializer {

    /**
     * newBuilder starts from the injected Gson's settings and leaves the shared instance itself
     * unchanged.
     */
    private val gson = baseGson.newBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapterFactory(
            createTrackTypeAdapterFactory()
        ).create()

    override fun serialize(project: VideoTimelineProject): String {
        return gson.toJson(project)
    }

    override fun deserialize(json: String): VideoTimelineProject {
        return gson.fromJson(json, VideoTimelineProject::class.java)
    }

    private fun createTrackTypeAdapterFactory(): TypeAdapterFactory {
        val runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory.of(Track::class.java, "type", true, false)

        // Every Track.Type entry registers its class under its label, so the track subtypes this
        // serializer knows follow the enum's entries.
        Track.Type.entries.forEach { type ->
            runtimeTypeAdapterFactory.registerSubtype(type.clazz.java, type.label)
        }

        return runtimeTypeAdapterFactory
    }

}
