package com.torlavio.unfold.data.sync.api

import com.torlavio.unfold.data.versioncontrol.DataVersionControl
import retrofit2.http.GET

/**
 * The general files of the mobile asset backend. The data version control file is the remote
 * copy of the one bundled under the same path in the app's assets.
 */
interface MobileAssetGeneralAPI {

    @GET("version_control/data_version.json")
    suspend fun fetchLatestDataVersionControl(): DataVersionControl
}
