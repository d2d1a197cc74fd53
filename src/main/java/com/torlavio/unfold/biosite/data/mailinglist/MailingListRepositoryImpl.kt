/*
 * Implements the mailing-list repository over the remote API: it fetches a page of audience
 * members and maps it to the domain page, downloads a CSV export into the app cache directory, and
 * deletes members by id. Only the export touches the file system.
 */
package com.torlavio.unfold.biosite.data.mailinglist

import android.content.Context
import com.torlavio.unfold.biosite.data.mailinglist.remote.DeleteAudienceMembersRequest
import com.torlavio.unfold.biosite.data.mailinglist.remote.MailingListApi
import com.torlavio.unfold.biosite.domain.mailinglist.AudienceMembersPage
import com.torlavio.unfold.biosite.domain.mailinglist.MailingListRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class MailingListRepositoryImpl @Inject constructor(
    private val mailingListApi: MailingListApi,
    private val dispatchers: CoroutineDispatchers,
    private val clock: Clock,
    @ApplicationContext private val context: Context
) : MailingListRepository {

    /**
     * Cursor and limit are passed through unchanged, and the next cursor comes back from the
     * response through the mapper.
     */
    override suspend fun getAudienceMembers(
        bioSiteId: String,
        nextPageCursor: String?,
        limit: Int?
    ): AudienceMembersPage {
        return mailingListApi
            .getAudienceMembers(
                bioSiteId = bioSiteId,
                nextPageCursor = nextPageCursor,
                limit = limit
            )
            .asBusinessEntity()
    }

    override suspend fun exportAudienceMembersCsv(bioSiteId: String, bioSiteHandle: String): String {
        // Files are named "handle-members-{date}.csv" inside the cache directory
        val date = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).apply {
            // The stamp uses the device's default locale and time zone at second resolution, so
            // two exports of one handle within the same second share a path and the later
            // overwrites the earlier.
            timeZone = TimeZone.getDefault()
        }.format(clock.currentTimeInMillis)

        val fileName = "$bioSiteHandle-members-$date.csv"

        val filePath = "${context.cacheDir.path}/$fileName"

        // The network call runs in the caller's context, and only the blocking stream copy is
        // moved to the IO dispatcher.
        val responseBody = mailingListApi.exportAudienceMembersCsv(bioSiteId)
        withContext(dispatchers.io) {
            // With no response body, requireNotNull throws IllegalArgumentException before any
            // file is opened, and use closes both streams even if copying fails.
            requireNotNull(responseBody.body()).byteStream().use { inputStream ->
                SentryFileOutputStream.Factory.create(FileOutputStream(filePath), filePath).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        return filePath
    }

    override suspend fun deleteAudienceMembers(bioSiteId: String, memberId: Array<String>) {
        // All ids go into one request, so the members are removed in a single call.
        val removeContactRequest = DeleteAudienceMembersRequest(
            ids = memberId.toList()
        )
        val response = mailingListApi.deleteAudienceMembers(
            bioSiteId = bioSiteId,
            request = removeContactRequest
        )

        // A response outside the 2xx range throws IllegalArgumentException, and its body is never
        // read.
        require(response.isSuccessful)
    }
}
