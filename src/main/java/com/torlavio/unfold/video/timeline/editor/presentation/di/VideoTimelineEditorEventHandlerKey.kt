package com.torlavio.unfold.video.timeline.editor.presentation.di

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent

import dagger.MapKey

import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * [MapKey] definition associating [VideoTimelineEditorEvent] to someone (usually the
 * [VideoTimelineEditorStore.EventHandler] interested in and listening for it).
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
internal annotation class VideoTimelineEditorEventHandlerKey(val value: KClass<out VideoTimelineEditorEvent>)
