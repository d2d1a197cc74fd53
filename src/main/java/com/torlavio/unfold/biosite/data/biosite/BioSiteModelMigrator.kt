package com.torlavio.unfold.biosite.data.biosite

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.di.BioSiteRemoteSerialization
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import javax.inject.Inject

/**
 * Reads the bio sites stored locally (the JSON of the domain model) back into domain models.
 * A row that can't be read throws, and callers decide what to drop.
 */
class BioSiteModelMigrator @Inject constructor(
    @BioSiteRemoteSerialization private val gson: Gson,
) {

    fun convertToBusinessModel(local: BioSiteLocal): BioSite =
        requireNotNull(gson.fromJson(local.dataModelJson, BioSite::class.java))

    fun convertToBusinessModel(locals: List<BioSiteLocal>): List<BioSite> =
        locals.map { convertToBusinessModel(it) }
}
