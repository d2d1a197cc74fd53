/*
 * Parcelable editor config holding an optional selected effect, written by hand as a presence flag
 * followed by the effect's enum name.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

import android.os.Parcel
import android.os.Parcelable
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem

data class MediaTrackEditorConfig(
    val selectedEffect: EffectItem? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Flag 0 means no effect, and 1 is followed by the name; createFromParcel must read them
        // in the same order.
        if (selectedEffect == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(selectedEffect.name)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<MediaTrackEditorConfig> {
            override fun createFromParcel(parcel: Parcel) = MediaTrackEditorConfig(
                selectedEffect = when (parcel.readInt()) {
                    0 -> null
                    else -> EffectItem.valueOf(parcel.readString()!!)
                }
            )

            override fun newArray(size: Int): Array<MediaTrackEditorConfig?> = arrayOfNulls(size)
        }
    }
}
