/*
 * Declares the id and name that any trackable subject must expose.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

interface TrackableSubject {
    val trackableId: String
    val trackableName: String
}
