/*
 * Gson deserializer that turns a JSON string into a SectionType, trying the exact enum constant
 * name first and then the lenient lookup.
 */
package com.torlavio.unfold.biosite.domain.biosite

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import java.lang.reflect.Type
import javax.inject.Inject

class BioSiteSectionTypeDeserializer @Inject constructor(): JsonDeserializer<SectionType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SectionType? {
        // A null element gives a null result.
        val sectionTypeString = json?.asString
        return try {
            // valueOf throws for any text that is not exactly a constant name, including a case
            // difference.
            sectionTypeString?.let { SectionType.valueOf(it) }
        } catch (exception: Exception) {
            // Not an enum constant name; fall back to the lenient lookup
            sectionTypeString?.let { SectionType.from(it) }
        }
    }
}
