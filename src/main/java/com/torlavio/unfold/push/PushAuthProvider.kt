/*
 * Supplies a nullable id and a flow that emits on each auth change.
 */
package com.torlavio.unfold.push

import kotlinx.coroutines.flow.Flow

interface PushAuthProvider {
    suspend fun getSquarespaceId(): String?
    val authChanged: Flow<Unit>
}
