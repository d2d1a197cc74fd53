package com.torlavio.unfold.biosite.data.biosite

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.di.BioSitesSerialization
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

import javax.inject.Inject

class BioSiteJsonConverterImpl @Inject constructor(
    // The remote form's Gson: each section is written as its own type, as publish sends it.
    @BioSitesSerialization private val gson: Gson,
) : BioSiteJsonConverter {

    /**
     * The model goes through asRemote before Gson serializes it.
     */
    override fun toJson(bioSite: BioSite): String {
        return gson.toJson(bioSite.asRemote())
    }

    override fun toJson(fonts: List<AvailableFontPack>): String {
        // Each pack is converted on its own. An empty list serializes to [].
        return gson.toJson(fonts.map { it.asRemote() })
    }
}
