/*
 * Passes an edited bio site to the view model's repository to upload its assets.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

internal suspend fun uploadEditedPostAssets(model: LinkedSocialGridConnectedViewModel, site: BioSite) {
    model.bioSiteRepository.uploadAssets(site)
}
