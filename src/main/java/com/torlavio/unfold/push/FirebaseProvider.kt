/*
 * Suspending source of a device id and a messaging token, both non-null.
 */
package com.torlavio.unfold.push

interface FirebaseProvider {
    suspend fun deviceId(): String

    suspend fun messagingToken(): String
}
