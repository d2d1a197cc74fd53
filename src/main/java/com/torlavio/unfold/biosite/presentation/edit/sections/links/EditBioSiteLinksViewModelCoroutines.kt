/*
 * Extension helpers on EditBioSiteLinksViewModel: one refills the snapshot-backed link list in
 * place, the other fetches a whole-number currency for a BioSite and stores it in screen state.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal fun EditBioSiteLinksViewModel.replaceCurrentLinks(
    links: List<SectionLinkUiModel>
): SnapshotStateList<SectionLinkUiModel> {
    // Clearing and refilling this list, rather than assigning a new one, keeps the same
    // SnapshotStateList, so anything reading it sees the new contents; that same list is returned.
    val currentLinks = snapshotState.currentLinks
    currentLinks.clear()
    currentLinks.addAll(links)
    return currentLinks
}

internal suspend fun EditBioSiteLinksViewModel.loadWholeNumberCurrency(
    bioSite: BioSite
) {
    // Failures are ignored; the screen state keeps its current currency.
    try {
        val currency = paymentsRepository.getSupportedCurrency(bioSite.id)
            .wholeNumbersOnly()
        _screenState.update {
            it.copy(
                userCurrency = currency
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being swallowed by the
        // general catch below.
        throw e
    } catch (ignore: Exception) {
    }
}
