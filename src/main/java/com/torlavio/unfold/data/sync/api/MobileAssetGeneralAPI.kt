package com.torlavio.unfold.data.sync.api

import com.torlavio.unfold.data.sync.entity.CollectionRouter
import com.torlavio.unfold.data.versioncontrol.DataVersionControl
import com.torlavio.unfold.models.TextsContainer
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The general files of the mobile asset backend. The data version control file is the remote
 * copy of the one bundled under the same path in the app's assets.
 */
interface MobileAssetGeneralAPI {

    @GET("version_control/data_version.json")
    suspend fun fetchLatestDataVersionControl(): DataVersionControl

    /** The texts of one supported locale, as the version control file lists them. */
    @GET("locales/{localeId}/data.json")
    suspend fun fetchLatestLocaleVersionFor(@Path("localeId") localeId: String): TextsContainer

    /** The collections that deep links and secret codes unlock. */
    @GET("version_control/collection_router.json")
    suspend fun fetchCollectionRouter(): List<CollectionRouter>
}
