/*
 * Suspending operations to register a device and add or remove group memberships.
 */
package com.torlavio.unfold.push

interface PushRepository {
    suspend fun registerDevice()

    suspend fun registerGroup(group: Group)

    suspend fun unregisterGroup(group: Group)
}
