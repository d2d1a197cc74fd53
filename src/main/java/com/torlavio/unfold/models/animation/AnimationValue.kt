/*
 * Maps one animation_value row: a parameter type, start and end times, a scalar value, rectangle
 * bounds and corner radii. Each row is linked to its parent animation and is deleted with it.
 */
package com.torlavio.unfold.models.animation

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "animation_value")
class AnimationValue : Comparable<AnimationValue> {

    @DatabaseField(columnName = "id", generatedId = true) var id: Int = 0
    @DatabaseField(columnName = "type", dataType = DataType.ENUM_STRING) var type: ParameterType? = null
    @DatabaseField(columnName = "start_time", dataType = DataType.LONG) var startTime = 0L
    @DatabaseField(columnName = "end_time", dataType = DataType.LONG) var endTime = 0L
    @DatabaseField(columnName = "value", dataType = DataType.FLOAT) var value = 0.0f
    @DatabaseField(columnName = "top", dataType = DataType.FLOAT) var top = 0.0f
    @DatabaseField(columnName = "left", dataType = DataType.FLOAT) var left = 0.0f
    @DatabaseField(columnName = "width", dataType = DataType.FLOAT) var width = 0.0f
    @DatabaseField(columnName = "height", dataType = DataType.FLOAT) var height = 0.0f
    /**
     * Stored as a Java-serialized ArrayList in one column; null when unset.
     */
    @DatabaseField(columnName = "corner_radii", dataType = DataType.SERIALIZABLE) var cornerRadius: ArrayList<Float>? = null
    @DatabaseField(columnDefinition = "TEXT REFERENCES animation(id) ON DELETE CASCADE", columnName = "animation", foreign = true)
    var animation: Animation? = null

    /**
     * Orders by endTime alone. A value that ends at 300 sorts before one that ends at 500, and two
     * values with equal endTime compare as 0 whatever their other fields hold.
     */
    override fun compareTo(other: AnimationValue): Int {
        return endTime.compareTo(other.endTime)
    }

    override fun toString(): String {
        return "AnimationValue(type=$type, startTime=$startTime, endTime=$endTime, value=$value, top=$top, left=$left, width=$width, height=$height)"
    }
}
