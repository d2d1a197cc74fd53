/*
 * Maps each emitted social media account to its username and passes null on when the account is
 * null.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.social_feed.SocialMediaAccount
import kotlinx.coroutines.flow.FlowCollector

class UsernameCollector<T>(private val collector: FlowCollector<String?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast fails for any value that is neither a SocialMediaAccount nor null.
        value as SocialMediaAccount?
        collector.emit(value?.username)
    }
}
