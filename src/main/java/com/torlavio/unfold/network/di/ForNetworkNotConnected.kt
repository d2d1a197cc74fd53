/*
 * Dagger qualifier; BINARY retention keeps it in compiled classes but hides it from reflection.
 */
package com.torlavio.unfold.network.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ForNetworkNotConnected
