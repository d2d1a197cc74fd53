package com.torlavio.unfold.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Indicates if the new template picker flow should be used
 * or the old one.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UseNewTemplatePicker
