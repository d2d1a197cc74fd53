package com.torlavio.unfold.video.timeline.editor.domain.entity

import kotlin.reflect.KClass

sealed class Track {
    abstract val id: String

    // Label of the Type entry registered for this subclass
    val type = Type.entries.first { it.clazz == this::class }.label

    /**
     * Every Track subclass needs an entry here, or construction throws NoSuchElementException.
     */
    enum class Type(val label: String, val clazz: KClass<out Track>) {
        UserMedia("user_media", UserMediaTrack::class)
    }
}
