package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.TypeAdapterFactory
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

/**
 * A file an engine effect reads, by the id the effect knows it under; path is relative to the
 * template's asset folder.
 */
sealed interface VideoTemplateEffectAsset {

    val id: String
    val extension: String
    val path: String

    companion object {
        /**
         * Picks the subtype from each JSON object's "type" field.
         */
        fun createTypeAdapterFactory(): TypeAdapterFactory {
            return RuntimeTypeAdapterFactory
                .of(VideoTemplateEffectAsset::class.java, "type")
                .registerSubtype(UvMap::class.java, "uvMap")
                .registerSubtype(NormalMap::class.java, "normalMap")
        }
    }

    data class UvMap(
        override val id: String,
        override val extension: String,
        override val path: String,
    ) : VideoTemplateEffectAsset

    data class NormalMap(
        override val id: String,
        override val extension: String,
        override val path: String,
    ) : VideoTemplateEffectAsset
}
