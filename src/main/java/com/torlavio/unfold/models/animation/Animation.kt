/*
 * Maps an animation row: its type, a Java-serialized easing, the element it belongs to (deleted
 * with it by cascade) and its values.
 */
package com.torlavio.unfold.models.animation

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.models.Element

@DatabaseTable(tableName = "animation")
class Animation {

    @DatabaseField(columnName = "id", generatedId = true)
    var id = 0

    @DatabaseField(columnName = "animation_type", dataType = DataType.ENUM_STRING)
    var animationType: AnimationType? = null

    @DatabaseField(columnName = "easing", dataType = DataType.SERIALIZABLE)
    var easing: Easing? = null

    /**
     * ORMLite loads this eagerly from the animation_value rows that reference this animation.
     */
    @ForeignCollectionField(columnName = "values", eager = true)
    var dbValues: Collection<AnimationValue>? = null

    /**
     * Not persisted; a plain list kept apart from dbValues, empty by default.
     */
    var values: List<AnimationValue> = emptyList()

    @DatabaseField(columnDefinition = "TEXT REFERENCES element(id) ON DELETE CASCADE", columnName = "element", foreign = true)
    var element: Element? = null

    override fun toString(): String {
        return "Animation(id=$id, animationType=$animationType, easing=$easing, dbValues=$dbValues, values=$values, template=$element)"
    }
}
