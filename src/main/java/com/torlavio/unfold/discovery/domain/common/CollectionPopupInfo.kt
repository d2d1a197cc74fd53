/*
 * Carries an optional label for a collection popup, which defaults to null.
 */
package com.torlavio.unfold.discovery.domain.common

import java.io.Serializable

data class CollectionPopupInfo(
    val label: Label? = null,
) : Serializable
