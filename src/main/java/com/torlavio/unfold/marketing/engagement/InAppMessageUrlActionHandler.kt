/*
 * Contract pairing a synchronous URL check with a suspending handler for in-app message URL
 * actions.
 */
package com.torlavio.unfold.marketing.engagement

interface InAppMessageUrlActionHandler {
    fun canHandleUrlAction(url: String): Boolean
    suspend fun handleUrlAction(url: String)
}
