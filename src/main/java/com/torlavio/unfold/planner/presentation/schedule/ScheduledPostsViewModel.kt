/*
 * Shows the scheduled posts of the last accessed connected account and handles deleting and
 * rescheduling them. After initializeComponents runs, each non-null account emission starts
 * observing that account's schedules. Each non-empty list is joined with its medias and published
 * as view entities, while an empty list closes the screen. A failed automatic schedule or a failed
 * delete stores the post in offeredReschedule. Later interactions from the offer or retry dialog
 * read that post back, so they only work after one has been stored.
 */
package com.torlavio.unfold.planner.presentation.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.interaction.GetUserScheduledMediasUseCase
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.entity.toScheduledMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerManager
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductPage
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import unnamed.ThrowingHelper

class ScheduledPostsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
    private val getUserScheduledMediasUseCase: GetUserScheduledMediasUseCase,
    private val postSchedulerManager: PostSchedulerManager,
    private val plannerMediaRepository: PlannerMediaRepository,
    private val plannerTracker: PlannerTracker
) : BaseViewModel() {

    /**
     * Set only from the onEach of the schedule flow, which runs on dispatchers.main because flowOn
     * applies to the operators above it.
     */
    private val _scheduledPostsComponent: MutableLiveData<List<ScheduledMediaViewEntity>> = MutableLiveData()
    val scheduledPostsComponent: LiveData<List<ScheduledMediaViewEntity>> = _scheduledPostsComponent

    /*
     Kept when automatic schedule fails or a delete fails, so the post can be
     rescheduled or deleted again from the offer.
    */
    private var offeredReschedule: ScheduledMediaViewEntity? = null

    /**
     * Holds the schedule collection of the current account, so the next account emission can
     * cancel it before starting its own.
     */
    private var scheduledPostsJob: Job? = null

    /**
     * Both formats use the default locale at construction time and are passed to
     * toScheduledMediaViewEntity for every entity.
     */
    private val dateFormat = DateFormat.getDateInstance(
        DateFormat.SHORT,
        Locale.getDefault()
    )
    private val timeFormat = DateFormat.getTimeInstance(
        DateFormat.SHORT,
        Locale.getDefault()
    )

    /**
     * launchIn returns at once, so this does not suspend; the collection runs in viewModelScope
     * until the ViewModel is cleared.
     */
    private suspend fun initConnectedAccountComponent() {
        getLastAccessedAccountUseCase.observe()
            .filterNotNull()
            .onEach { connectedAccount ->
                initializeScheduledPostsComponent(connectedAccount)
            }
            .flowOn(dispatchers.main)
            .launchIn(viewModelScope)
    }

    private fun initializeScheduledPostsComponent(
        connectedAccount: PlannerConnectedAccount
    )  {
        // Each account emission replaces the collection of the previous account with one for its
        // userId.
        scheduledPostsJob?.cancel()
        // Null emissions are skipped, and an empty list sends CloseScreen instead of publishing an
        // empty list.
        scheduledPostsJob = getUserScheduledMediasUseCase.observe(connectedAccount.userId)
            .filterNotNull()
            .onEach { scheduledPosts ->
                if (scheduledPosts.isEmpty()) {
                    sendCommand(ScheduledPostsCommand.CloseScreen)
                } else {
                    // prepareData suspends for the repository lookup inside onEach, so the next
                    // emission is handled only after this one is published.
                    _scheduledPostsComponent.value = prepareData(scheduledPosts)
                }
            }.flowOn(dispatchers.main)
            .launchIn(viewModelScope)
    }

    /**
     * The post must be stored before the message is shown, because the reschedule and delete
     * choices from that message read it back.
     */
    private suspend fun onAutomaticScheduleError(scheduledPost: ScheduledMediaViewEntity) {
        offeredReschedule = scheduledPost
        sendCommand(ScheduledPostsCommand.ShowScheduleErrorMessage)
    }

    /**
     * Serves both the offer's delete choice and the retry dialog, and throws when no post has been
     * stored yet.
     */
    private suspend fun onDeleteFromRescheduleOffer() {
        offeredReschedule?.let { onDeleteScheduledPost(it) }
            ?: ThrowingHelper.throwIllegalArgument(
                "Offered reschedule should never be null when " +
                    "handling the interaction result from the reschedule offer."
            )
    }

    private suspend fun onDeleteScheduledPost(scheduledPost: ScheduledMediaViewEntity) {
        // The loader is hidden in the finally block, so it is hidden on success, on failure and on
        // coroutine cancellation.
        sendCommand(ScheduledPostsCommand.ShowFullscreenLoader)

        var cancelled = false
        try {
            postSchedulerManager.cancel(listOf(scheduledPost.media.toDomainEntity()))
            // The flag separates the two failures: if the tracker call throws after a successful
            // cancel, the error is swallowed and no retry dialog appears.
            cancelled = true
            withContext(dispatchers.default) {
                plannerTracker.userDeletesScheduledPost(ProductPage.PlannerCalendarList)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being handled as a failed
            // delete.
            throw e
        } catch (e: Throwable) {
            // A failure from the cancel keeps the post, so a retry from the
            // dialog deletes the same post again.
            if (!cancelled) {
                offeredReschedule = scheduledPost
                sendCommand(ScheduledPostsCommand.ShowRetryDeleteScheduledAutoPostDialog)
            }
        } finally {
            sendCommand(ScheduledPostsCommand.HideFullscreenLoader)
        }
    }

    private suspend fun onRescheduleButtonClicked() {
        // Opens the stored post and throws when none was stored, like the delete path.
        offeredReschedule?.let { scheduledMedia ->
            sendCommand(ScheduledPostsCommand.OpenScheduledMedia(scheduledMedia))
        } ?: ThrowingHelper.throwIllegalArgument(
            "Offered reschedule should never be null when " +
                "handling the interaction result from the reschedule offer."
        )
    }

    private suspend fun prepareData(
        scheduledPosts: List<PlannerSchedule>
    ): List<ScheduledMediaViewEntity> {
        // All mediaIds are looked up in a single repository call.
        val medias = plannerMediaRepository.mediasInIdList(scheduledPosts.map { it.mediaId })
        // The order of the schedules is kept, and a schedule whose media is missing is dropped.
        // For example, with mediaIds [a, b] and only a returned, the result holds one entity.
        return scheduledPosts
            .mapNotNull { scheduledPost ->
                medias
                    .firstOrNull { it.id == scheduledPost.mediaId }
                    ?.let { media ->
                        scheduledPost.toScheduledMediaViewEntity(
                            media,
                            dateFormat,
                            timeFormat
                        )
                    }
            }
    }

    override suspend fun initializeComponents() {
        initConnectedAccountComponent()
    }

    /**
     * The offer's delete and the retry dialog's button share one path, and any unlisted
     * interaction is ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) = when (interaction) {
        is ScheduledPostsInteraction.OnDeleteScheduledPostsButtonClicked -> onDeleteScheduledPost(interaction.scheduledPost)
        is ScheduledPostsInteraction.OnAutomaticScheduleErrorClicked -> onAutomaticScheduleError(interaction.scheduledPost)
        is ScheduledPostsInteraction.OnDeleteFromRescheduleOffer,
        is ScheduledPostsInteraction.OnRetryDeleteScheduledAutoPostButtonClicked -> onDeleteFromRescheduleOffer()
        is ScheduledPostsInteraction.OnRescheduleButtonClicked -> onRescheduleButtonClicked()
        else -> Unit
    }
}
