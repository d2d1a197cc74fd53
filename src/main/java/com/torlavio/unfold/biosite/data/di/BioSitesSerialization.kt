/*
 * Dagger qualifier selecting the bio-site Gson that BioSiteNetworkModule builds and its JSON
 * Retrofits consume.
 */
package com.torlavio.unfold.biosite.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BioSitesSerialization
