/*
 * Converts identifiers between camelCase, snake_case and PascalCase by regex replacement.
 */
package com.torlavio.unfold.config.processor

import java.util.Locale

private val camelRegex = "(?<=[a-zA-Z])[A-Z]".toRegex()
private val snakeRegex = "_[a-zA-Z0-9]".toRegex()

fun String.camelToSnakeCase(): String {
    // The lookbehind needs a letter before a capital, so "isV2Enabled" becomes "is_v2enabled".
    return camelRegex.replace(this) { "_${it.value}" }.lowercase()
}

fun String.snakeToCamelCase(): String {
    // Lowercasing first makes "FOO_BAR" become "fooBar".
    return lowercase().replace(snakeRegex) {
        it.value.replace("_", "").uppercase()
    }
}

fun String.snakeToPascalCase(): String =
    snakeToCamelCase().replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }
