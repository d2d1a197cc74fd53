/*
 * Dagger qualifier, kept in class files but not at runtime, selecting the
 * DynamicTreeRendererCompiler binding.
 */
package com.torlavio.unfold.video_template.renderer.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class DynamicTree
