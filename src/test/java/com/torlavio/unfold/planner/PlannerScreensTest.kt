/*
 * Drives EditCaptionViewModel through real caption and schedule use cases over an in-memory Room
 * database, reading the state it publishes and the commands it emits. Remote sources are stubs
 * that throw if ever reached, and the tracker is a dynamic proxy that only records which page a
 * caption was saved from. The view model is built and prepared once per test instance with the
 * media whose caption is old. The first test checks when saving is offered; the second saves a
 * caption and then retries one while a pending automatic post exists, a case that fails here.
 * State is read only after idling the main looper, and commands are collected by count.
 */
package com.torlavio.unfold.planner

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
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
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.interaction.UpdateMediaCaptionUseCase
import com.torlavio.unfold.planner.domain.schedule.calendar.DefaultPlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.UpdateScheduledInstagramAutoPostJobUseCase
import com.torlavio.unfold.planner.presentation.captions.EditCaptionCommand
import com.torlavio.unfold.planner.presentation.captions.EditCaptionInteraction
import com.torlavio.unfold.planner.presentation.captions.EditCaptionState
import com.torlavio.unfold.planner.presentation.captions.EditCaptionViewModel
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductPage
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlannerScreensTest {

    /**
     * In-memory database; Room would reject main-thread queries without allowMainThreadQueries,
     * and the tests run on the main thread under Robolectric.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<android.app.Application>(),
        PlannerDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Unconfined dispatchers start the view model's and repositories' work at once on the calling
     * thread.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val calendar = DefaultPlannerScheduleCalendar()
    private val authLocal = PlannerAuthLocalDataSourceImpl(database.connectedAccountDao())
    private val mediaRepository = PlannerMediaRepositoryImpl(
        PlannerMediaLocalDataSourceImpl(database.plannerMediaDao(), DefaultPlannerMediaFileManager(dispatchers)),
        Lazy<PlannerMediaRemoteDataSource> { error("not used") },
        authLocal,
        PlannerExceptionTransformer(),
        PlannerDataLoaderErrorHolder(),
        dispatchers,
    )
    private val scheduleRepository = PlannerScheduleRepositoryImpl(
        PlannerScheduleLocalDataSourceImpl(database.plannerScheduleDao()),
        DefaultPlannerScheduleRemoteDataSource { error("not used") as PostSchedulerApi },
        authLocal,
    )
    /**
     * java.lang.reflect.Proxy implements the remote auth interface with a handler that throws for
     * every method; no account is connected through it in these tests.
     */
    private val authRepository = PlannerAuthRepositoryImpl(
        authLocal,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlannerAuthRemoteDataSource::class.java)) { _, _, _ ->
            error("not used")
        } as PlannerAuthRemoteDataSource,
        DefaultPlannerAuthInMemoryDataSource(),
        PlannerExceptionTransformer(),
    )
    /**
     * Filled by the tracker proxy with the page passed to each userSavesCaption call, in call
     * order.
     */
    private val savedCaptions = mutableListOf<ProductPage>()
    /**
     * The handler records the first argument of userSavesCaption and answers every tracker call
     * with null.
     */
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlannerTracker::class.java)) { _, method, args ->
        if (method.name == "userSavesCaption") savedCaptions += args[0] as ProductPage
        null
    } as PlannerTracker

    /**
     * Its caption old is the starting text; typing old again counts as no change.
     */
    private val media = PlannerMedia(id = "m1", userId = "u1", mediaUrl = "/tmp/m1.jpg", caption = "old")

    /**
     * prepare runs in apply, so every test starts from the same prepared state.
     */
    private val viewModel = EditCaptionViewModel(
        UpdateMediaCaptionUseCase(
            mediaRepository,
            GetActiveMediaScheduleUseCase(scheduleRepository, calendar),
            UpdateScheduledInstagramAutoPostJobUseCase(scheduleRepository, GetLastAccessedAccountUseCase(authRepository)),
            calendar,
        ),
        tracker,
        dispatchers,
    ).apply {
        prepare(PlannerMediaViewEntity.fromDomainEntity(media), 10, 1, 1, ProductPage.PlannerEditor)
    }

    @After
    fun close() = database.close()

    @Test
    fun saveIsOfferedOnlyForAChangedCaptionWithinTheLimits() = runBlocking {
        viewModel.handleUserInteraction(EditCaptionInteraction.OnCaptionContentChanged("old", 0, 0))
        assertFalse(state().isSaveButtonEnabled)

        viewModel.handleUserInteraction(EditCaptionInteraction.OnCaptionContentChanged("new #a #b", 2, 0))
        assertFalse(state().isSaveButtonEnabled)
        assertEquals(EditCaptionState.ColorState.OVER_LIMIT, state().hashtagCounterColorState)
        assertEquals(EditCaptionState.ColorState.DEFAULT, state().charCounterColorState)

        viewModel.handleUserInteraction(EditCaptionInteraction.OnCaptionContentChanged("new #a", 1, 0))
        assertTrue(state().isSaveButtonEnabled)
    }

    @Test
    fun savingStoresTheCaptionAndAFailedAutoPostUpdateOffersARetry() = runBlocking {
        mediaRepository.storeImportedMedias("u1", listOf(media))
        viewModel.handleUserInteraction(EditCaptionInteraction.OnCaptionContentChanged("new", 0, 0))
        viewModel.handleUserInteraction(EditCaptionInteraction.OnSaveButtonClicked)
        // ShowFullscreenLoader then CloseScreen mark a successful save.
        assertEquals(listOf(EditCaptionCommand.ShowFullscreenLoader, EditCaptionCommand.CloseScreen), commands(2))
        assertEquals("new", mediaRepository.mediaById("m1")?.caption)
        // The tracker saw one save, made from the page given to prepare.
        assertEquals(listOf(ProductPage.PlannerEditor), savedCaptions)

        // A pending automatic post must get the new caption too; with no account connected that
        // fails, and the caption stays as it was.
        scheduleRepository.store(
            PlannerSchedule(
                userId = "u1", mediaId = "m1", timeInMillis = System.currentTimeMillis() + 3_600_000,
                type = PlannerScheduleType.AUTO_POST, jobId = 7, status = PlannerAutomaticScheduleStatus.SCHEDULED,
            )
        )
        viewModel.handleUserInteraction(EditCaptionInteraction.OnCaptionContentChanged("newer", 0, 0))
        viewModel.handleUserInteraction(EditCaptionInteraction.OnRetrySaveButtonClicked)
        // The loader is hidden and a retry dialog offered instead of closing the screen.
        assertEquals(
            listOf(
                EditCaptionCommand.ShowFullscreenLoader,
                EditCaptionCommand.HideFullscreenLoader,
                EditCaptionCommand.ShowRetrySavingCaptionDialog,
            ),
            commands(3)
        )
        // Still the caption from the first save, not newer.
        assertEquals("new", mediaRepository.mediaById("m1")?.caption)
    }

    /**
     * Idling the main looper runs posted work first; the cast throws if the screen is not in
     * Success.
     */
    private fun state(): EditCaptionState {
        shadowOf(Looper.getMainLooper()).idle()
        return (viewModel.screenComponent.value as ComponentState.Success).result
    }

    /**
     * take(count) suspends until that many commands have come and then ends collection, so count
     * must match the commands the preceding actions emit.
     */
    private suspend fun commands(count: Int): List<ViewCommand> = viewModel.commandFlow.take(count).toList()
}
