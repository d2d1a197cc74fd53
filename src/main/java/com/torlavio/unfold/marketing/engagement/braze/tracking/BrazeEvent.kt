/*
 * Carries an event name plus optional properties; null means none.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

import com.braze.models.outgoing.BrazeProperties

data class BrazeEvent(
    val name: String,
    val brazeProperties: BrazeProperties? = null
)
