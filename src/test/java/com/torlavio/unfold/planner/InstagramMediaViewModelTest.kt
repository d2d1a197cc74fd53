/*
 * Builds planner view models by reflection on top of real repository implementations over an
 * in-memory Room database. Saving an account or storing medias through the test's own references
 * therefore changes what the view models observe. Types in known get shared instances, and other
 * interfaces become proxies from absent. Any other class is built from a public constructor, with
 * each parameter resolved the same way. Every dispatcher is Unconfined, so coroutines start on the
 * calling thread. Tests read state by polling while idling the main looper, and read commands from
 * commandFlow under a five-second timeout.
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
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.DefaultPlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterCommand
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterInteraction
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterState
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterViewModel
import com.torlavio.unfold.planner.presentation.manage.ManageMediaCommand
import com.torlavio.unfold.planner.presentation.manage.ManageMediaInteraction
import com.torlavio.unfold.planner.presentation.manage.ManageMediaViewModel
import com.torlavio.unfold.planner.presentation.media.InstagramMediaCommand
import com.torlavio.unfold.planner.presentation.media.InstagramMediaInteraction
import com.torlavio.unfold.planner.presentation.media.InstagramMediaState
import com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Lazy
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The grid's view model over the planner's own database; Instagram can't be reached (its remote
 * source fails) and the user has no membership.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstagramMediaViewModelTest {

    /**
     * Built as a field, so each test gets a fresh empty database; main-thread queries are allowed
     * because, with Unconfined dispatchers, the DAOs run on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<android.app.Application>(),
        PlannerDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Unconfined everywhere means io, main and default work all start on whichever thread launches
     * it, here the test thread.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * One auth local source is shared by the media, schedule and auth repositories, so a single
     * saveConnectedAccount is seen by all three.
     */
    private val authLocal = PlannerAuthLocalDataSourceImpl(database.connectedAccountDao())
    /**
     * Asking the Lazy for the remote media source throws, so every load that needs it ends in an
     * error.
     */
    private val mediaRepository = PlannerMediaRepositoryImpl(
        PlannerMediaLocalDataSourceImpl(database.plannerMediaDao(), DefaultPlannerMediaFileManager(dispatchers)),
        Lazy<PlannerMediaRemoteDataSource> { error("offline") },
        authLocal,
        PlannerExceptionTransformer(),
        PlannerDataLoaderErrorHolder(),
        dispatchers,
    )
    /**
     * Looked up by exact Class, so a constructor parameter typed as a subtype or supertype of a
     * key isn't matched here. The schedule repository's API supplier throws, and the cast only
     * gives that lambda its return type.
     */
    private val known: Map<Class<*>, Any> = mapOf(
        CoroutineDispatchers::class.java to dispatchers,
        android.content.Context::class.java to ApplicationProvider.getApplicationContext<android.app.Application>(),
        PlannerMediaRepository::class.java to mediaRepository,
        PlannerScheduleCalendar::class.java to DefaultPlannerScheduleCalendar(),
        PlannerScheduleRepository::class.java to PlannerScheduleRepositoryImpl(
            PlannerScheduleLocalDataSourceImpl(database.plannerScheduleDao()),
            DefaultPlannerScheduleRemoteDataSource { error("offline") as PostSchedulerApi },
            authLocal,
        ),
        PlannerAuthRepository::class.java to PlannerAuthRepositoryImpl(
            authLocal,
            absent(PlannerAuthRemoteDataSource::class.java),
            DefaultPlannerAuthInMemoryDataSource(),
            PlannerExceptionTransformer(),
        ),
    )

    /**
     * A free user may import at most two medias; the third test's gallery limit and membership
     * offers come from this value.
     */
    private val viewModel = build(InstagramMediaViewModel::class.java).apply { setMaxMediaFreeUser(2) }

    /**
     * Closed after each test, since every instance opens its own database.
     */
    @After
    fun close() = database.close()

    @Test
    fun theGridShowsTheAccountsOwnMediasFlaggedWhenInstagramFailsAndAnErrorWithNothingToShow() = runBlocking {
        // The account is saved before initialize, so the view model has a connected account from
        // the start.
        authLocal.saveConnectedAccount(account)
        viewModel.initialize()
        // With the remote failing and nothing stored, the component must reach Error; awaitState
        // returns its last value on timeout, so this assertion still decides the outcome.
        val error = awaitState { it is ComponentState.Error }
        assertTrue(error is ComponentState.Error)

        // Storing medias after the error must move the component to Success, listing them in order
        // with errorToLoadMedias set.
        mediaRepository.storeImportedMedias(USER, listOf(media("m1"), media("m2")))
        @Suppress("UNCHECKED_CAST")
        val state = awaitState { it is ComponentState.Success } as ComponentState.Success<InstagramMediaState>
        assertEquals(listOf("m1", "m2"), state.result.medias.map { it.id })
        assertTrue(state.result.errorToLoadMedias)
    }

    @Test
    fun selectionOpensAndClosesTheActionMenuAndBackLeavesOnlyWithoutOne() = runBlocking {
        viewModel.handleUserInteraction(InstagramMediaInteraction.MediaAction.MediaClicked(media("m1")))
        viewModel.handleUserInteraction(InstagramMediaInteraction.MediaAction.MediaClicked(media("m2")))
        viewModel.handleUserInteraction(InstagramMediaInteraction.BackButtonPressed)
        viewModel.handleUserInteraction(InstagramMediaInteraction.BackButtonPressed)
        // Four interactions give three commands: the menu opens once and closes once, and a back
        // press with nothing selected is passed on; the selection ends up empty.
        assertEquals(
            listOf(
                InstagramMediaCommand.OpenMediaActionMenu,
                InstagramMediaCommand.CloseMediaActionMenu,
                InstagramMediaCommand.DelegateBackPressedEvent,
            ),
            commands(3)
        )
        assertTrue(viewModel.selectedPlannerMedias.isEmpty())
    }

    @Test
    fun aFreeUserPicksOnlyTheImportsLeftAndIsOfferedMembershipBeyondThem() = runBlocking {
        authLocal.saveConnectedAccount(account)
        viewModel.initialize()
        // Only waits out loading; which state follows isn't checked here.
        awaitState { it !is ComponentState.Loading }
        viewModel.handleUserInteraction(InstagramMediaInteraction.AddMediaToGridViewClicked)
        mediaRepository.storeImportedMedias(USER, listOf(media("m1"), media("m2")))
        viewModel.handleUserInteraction(InstagramMediaInteraction.AddMediaToGridViewClicked)
        viewModel.handleUserInteraction(InstagramMediaInteraction.UserSelectedMediasFromGallery(listOf("content://a")))
        // With the limit of 2 and nothing stored, the picker opens for 2 − 0 = 2 items. After two
        // medias are stored, 2 − 2 = 0 remain, so another add and a gallery pick of one item each
        // get the membership offer.
        assertEquals(
            listOf(
                InstagramMediaCommand.OpenGalleryPicker(maxItemsAllowed = 2),
                InstagramMediaCommand.OpenPremiumBenefits.AsAddMore,
                InstagramMediaCommand.OpenPremiumBenefits.AsAddMore,
            ),
            commands(3)
        )
    }

    @Test
    fun thePlannerPageShowsTheOnboardingUntilAnAccountIsConnectedAndRelaysAddToFeed() = runBlocking {
        // The router view model is built the same way and sees authLocal through the shared auth
        // repository.
        val router = build(HomePlannerRouterViewModel::class.java)
        router.initialize()
        idleUntil { router.homeRouterComponent.value is ComponentState.Success }
        // With no account saved yet, the router shows onboarding.
        assertEquals(ComponentState.Success(HomePlannerRouterState.OnBoardScreen), router.homeRouterComponent.value)

        authLocal.saveConnectedAccount(account)
        // Saving an account must switch the router to AccountMedia without another initialize
        // call.
        idleUntil { router.homeRouterComponent.value == ComponentState.Success(HomePlannerRouterState.AccountMedia) }
        assertEquals(ComponentState.Success(HomePlannerRouterState.AccountMedia), router.homeRouterComponent.value)

        router.handleUserInteraction(HomePlannerRouterInteraction.AddToFeedPlanner)
        // take(1) ends collection after the first command, and withTimeout turns a missing command
        // into a failure rather than a hang.
        assertEquals(HomePlannerRouterCommand.AddToFeedPlanner, withTimeout(5_000) { router.commandFlow.take(1).toList() }.single())
    }

    @Test
    fun manageMediaSharesAsProfessionalAndRefusesAScheduleInThePast() = runBlocking {
        authLocal.saveConnectedAccount(account)
        val manage = build(ManageMediaViewModel::class.java)
        manage.initialize(PlannerMediaViewEntity.fromDomainEntity(media("m1")), ProductPage.PlannerEditor)
        // done is always false, so this idles the main looper for the full two seconds to let
        // initialize settle.
        idleUntil { false }

        manage.handleUserInteraction(ManageMediaInteraction.OnShareButtonClicked)
        manage.handleUserInteraction(ManageMediaInteraction.OnScheduleDateSelected(2000, 0, 1))
        manage.handleUserInteraction(ManageMediaInteraction.OnScheduleTimeSelected(10, 0))
        // Four commands are expected: sharing as a professional account, a time prompt after the
        // date, the invalid-time message for a schedule in a long-past year, and a fresh time
        // prompt.
        val sent = withTimeout(5_000) { manage.commandFlow.take(4).toList() }
        assertTrue(sent[0] is ManageMediaCommand.ShareMediaAsProfessionalAccount)
        assertTrue(sent[1] is ManageMediaCommand.SelectTimeCommand)
        assertEquals(ManageMediaCommand.ShowInvalidScheduleTimeMessage, sent[2])
        assertTrue(sent[3] is ManageMediaCommand.SelectTimeCommand)
    }

    /**
     * Gives up silently after two seconds, so callers assert afterwards instead of relying on done
     * having become true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 2_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Polls mediaComponent every 10 ms for up to five seconds, idling the main looper between
     * reads; on timeout it returns whatever the value is, possibly null.
     */
    private fun awaitState(
        predicate: (ComponentState<*>) -> Boolean
    ): ComponentState<*>? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.mediaComponent.value
            if (state != null && predicate(state)) return state
            Thread.sleep(10)
        }
        return viewModel.mediaComponent.value
    }

    /**
     * Interactions are sent before this starts collecting, so the tests rely on commandFlow
     * holding commands until they are collected.
     */
    private suspend fun commands(count: Int): List<ViewCommand> =
        withTimeout(5_000) { viewModel.commandFlow.take(count).toList() }

    /** Builds [type] from its constructor, with the known parts and absent services elsewhere. */
    private fun <T> build(type: Class<T>): T {
        // A type listed in known gets its shared instance.
        known[type]?.let { return type.cast(it) }
        // Any other interface gets a proxy that answers nothing.
        if (type.isInterface) return absent(type)
        // An abstract class missing from known fails at once, with the type in the message.
        check(!Modifier.isAbstract(type.modifiers)) { "no part for $type" }
        // getConstructors returns public constructors in no set order, so a class with more than
        // one could be built with any of them.
        val constructor = type.constructors.first()
        // Each parameter is built by the same rules, so a constructor's whole graph resolves to
        // known instances, proxies or further constructed classes.
        return type.cast(constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray()))
    }

    /** A service that answers nothing: no values, empty flows. */
    private fun <T> absent(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                // Flow-returning calls get an empty flow, so a collector finishes at once.
                Flow::class.java -> emptyFlow<Any>()
                // A proxy handler can't return null for a primitive return type without the call
                // throwing, so false and zero are given instead.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                Void.TYPE -> null
                else -> null
            }
        }
    )

    private companion object {
        // The user id shared by the account and every media.
        const val USER = "u1"
        // A business Instagram account stamped with the current time.
        val account = PlannerConnectedAccount.Instagram(
            USER, "handle", PlannerConnectedAccountType.BUSINESS, null, "token",
            System.currentTimeMillis(), 3600, 1, null,
        )

        // Each media belongs to USER, the saved account's user.
        fun media(id: String) = PlannerMedia(id = id, userId = USER, mediaUrl = "/tmp/$id.jpg", caption = "")
    }
}
