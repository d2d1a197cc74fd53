package com.torlavio.unfold.export.option.data

import android.content.Context
import androidx.annotation.StringRes
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * What the export options are built from: their titles, and whether a social app is installed
 * (asked of the package manager on the io dispatcher).
 */
class ExportOptionsDataLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shareHelper: ShareHelper,
    private val dispatchers: CoroutineDispatchers,
) {

    fun string(@StringRes id: Int): String = context.getString(id)

    suspend fun isInstalled(shareApp: ShareApp): Boolean = withContext(dispatchers.io) {
        when (shareApp) {
            ShareApp.INSTAGRAM -> shareHelper.isInstagramAvailable(context)
            ShareApp.FACEBOOK -> shareHelper.isFacebookAvailable(context)
            ShareApp.SNAPCHAT -> shareHelper.isSnapchatAvailable(context)
            ShareApp.TIKTOK -> shareHelper.isTikTokAvailable(context)
            ShareApp.PINTEREST -> shareHelper.isPinterestAvailable(context)
        }
    }
}
