/*
 * Runs the planner's data layer against an in-memory Room database, wiring the real repositories
 * and use cases together and replacing only the remote auth source and the post-scheduling API
 * with fakes defined at the bottom. JUnit builds a new instance of the class for every test
 * method, so each test gets a fresh database, fresh fakes and a new value of now, and the database
 * is closed afterwards. The media test imports batches and then reads the visible grid and the
 * hidden list. The account test connects two accounts, switches between them, then makes the token
 * refresh fail. The sync test seeds local automatic-post schedules and a remote job list, then
 * checks which schedules and media remain.
 */
package com.torlavio.unfold.planner

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.planner.data.auth.PlannerAuthRepositoryImpl
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSourceImpl
import com.torlavio.unfold.planner.data.auth.memory.DefaultPlannerAuthInMemoryDataSource
import com.torlavio.unfold.planner.data.auth.remote.PlannerAuthRemoteDataSource
import com.torlavio.unfold.planner.data.database.PlannerDatabase
import com.torlavio.unfold.planner.data.exception.PlannerDataLoaderErrorHolder
import com.torlavio.unfold.planner.data.exception.PlannerExceptionTransformer
import com.torlavio.unfold.planner.data.media.PlannerMediaRepositoryImpl
import com.torlavio.unfold.planner.data.media.local.PlannerMediaLocalDataSourceImpl
import com.torlavio.unfold.planner.data.media.local.file.DefaultPlannerMediaFileManager
import com.torlavio.unfold.planner.data.media.remote.PlannerMediaRemoteDataSource
import com.torlavio.unfold.planner.data.schedule.PlannerScheduleRepositoryImpl
import com.torlavio.unfold.planner.data.schedule.local.PlannerScheduleLocalDataSourceImpl
import com.torlavio.unfold.planner.data.schedule.remote.DefaultPlannerScheduleRemoteDataSource
import com.torlavio.unfold.planner.data.schedule.remote.api.PostSchedulerApi
import com.torlavio.unfold.planner.data.schedule.remote.entity.CountAutomaticScheduledPostsResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.DeleteScheduleJobsRequestBody
import com.torlavio.unfold.planner.data.schedule.remote.entity.InstagramPostSchedulerResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.ListAutomaticScheduledPostsResponse
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.RefreshAccountTokenUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.SwitchAccountUseCase
import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkInterpreter
import com.torlavio.unfold.planner.domain.deeplink.entity.PlannerDeepLink
import com.torlavio.unfold.planner.domain.exception.PlannerException
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.interaction.HideMediaUseCase
import com.torlavio.unfold.planner.domain.media.interaction.ObserverAddedMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.ObserverHiddenMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.StoreImportedMediasUseCase
import com.torlavio.unfold.planner.domain.schedule.calendar.DefaultPlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.interaction.ListAutomaticScheduledPostsUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.SyncAutomaticScheduledPostsUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlannerDataTest {

    /**
     * Room rejects queries on the main thread unless allowMainThreadQueries is set, and under
     * Robolectric the tests run on the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<android.app.Application>(),
        PlannerDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Every dispatcher is Unconfined, so work the code under test dispatches starts at once on the
     * calling thread, up to its first suspension, instead of on a background pool.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val calendar = DefaultPlannerScheduleCalendar()
    /**
     * Read once per test instance; the fake's access times and all schedule times are offsets from
     * it, e.g. a past post at now - 60_000 and a later one at now + 3_600_000, one hour ahead.
     */
    private val now = System.currentTimeMillis()

    /**
     * The same local auth source goes to the auth, media and schedule repositories, so all three
     * read the same account rows.
     */
    private val authLocal = PlannerAuthLocalDataSourceImpl(database.connectedAccountDao())
    /**
     * Kept as a field so a test can set refreshFailure before triggering a refresh.
     */
    private val remoteAuth = FakeRemoteAuth()
    private val authRepository = PlannerAuthRepositoryImpl(
        authLocal, remoteAuth, DefaultPlannerAuthInMemoryDataSource(), PlannerExceptionTransformer()
    )
    /**
     * The remote media source is a Lazy that throws if it is ever resolved, so any remote media
     * fetch fails the test at once.
     */
    private val mediaRepository = PlannerMediaRepositoryImpl(
        PlannerMediaLocalDataSourceImpl(database.plannerMediaDao(), DefaultPlannerMediaFileManager(dispatchers)),
        Lazy<PlannerMediaRemoteDataSource> { error("no remote media in these tests") },
        authLocal,
        PlannerExceptionTransformer(),
        PlannerDataLoaderErrorHolder(),
        dispatchers,
    )
    /**
     * Kept as a field so a test can set the posts it returns and read the status filter it
     * received; the remote data source gets it through a lambda.
     */
    private val postSchedulerApi = FakePostSchedulerApi()
    private val scheduleRepository = PlannerScheduleRepositoryImpl(
        PlannerScheduleLocalDataSourceImpl(database.plannerScheduleDao()),
        DefaultPlannerScheduleRemoteDataSource { postSchedulerApi },
        authLocal,
    )
    /**
     * Shared by the account test and the sync use cases; it returns the account currently marked
     * as last accessed.
     */
    private val lastAccessed = GetLastAccessedAccountUseCase(authRepository)

    /**
     * Runs after each test, closing that instance's database.
     */
    @After
    fun close() = database.close()

    @Test
    fun importedMediasGoOnTopOfTheGridAndHiddenOnesLeaveIt() = runBlocking {
        val store = StoreImportedMediasUseCase(mediaRepository)
        store.execute(USER, listOf(media("old-1"), media("old-2")))
        store.execute(USER, listOf(media("new")))

        val grid = ObserverAddedMediaCase(mediaRepository).execute(USER).first()
        assertEquals(listOf("new", "old-1", "old-2"), grid.map { it.id })

        // grid[1] is old-1, so the grid keeps new and old-2 and the hidden list holds only old-1.
        HideMediaUseCase(mediaRepository).execute(listOf(grid[1]))
        assertEquals(listOf("new", "old-2"), ObserverAddedMediaCase(mediaRepository).execute(USER).first().map { it.id })
        assertEquals(listOf("old-1"), ObserverHiddenMediaCase(mediaRepository).execute(USER).first().map { it.id })
    }

    @Test
    fun switchingMakesAnAccountCurrentAndAnExpiredRefreshFlagsIt() = runBlocking {
        // The fake gives each connection the next access time, now + 1 for a and now + 2 for b, so
        // b is the last accessed one before the switch.
        authRepository.connectWithSpecificProfessionalAccount(BusinessAccount("a", "first", null), "token")
        authRepository.connectWithSpecificProfessionalAccount(BusinessAccount("b", "second", null), "token")
        // now + 10_000 is later than either access time the fake handed out, so switching to a
        // with this clock makes a the last accessed account.
        val clock = object : Clock {
            override val currentTimeInMillis: Long = now + 10_000
        }
        SwitchAccountUseCase(authRepository, clock).execute(authRepository.observeConnectedAccountById("a").first()!!)
        assertEquals("a", lastAccessed.execute()?.userId)

        // A 401 response; the test expects the repository to turn it into
        // PlannerException.TokenExpired.
        remoteAuth.refreshFailure = HttpException(Response.error<Any>(401, "{}".toResponseBody()))
        // runCatching keeps the thrown exception so it can be asserted instead of ending the test.
        val failure = runCatching { RefreshAccountTokenUseCase(authRepository).execute(lastAccessed.execute()!!) }
        assertSame(PlannerException.TokenExpired, failure.exceptionOrNull())
        assertSame(PlannerException.TokenExpired, lastAccessed.execute()?.error)
        // Account b was not refreshed, so its error must stay null.
        assertNull(authRepository.observeConnectedAccountById("b").first()?.error)
    }

    @Test
    fun syncDropsFinishedAndUnknownJobsAndKeepsFailedOnes() = runBlocking {
        // The account is connected for USER so that lastAccessed, which the sync and list use
        // cases receive, returns an account for that user.
        authRepository.connectWithSpecificProfessionalAccount(BusinessAccount(USER, "user", null), "token")
        StoreImportedMediasUseCase(mediaRepository).execute(USER, listOf(media("posted"), media("failed"), media("lost")))
        val past = now - 60_000
        // Jobs 1 to 3 are one minute in the past, so the sync treats them as due; job 4, an hour
        // ahead, is not.
        scheduleRepository.store(autoPost("posted", past, jobId = 1))
        scheduleRepository.store(autoPost("failed", past, jobId = 2))
        scheduleRepository.store(autoPost("lost", past, jobId = 3))
        scheduleRepository.store(autoPost("later", now + 3_600_000, jobId = 4))
        // Job 1 is reported finished and job 2 failed; job 3 is absent from the list, so it stands
        // for a job the server no longer knows.
        postSchedulerApi.posts = listOf(remotePost(1, "FINISHED"), remotePost(2, "ERROR"))

        SyncAutomaticScheduledPostsUseCase(
            scheduleRepository,
            mediaRepository,
            ListAutomaticScheduledPostsUseCase(scheduleRepository, lastAccessed),
            lastAccessed,
            calendar,
        ).execute()

        val schedules = scheduleRepository.observeAllForUser(USER).first()
        // posted was finished and lost was unknown, so both are gone; failed and later stay in
        // that order.
        assertEquals(listOf("failed", "later"), schedules.map { it.mediaId })
        assertEquals(PlannerAutomaticScheduleStatus.ERROR, schedules.first().status)
        // Shows the sync asks the API only for jobs with these two statuses.
        assertEquals("FINISHED,ERROR", postSchedulerApi.requestedStatus)
        // The media of the finished post is removed; the others stay.
        assertEquals(listOf("failed", "lost"), ObserverAddedMediaCase(mediaRepository).execute(USER).first().map { it.id })
    }

    @Test
    fun plannerLinksOfTheReminderOpenTheirMedia() {
        assertEquals(PlannerDeepLink.ManageMedia("u1", "m1"), PlannerDeepLinkInterpreter.interpret("manage/u1/m1"))
        assertNull(PlannerDeepLinkInterpreter.interpret("manage/u1"))
        assertNull(PlannerDeepLinkInterpreter.interpret("calendar"))
        assertNull(PlannerDeepLinkInterpreter.interpret(null))
    }

    /**
     * Every media belongs to USER and has an empty caption.
     */
    private fun media(id: String) = PlannerMedia(id = id, userId = USER, mediaUrl = "/tmp/$id.jpg", caption = "")

    /**
     * Every schedule is an AUTO_POST for USER in status SCHEDULED; jobId is what the fake API's
     * posts carry.
     */
    private fun autoPost(mediaId: String, time: Long, jobId: Long) = PlannerSchedule(
        userId = USER,
        mediaId = mediaId,
        timeInMillis = time,
        type = PlannerScheduleType.AUTO_POST,
        jobId = jobId,
        status = PlannerAutomaticScheduleStatus.SCHEDULED,
    )

    /**
     * Only jobId and status vary; the test pairs them with the local schedules by jobId.
     */
    private fun remotePost(jobId: Long, status: String) =
        ListAutomaticScheduledPostsResponse.ScheduledPost(jobId = jobId, userId = USER, scheduleAt = 0, status = status)

    /**
     * Inner, so it can read now; only business-account connection, logout and refresh are usable,
     * and the other fetches throw.
     */
    private inner class FakeRemoteAuth : PlannerAuthRemoteDataSource {
        var refreshFailure: Throwable? = null
        // Pre-incremented on each connection, so the first connected account gets now + 1 and each
        // later one a strictly later time.
        private var accessTime = now

        override suspend fun fetchPersonalAccountData(code: String) = error("not used")
        override suspend fun fetchProfessionalAccountData(code: String) = error("not used")
        override suspend fun fetchProfessionalAccountDataForBusinessAccount(
            instagramBusinessAccount: BusinessAccount,
            shortAccessToken: String
        ): PlannerConnectedAccount = PlannerConnectedAccount.Instagram(
            instagramBusinessAccount.id, instagramBusinessAccount.username, PlannerConnectedAccountType.BUSINESS,
            null, "long-$shortAccessToken", now, 3600, ++accessTime, null,
        )
        override suspend fun logoutFromFacebook(account: PlannerConnectedAccount) = Unit
        // Always throws: the failure set by the test, or an IllegalStateException when none was
        // set.
        override suspend fun refreshInstagramAccessToken(account: PlannerConnectedAccount): PlannerConnectedAccount =
            throw refreshFailure ?: error("no failure set")
    }

    /**
     * Returns the posts set by the test for listing and counting, records the status filter of the
     * last list call, and accepts scheduling, patching and deleting without effect.
     */
    private class FakePostSchedulerApi : PostSchedulerApi {
        var posts: List<ListAutomaticScheduledPostsResponse.ScheduledPost> = emptyList()
        var requestedStatus: String? = null

        override suspend fun scheduleInstagramPostPublishing(
            userId: String, scheduleAt: Long, caption: String, token: String, mediaType: String?, body: RequestBody
        ) = InstagramPostSchedulerResponse(jobId = 1)
        override suspend fun patchInstagramSchedule(jobId: Long, userId: String, token: String, scheduleAt: Long, caption: String) = Unit
        override suspend fun deleteScheduledJobs(userId: String, token: String, body: DeleteScheduleJobsRequestBody) = Unit
        /**
         * The count is the size of the same list the listing returns, so both stay consistent.
         */
        override suspend fun countAutomaticScheduledPosts(userId: String, token: String) = CountAutomaticScheduledPostsResponse(posts.size)
        override suspend fun listAutomaticScheduledPosts(
            userId: String, token: String, offset: Int?, limit: Int?, status: String?
        ): ListAutomaticScheduledPostsResponse {
            requestedStatus = status
            return ListAutomaticScheduledPostsResponse(posts = posts)
        }
    }

    /**
     * The single user every media, schedule and remote post in these tests belongs to.
     */
    private companion object {
        const val USER = "user-1"
    }
}
