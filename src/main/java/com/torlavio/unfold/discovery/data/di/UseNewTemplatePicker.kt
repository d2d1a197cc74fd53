/*
 * Dagger qualifier annotation, kept in class files through BINARY retention.
 */
package com.torlavio.unfold.discovery.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UseNewTemplatePicker
