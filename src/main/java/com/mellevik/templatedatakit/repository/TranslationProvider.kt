/*
 * Suspending lookup from a key to a string, where null means there is no string. As a fun
 * interface, it can be implemented by a lambda.
 */
package com.mellevik.templatedatakit.repository

fun interface TranslationProvider {
    suspend fun getString(key: String): String?
}
