package com.torlavio.unfold.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * This annotation contains metadata for a remote configuration provider. See also [ConfigItem]
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ConfigProvider(val providerName: String = "")
