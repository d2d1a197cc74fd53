/*
 * Models typed effect parameters of a video template and builds a Gson adapter factory that picks
 * the concrete parameter class from a "type" field in the JSON. Each subtype pairs an id with its
 * own nested Data wrapper holding the value.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.TypeAdapterFactory
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory

sealed interface VideoTemplateVfxParameter<T> {

    companion object {
        /**
         * Each registered label maps one JSON "type" value to one subtype, so "float4" selects
         * Vector4Value; a new subtype of this sealed interface also needs its own registerSubtype
         * call here.
         */
        fun createTypeAdapterFactory(): TypeAdapterFactory {
            return RuntimeTypeAdapterFactory
                .of(
                    VideoTemplateVfxParameter::class.java,
                    "type"
                )
                .registerSubtype(
                    FloatValue::class.java,
                    "float"
                )
                .registerSubtype(
                    IntValue::class.java,
                    "int"
                )
                .registerSubtype(
                    Vector4Value::class.java,
                    "float4"
                )
                .registerSubtype(
                    Float2ArrayValue::class.java,
                    "[float2]"
                )
        }
    }

    val id: String
    /**
     * T is always the subtype's nested Data class, so callers reach the raw value through
     * data.value.
     */
    val data: T

    data class FloatValue(
        override val id: String,
        override val data: Data
    ) : VideoTemplateVfxParameter<FloatValue.Data> {

        data class Data(
            val value: Float
        )
    }

    data class IntValue(
        override val id: String,
        override val data: Data
    ) : VideoTemplateVfxParameter<IntValue.Data> {

        data class Data(
            val value: Int
        )
    }

    data class Vector4Value(
        override val id: String,
        override val data: Data
    ) : VideoTemplateVfxParameter<Vector4Value.Data> {

        /**
         * The list is not size-checked here.
         */
        data class Data(
            val value: List<Float>
        )
    }

    data class Float2ArrayValue(
        override val id: String,
        override val data: Data
    ) : VideoTemplateVfxParameter<Float2ArrayValue.Data> {

        /**
         * Each inner list is one element of the "[float2]" array; no list size is checked here.
         */
        data class Data(
            val value: List<List<Float>>
        )
    }
}
