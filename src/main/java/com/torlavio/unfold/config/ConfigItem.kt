package com.torlavio.unfold.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Contains information about a remote configuration item. See also [ConfigProvider].
 *
 * @param type contains the name of the item type like `Boolean`, `String` etc...
 * @param defaultValue default value for this remote configuration.
 * @param overrideValue override value for this remote configuration.
 * @param testValue test value for this remote configuration.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
annotation class ConfigItem(
    val type: String = "Boolean",
    val defaultValue: String = "",
    val overrideValue: String = "",
    val testValue: String = "",
)
