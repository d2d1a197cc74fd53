/*
 * Qualifier separating the SDUI node Gson from the unqualified base Gson.
 */
package com.torlavio.unfold.sdui.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class SduiSerialization
