/*
 * Keeps offering drafts in a Compose snapshot list, so changes to the list itself trigger
 * recomposition.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class OfferingSectionEditorSnapshotScreenState(
    val items: SnapshotStateList<BioSiteDraftOffering> = mutableStateListOf(),
)
