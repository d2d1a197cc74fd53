/*
 * Awaits a possibly absent deferred link info; with no deferred, await returns null at once
 * instead of suspending.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.biosite.domain.links.LinkInfo

import kotlinx.coroutines.Deferred

internal class LinkInfoAwaiter(private val deferredLinkInfo: Deferred<LinkInfo>?) {
    suspend fun await(): LinkInfo? = deferredLinkInfo?.await()
}
