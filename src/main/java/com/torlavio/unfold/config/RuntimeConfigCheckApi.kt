/*
 * Declares a memberless marker annotation kept for reflection at run time.
 */
package com.torlavio.unfold.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeConfigCheckApi
