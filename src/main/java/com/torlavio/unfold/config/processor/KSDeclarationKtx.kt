package com.torlavio.unfold.config.processor

import com.google.devtools.ksp.symbol.KSDeclaration

/**
 * Extension functions for extracting metadata from @ConfigItem and @ConfigProvider annotations
 */

private fun KSDeclaration.getAnnotationArgumentValue(annotationName: String, parameterName: String): String? {
    // Matches by short name only and takes the first hit, ignoring the annotation's package.
    val annotation = annotations.firstOrNull { it.shortName.getShortName() == annotationName }
    val argument = annotation?.arguments?.firstOrNull { it.name?.asString() == parameterName }
    return argument?.value?.toString()
}

/**
 * Get the defaultValue from @ConfigItem annotation
 * If defaultValue is not specified it is inferred as false for Booleans,
 * while Longs and Strings yield null
 */
internal fun KSDeclaration.getConfigItemDefaultValue(): String? {
    val value = getAnnotationArgumentValue("ConfigItem", "defaultValue")
    val type = getConfigItemReturnType()
    // A missing or non-"true" Boolean yields "false"; an unparsable Long yields null; Strings are
    // quoted for use as source literals.
    return when (type) {
        "String" -> value?.let { "\"$it\"" }
        "Long" -> value?.toLongOrNull()?.toString()
        else -> java.lang.Boolean.parseBoolean(value).toString()
    }
}

internal fun KSDeclaration.getConfigItemOverrideValue(): String? {
    val value = getAnnotationArgumentValue("ConfigItem", "overrideValue")
    val type = getConfigItemReturnType()
    // Unlike the default, a missing Boolean override stays null rather than "false".
    return when (type) {
        "String" -> value?.let { "\"$it\"" }
        "Long" -> value?.toLongOrNull()?.toString()
        else -> value?.toBoolean()?.toString()
    }
}

/**
 * Get the type from @ConfigItem annotation, falling back to Boolean
 */
internal fun KSDeclaration.getConfigItemReturnType(): String {
    val value = getAnnotationArgumentValue("ConfigItem", "type")
    return when(value) {
        "Boolean", "Long", "String" -> value
        else -> "Boolean"
    }
}

/**
 * Get the test value from @ConfigItem annotation
 * If no value is specified the defaultValue is used for Strings and Longs, and true for Booleans
 */
internal fun KSDeclaration.getConfigItemTestValue(): String {
    val value = getAnnotationArgumentValue("ConfigItem", "testValue")
    val type = getConfigItemReturnType()
    // Falls back to defaultValue, then to an empty string or "0".
    return when (type) {
        "String" -> value?.let { "\"$it\"" } ?: getConfigItemDefaultValue() ?: ""
        "Long" -> value?.toLongOrNull()?.toString() ?: getConfigItemDefaultValue() ?: "0"
        else -> value?.toBoolean()?.toString() ?: "true"
    }
}

internal fun KSDeclaration.getConfigProviderName(): String {
    // For example, "FeatureConfig" becomes "FeatureConfigProvider" when providerName is empty or
    // absent.
    val providerName = getAnnotationArgumentValue("ConfigProvider", "providerName") ?: ""
    return if (providerName.isEmpty()) {
        simpleName.getShortName() + "Provider"
    } else {
        providerName
    }
}
