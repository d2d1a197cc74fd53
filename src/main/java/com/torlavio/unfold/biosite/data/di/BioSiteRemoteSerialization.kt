/*
 * Dagger qualifier, kept in class files, marking one binding among same-typed bindings.
 */
package com.torlavio.unfold.biosite.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BioSiteRemoteSerialization
