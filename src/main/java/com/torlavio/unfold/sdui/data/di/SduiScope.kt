/*
 * Qualifier marking the SDUI coroutine scope binding; injection points must carry it too.
 */
package com.torlavio.unfold.sdui.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class SduiScope
