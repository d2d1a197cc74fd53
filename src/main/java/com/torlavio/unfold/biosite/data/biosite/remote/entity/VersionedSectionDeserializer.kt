/*
 * Rejects section JSON whose version exceeds the section type's maxSupportedVersion, then lets the
 * supplied Gson parse it as whatever type was requested.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import java.lang.reflect.Type

class VersionedSectionDeserializer<T>(private val sectionType: SectionType, private val gson: Gson) : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        val name = json!!.asJsonObject
        // A payload without a version field counts as version 1, so with maxSupportedVersion 2,
        // versions 1 and 2 pass and 3 throws.
        val version = if (name.has("version")) {
            name["version"].asInt
        } else {
            1
        }
        val type = name["type"].asString
        require (version <= sectionType.maxSupportedVersion) {
            "Cannot deserialize section of type $type with version $version" +
                    " (maxSupportedVersion=${sectionType.maxSupportedVersion})."
        }

        // Unlike the fixed-class deserializers, this parses into typeOfT, so one class can serve
        // any section type.
        return gson.fromJson(json, typeOfT)
    }
}
