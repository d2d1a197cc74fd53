/*
 * Persists an edit in the "track_edit" table: a loop flag, a start offset and a section length in
 * milliseconds, plus a required link to a Track row. ORMLite reloads the linked Track whenever an
 * edit is read.
 */
package com.torlavio.unfold.models.sounds

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "track_edit")
class TrackEdit : Serializable, Cloneable {

    @DatabaseField(generatedId = true, columnName = "id")
    var id = 0

    @DatabaseField(columnName = "is_looped")
    var isLooped = false

    @DatabaseField(columnName = "offset_ms")
    var offsetMs = 0

    @DatabaseField(columnName = "section_length_ms")
    var sectionLengthMs = 0

    @DatabaseField(columnName = "track_id", foreign = true, foreignAutoRefresh = true, canBeNull = false)
    var track: Track? = null

    /**
     * Shallow copy that keeps the id and shares the same Track object; since the class is
     * Cloneable, Object.clone does not throw, so the blank-edit fallback is not reached.
     */
    public override fun clone(): TrackEdit {
        return try {
            super.clone() as TrackEdit
        } catch (e: CloneNotSupportedException) {
            TrackEdit()
        }
    }

    /**
     * The linked Track is compared with its full equals, so separately loaded but identical Track
     * objects still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrackEdit

        if (id != other.id) return false
        if (offsetMs != other.offsetMs) return false
        if (sectionLengthMs != other.sectionLengthMs) return false
        if (isLooped != other.isLooped) return false
        if (track != other.track) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + offsetMs
        result = 31 * result + sectionLengthMs
        result = 31 * result + isLooped.hashCode()
        result = 31 * result + (track?.hashCode() ?: 0)
        return result
    }
}
