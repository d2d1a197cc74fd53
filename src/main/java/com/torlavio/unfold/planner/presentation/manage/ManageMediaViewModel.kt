/*
 * Drives a screen for managing one planner media item: it shows the media, schedules it as a
 * reminder or an automatic post, changes or clears that schedule, shares and exports it, and
 * records analytics. `initialize` must run first, because it seeds `lastSuccessfulState`, which
 * almost every other method reads. `initializeComponents` then starts flows that keep the account
 * type, media and active schedule in that state. Scheduling runs as a chain of interactions: date
 * picker, then time picker, then a future-time check, then either an update of the existing
 * schedule or a confirmation screen, then a reminder or automatic choice, then a brand-membership
 * check that either schedules or shows an upsell. The chosen time travels between these steps in
 * `latestSchedulingData`, and an upsell leaves a pending action that a later successful
 * subscription resumes.
 */
package com.torlavio.unfold.planner.presentation.manage

import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.getDayOfMonth
import com.torlavio.unfold.architecture.extensions.getHourOfDay
import com.torlavio.unfold.architecture.extensions.getMinute
import com.torlavio.unfold.architecture.extensions.getMonth
import com.torlavio.unfold.architecture.extensions.getYear
import com.torlavio.unfold.architecture.extensions.setDayOfMonth
import com.torlavio.unfold.architecture.extensions.setHourOfDay
import com.torlavio.unfold.architecture.extensions.setMinute
import com.torlavio.unfold.architecture.extensions.setMonth
import com.torlavio.unfold.architecture.extensions.setSecond
import com.torlavio.unfold.architecture.extensions.setYear
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.export.option.DeviceExportOption
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.OtherAppsExportOption
import com.torlavio.unfold.export.option.SocialExportOption
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.interaction.ObserveMediaUseCase
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.entity.toScheduledMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerManager
import com.torlavio.unfold.planner.presentation.schedule.scheduler.ScheduleExactAlarmPermissionRequiredException
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.export.PlannerExportEventHandler
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each user-visible effect is sent as a `ManageMediaCommand` through `sendCommand`, while screen
 * data is published only as `ComponentState.Success` snapshots.
 */
class ManageMediaViewModel @Inject constructor(
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
    private val observeMediaUseCase: ObserveMediaUseCase,
    private val getActiveMediaScheduleUseCase: GetActiveMediaScheduleUseCase,
    private val signUpWallUseCase: SignUpWallUseCase,
    private val postSchedulerManager: PostSchedulerManager,
    private val userMembershipProvider: UserMembershipCase,
    private val dispatchers: CoroutineDispatchers,
    private val plannerTracker: PlannerTracker,
    private val plannerExportEventHandler: PlannerExportEventHandler
) : BaseViewModel() {

    /**
     * Written only by `emitSuccessState`, so the LiveData and `lastSuccessfulState` always hold
     * the same snapshot.
     */
    private val _stateComponent = MutableLiveData<ComponentState<MediaManageState>>()
    val stateComponent: LiveData<ComponentState<MediaManageState>> = _stateComponent

    /**
     * These three fields hold the day picked for scheduling, with 0 meaning none. They are filled
     * by the date picker or by an observed schedule, reset by clearing the schedule, and read when
     * the time picker result arrives.
     */
    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var selectedDayOfMonth: Int = 0
    /**
     * Limits the resize warning to once per ViewModel instance.
     */
    private var userWasNotifiedOfMediaResizeNotUpdating: Boolean = false
    private var connectedAccount: PlannerConnectedAccount? = null
    /**
     * Kept so that a newly emitted account can cancel the media observation started for the
     * previous account.
     */
    private var mediaJob: Job? = null

    /**
     * Null until a future time has been accepted or an upsell has been shown; it then yields the
     * media and epoch-millisecond time that the reminder, automatic, retry and upsell paths act
     * on.
     */
    private var latestSchedulingData: (() -> Pair<PlannerMediaViewEntity, Long>)? = null
    private var pendingSetReminderExecutable: (suspend () -> Unit)? = null
    /**
     * Set when the upsell screen is shown and run by a successful subscription; it clears itself
     * when run.
     */
    private var pendingUpsellExecutable: (suspend () -> Unit)? = null

    /**
     * The short locale date and time styles are passed into the schedule view entity to render the
     * scheduled time.
     */
    private val dateFormat: DateFormat =
        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
    private val timeFormat: DateFormat =
        DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

    /**
     * Reading this before `initialize(plannerMedia, productPage)` has emitted throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var lastSuccessfulState: MediaManageState

    fun initialize(
        plannerMedia: PlannerMediaViewEntity,
        productPage: ProductPage
    ) {
        // The initial state must exist before `initialize()`, because the component setup reads
        // `lastSuccessfulState.media`.
        emitSuccessState(buildInitialState(plannerMedia, productPage))
        initialize()
    }

    /** Handles [interaction] after [delay] milliseconds (a retry waits for its sheet to close). */
    fun interact(interaction: UserInteraction, delay: Long) {
        // Launched in `viewModelScope`, so a delayed interaction is dropped if the ViewModel is
        // cleared before the delay ends.
        viewModelScope.launch {
            delay(delay)
            handleUserInteraction(interaction)
        }
    }

    private fun buildInitialState(
        plannerMedia: PlannerMediaViewEntity,
        productPage: ProductPage,
    ) = MediaManageState(media = plannerMedia, productPage = productPage)

    /**
     * Both calls only attach flows with `launchIn` and return at once. The account flow is
     * attached before the schedule flow.
     */
    override suspend fun initializeComponents() {
        initConnectedAccountComponent()
        initMediaScheduleComponent()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Clear and retry-delete share one handler. Interactions not listed here are ignored.
        when (interaction) {
            is ManageMediaInteraction.OnShareButtonClicked -> emitShareMediaCommand()
            is ManageMediaInteraction.OnBackButtonClicked -> emitCloseScreenCommand()
            is ManageMediaInteraction.OnEditCaptionButtonClicked -> emitOpenEditCaptionCommand()
            is ManageMediaInteraction.OnToggleMediaScaleButtonClicked -> handleToggleMediaScaleCommand()
            is ManageMediaInteraction.OnScheduleDateButtonClicked -> emitSelectDateCommand()
            is ManageMediaInteraction.OnScheduleTimeButtonClicked -> emitSelectTimeCommand()
            is ManageMediaInteraction.OnScheduleDateSelected -> handleScheduleDateSelected(interaction)
            is ManageMediaInteraction.OnScheduleTimeSelected -> handleScheduleTimeSelected(interaction)
            is ManageMediaInteraction.OnScheduleReminderClicked -> handleScheduleReminderSelection()
            is ManageMediaInteraction.OnAutomaticSchedulingClicked -> handleAutomaticSchedulingSelection(
                interaction.cropArea
            )
            is ManageMediaInteraction.OnUpsellSuccessfulSubscription -> executePendingSchedulingUpsellSuccess()
            is ManageMediaInteraction.OnClearScheduleButtonClicked,
            is ManageMediaInteraction.OnRetryDeleteScheduledAutoPostButtonClicked -> handleClearSchedule()
            is ManageMediaInteraction.OnRetryUpdateScheduledAutoPostButtonClicked -> handleRetryUpdateScheduledAutoPost()
            is ManageMediaInteraction.OnExportOptionsUpdated -> trackUserViewExportOptions()
            is ManageMediaInteraction.OnExportSuccess -> trackExportSuccess(
                interaction.option,
                interaction.outputs
            )
            is ManageMediaInteraction.OnExportError -> trackExportError(interaction.cause)
            else -> Unit
        }
    }

    private suspend fun initConnectedAccountComponent() {
        // Null accounts are skipped. Each non-null account updates the account type in state and
        // restarts the media observation for that account's user id.
        getLastAccessedAccountUseCase.observe()
            .filterNotNull()
            .onEach { account ->
                connectedAccount = account
                emitSuccessState(lastSuccessfulState.copy(accountType = account.accountType))
                initMediaComponent(account)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The media id comes from the current state, so the same item is re-observed under each new
     * account.
     */
    private fun initMediaComponent(connectedAccount: PlannerConnectedAccount) {
        val accountId = connectedAccount.userId
        val mediaId = lastSuccessfulState.media.id

        // Cancelling first means that at most one media flow writes into state at a time.
        mediaJob?.cancel()
        mediaJob = observeMediaUseCase.observe(accountId = accountId, mediaId = mediaId)
            .filterNotNull()
            .map { media ->
                PlannerMediaViewEntity.fromDomainEntity(media)
            }
            .onEach { currentMedia ->
                emitSuccessState(lastSuccessfulState.copy(media = currentMedia))
            }
            .launchIn(viewModelScope)
    }

    private fun initMediaScheduleComponent() {
        // The schedule is observed for the media as it stood when this ran. Null emissions are
        // filtered, so a removed schedule is cleared from state only by `handleClearSchedule`.
        getActiveMediaScheduleUseCase.observe(lastSuccessfulState.media.toDomainEntity())
            .filterNotNull()
            .map {
                // The conversion reads the latest media, so the rendered schedule reflects any
                // media updates received before it.
                it.toScheduledMediaViewEntity(lastSuccessfulState.media, dateFormat, timeFormat)
            }
            .onEach { schedule: ScheduledMediaViewEntity ->

                emitSuccessState(lastSuccessfulState.copy(schedule = schedule))
                // Copying the schedule's date into the selected fields lets a time pick without a
                // new date pick keep the existing scheduled day.
                val calendar = Calendar.getInstance().apply { timeInMillis = schedule.rawTime }
                this@ManageMediaViewModel.selectedDayOfMonth = calendar.getDayOfMonth()
                this@ManageMediaViewModel.selectedMonth = calendar.getMonth()
                this@ManageMediaViewModel.selectedYear = calendar.getYear()
            }
            .launchIn(viewModelScope)
    }

    private suspend fun emitCloseScreenCommand() {
        sendCommand(ManageMediaCommand.CloseScreen)
    }

    private suspend fun emitOpenEditCaptionCommand() {
        sendCommand(ManageMediaCommand.OpenEditCaptionScreen(lastSuccessfulState.media))
    }

    /**
     * The warning appears only for AUTO_POST schedules and only once, but the scale toggle command
     * is sent every time.
     */
    private suspend fun handleToggleMediaScaleCommand() {
        val isAutoPostPlannerSchedule =
            lastSuccessfulState.schedule?.type == PlannerScheduleType.AUTO_POST

        if (isAutoPostPlannerSchedule && userWasNotifiedOfMediaResizeNotUpdating.not()) {
            userWasNotifiedOfMediaResizeNotUpdating = true
            sendCommand(ManageMediaCommand.ShowNewEditsWarningOnAutoScheduledPost)
        }
        sendCommand(ManageMediaCommand.ToggleMediaScale)
    }

    private suspend fun handleScheduleReminderSelection() {
        // Does nothing until a valid time has been stored by `preparePostScheduleIfTimeIsValid` or
        // by the upsell path.
        val data = latestSchedulingData
            ?: return

        val (media, scheduledForInMillis) = data()

        // Brand users get a REMINDER scheduled directly. Other users are routed to the upsell,
        // which stores the same media and time for resumption after subscribing.
        if (userMembershipProvider.isBrandUser()) {
            try {
                postSchedulerManager.schedule(
                    media = media.toDomainEntity(),
                    scheduleType = PlannerScheduleType.REMINDER,
                    timeInMillis = scheduledForInMillis
                )
                sendCommand(ManageMediaCommand.ShowScheduledReminderSuccessScreen(scheduledForInMillis))

                // Clears the pending upsell so that a later subscription event does not reopen the
                // confirmation screen for a reminder already set.
                this.pendingUpsellExecutable = null
                this.pendingSetReminderExecutable = null
                trackUserSchedulesPosting(isAutomaticPosting = false)
            } catch (exception: ScheduleExactAlarmPermissionRequiredException) {
                sendCommand(ManageMediaCommand.RequestScheduleExactAlarmPermission)
            }
        } else {
            displaySchedulingUpsell(media, scheduledForInMillis)
        }
    }

    /**
     * Unlike the reminder path, nothing is scheduled here. The command carries media, time and
     * crop area to whoever performs the automatic post, and tracking happens when the command is
     * sent.
     */
    private suspend fun handleAutomaticSchedulingSelection(cropArea: RectF) {
        val data = latestSchedulingData
            ?: return

        val (media, scheduledForInMillis) = data()

        if (userMembershipProvider.isBrandUser()) {
            sendCommand(
                ManageMediaCommand.StartAutomaticScheduling(
                    media = media,
                    timeInMillis = scheduledForInMillis,
                    cropArea = cropArea
                )
            )
            trackUserSchedulesPosting(isAutomaticPosting = true)
        } else {
            displaySchedulingUpsell(media, scheduledForInMillis)
        }
    }

    private suspend fun handleClearSchedule() {
        // The loader is hidden in `finally`, so it closes on success and on failure alike.
        sendCommand(ManageMediaCommand.ShowFullscreenLoader)
        try {
            // Cancels the schedule for a single-item list holding the current media.
            postSchedulerManager.cancel(listOf(lastSuccessfulState.media.toDomainEntity()))
            // Zeroing the fields returns the picker flow to the no-date state.
            this@ManageMediaViewModel.selectedDayOfMonth = 0
            this@ManageMediaViewModel.selectedMonth = 0
            this@ManageMediaViewModel.selectedYear = 0
            emitSuccessState(lastSuccessfulState.copy(schedule = null))

            withContext(dispatchers.default) {
                plannerTracker.userDeletesScheduledPost(ProductPage.PlannerEditor)
            }
        } catch (exception: Throwable) {
            sendCommand(ManageMediaCommand.ShowRetryDeleteScheduledAutoPostDialog)
        } finally {
            sendCommand(ManageMediaCommand.HideFullscreenLoader)
        }
    }

    private suspend fun executePendingSchedulingUpsellSuccess() {
        // Does nothing when no upsell is pending.
        pendingUpsellExecutable?.invoke()
    }

    private suspend fun handleScheduleDateSelected(
        interaction: ManageMediaInteraction.OnScheduleDateSelected
    ) {
        // The picked date is stored, and the time picker opens at once so that the two picks form
        // one step.
        selectedYear = interaction.year
        selectedMonth = interaction.month
        selectedDayOfMonth = interaction.dayOfMonth

        emitSelectTimeCommand()
    }

    private suspend fun handleScheduleTimeSelected(
        interaction: ManageMediaInteraction.OnScheduleTimeSelected
    ) {
        // Combines the stored day with the picked hour and minute, with seconds set to 0. For
        // example, hour 14 and minute 30 give 14:30:00 on the selected day, and that instant is
        // then validated.
        Calendar.getInstance()
            .also { calendar ->
                calendar.setYear(selectedYear)
                calendar.setMonth(selectedMonth)
                calendar.setDayOfMonth(selectedDayOfMonth)

                calendar.setHourOfDay(interaction.hourOfDay)
                calendar.setMinute(interaction.minute)
                calendar.setSecond(0)

                val scheduleTimeInMillis = calendar.timeInMillis
                preparePostScheduleIfTimeIsValid(scheduleTimeInMillis)
            }
    }

    private suspend fun handleRetryUpdateScheduledAutoPost() {
        // A retry reuses the last stored time and re-validates it. A time that has passed since
        // then is rejected as invalid.
        val (_, scheduledForInMillis) = latestSchedulingData
            ?.invoke()
            ?: return

        preparePostScheduleIfTimeIsValid(scheduledForInMillis)
    }

    /**
     * Only a time strictly later than now is accepted.
     */
    private suspend fun preparePostScheduleIfTimeIsValid(scheduleTimeInMillis: Long) {
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        if (scheduleTimeInMillis > currentTimeInMillis) {
            // The time is stored before branching, because both the update path and the later
            // reminder or automatic choice read it from `latestSchedulingData`.
            storeSchedulingData(lastSuccessfulState.media, scheduleTimeInMillis)
            val schedule = lastSuccessfulState.schedule
            // An existing schedule is changed in place according to its type. Otherwise the user
            // is asked to confirm and pick a scheduling kind, with the professional-account flag
            // deciding what that screen offers.
            if (schedule != null) {
                updateScheduleTime(schedule)
            } else {
                sendCommand(ManageMediaCommand.ShowRequestScheduledConfirmationScreen(isUserProfessionalAccount()))
            }
        } else {
            sendCommand(ManageMediaCommand.ShowInvalidScheduleTimeMessage)
            // The picker reopens at the default of one minute from now rather than at the existing
            // schedule time.
            emitSelectTimeCommand(applyExistingScheduleTime = false)
        }
    }

    private suspend fun emitSelectDateCommand() {
        // The picker starts at the existing schedule's date when there is one, otherwise at today.
        val currentDate = Calendar.getInstance().apply {
            lastSuccessfulState.schedule?.rawTime?.let { time = Date(it) }
        }

        val todayInMillis = Calendar.getInstance().timeInMillis
        // Selectable dates run from now to the same moment one year later.
        val oneYearLaterInMillis = Calendar.getInstance().apply { this.setYear(this.getYear() + 1) }.timeInMillis

        sendCommand(
            ManageMediaCommand.SelectDateCommand(
                year = currentDate.getYear(),
                month = currentDate.getMonth(),
                dayOfMonth = currentDate.getDayOfMonth(),
                minDate = todayInMillis,
                maxDate = oneYearLaterInMillis
            )
        )
    }

    private suspend fun emitSelectTimeCommand(applyExistingScheduleTime: Boolean = true) {
        val currentTime = Calendar.getInstance().apply {
            // The default is one minute ahead, so accepting the picker unchanged normally yields a
            // time that passes the strictly-later check.
            this.setMinute(this.getMinute() + 1)

            // An existing schedule time replaces the default of one minute from now
            lastSuccessfulState.schedule?.rawTime
                ?.takeIf { applyExistingScheduleTime }
                ?.let { time = Date(it) }
        }

        sendCommand(
            ManageMediaCommand.SelectTimeCommand(
                hourOfDay = currentTime.getHourOfDay(),
                minute = currentTime.getMinute()
            )
        )
    }

    private suspend fun emitShareMediaCommand() {
        // BUSINESS and CREATOR accounts share through the professional-account flow. Every other
        // type, including a null type before any account arrives, shares to Instagram.
        when (lastSuccessfulState.accountType) {
            PlannerConnectedAccountType.BUSINESS,
            PlannerConnectedAccountType.CREATOR -> {
                sendCommand(ManageMediaCommand.ShareMediaAsProfessionalAccount(lastSuccessfulState.media))
            }
            else -> {
                sendCommand(ManageMediaCommand.ShareMediaToInstagram(lastSuccessfulState.media))
            }
        }
        // The share is tracked after the command has been sent, with the tracker call running on
        // the default dispatcher.
        withContext(dispatchers.default) {
            plannerTracker.userSharesPost()
        }
    }

    private suspend fun displaySchedulingUpsell(
        media: PlannerMediaViewEntity,
        scheduledForInMillis: Long
    ) {
        // The media and time are stored so the flow can continue after a subscription. The
        // registered action then reopens the confirmation screen, where the user picks again.
        storeSchedulingData(media, scheduledForInMillis)
        registerPendingUpsellExecutableForReminder()
        sendCommand(ManageMediaCommand.ShowSchedulingUpsellScreen)
        trackUserViewsUpsellPopup()
    }

    private fun registerPendingUpsellExecutableForReminder() {
        // The action clears itself first, so a repeated subscription success does nothing.
        pendingUpsellExecutable = {
            pendingUpsellExecutable = null
            sendCommand(ManageMediaCommand.ShowRequestScheduledConfirmationScreen(isUserProfessionalAccount()))
        }
    }

    private fun isUserProfessionalAccount(): Boolean {
        // Returns false while no account has been received.
        return connectedAccount
            ?.accountType
            ?.isProfessionalAccount() == true
    }

    /**
     * Same brand and upsell logic as `handleScheduleReminderSelection`, used when an existing
     * reminder's time changes. It does not record a scheduling event.
     */
    private suspend fun updateScheduledReminderTime() {
        val data = latestSchedulingData
            ?: return

        val (media, scheduledForInMillis) = data()

        if (userMembershipProvider.isBrandUser()) {
            try {
                postSchedulerManager.schedule(
                    media = media.toDomainEntity(),
                    scheduleType = PlannerScheduleType.REMINDER,
                    timeInMillis = scheduledForInMillis
                )

                this.pendingUpsellExecutable = null
                this.pendingSetReminderExecutable = null
                sendCommand(ManageMediaCommand.ShowScheduledReminderSuccessScreen(scheduledForInMillis))
            } catch (exception: ScheduleExactAlarmPermissionRequiredException) {
                sendCommand(ManageMediaCommand.RequestScheduleExactAlarmPermission)
            }
        } else {
            displaySchedulingUpsell(media, scheduledForInMillis)
        }
    }

    private suspend fun updateScheduledAutoPostTime() {
        // For brand users, an existing automatic post is retimed by sending a command. The
        // retry-update interaction brings the user back through
        // `preparePostScheduleIfTimeIsValid`.
        val data = latestSchedulingData ?: return

        val (media, scheduledForInMillis) = data()
        if (userMembershipProvider.isBrandUser()) {
            sendCommand(
                ManageMediaCommand.StartAutomaticSchedulingTimeUpdate(
                    media = media,
                    timeInMillis = scheduledForInMillis
                )
            )
        } else {
            displaySchedulingUpsell(media, scheduledForInMillis)
        }
    }

    private suspend fun updateScheduleTime(schedule: ScheduledMediaViewEntity) {
        // Any schedule type other than REMINDER is handled as an automatic post.
        if (schedule.type == PlannerScheduleType.REMINDER) {
            updateScheduledReminderTime()
        } else {
            updateScheduledAutoPostTime()
        }
    }

    /**
     * This is the single write point for state. Because it uses `LiveData.value`, it must run on
     * the main thread, which `viewModelScope` provides by default.
     */
    private fun emitSuccessState(plannerMediaEditState: MediaManageState) {
        lastSuccessfulState = plannerMediaEditState
        _stateComponent.value = ComponentState.Success(plannerMediaEditState)
    }

    private fun storeSchedulingData(media: PlannerMediaViewEntity, scheduleForMillis: Long) {
        // The lambda returns the values captured here, so later changes to the media do not affect
        // a stored schedule request.
        latestSchedulingData = { Pair(media, scheduleForMillis) }
    }

    private suspend fun trackUserViewsUpsellPopup() {
        // Without a username, the upsell view is not tracked.
        val username = connectedAccount?.username
        username ?: return

        withContext(dispatchers.default) {
            plannerTracker.userViewsUpSellPopup(
                handle = username,
                productPage = ProductPage.PlannerScheduling
            )
        }
    }

    private suspend fun trackUserViewExportOptions() {
        // Export analytics run on the IO dispatcher.
        withContext(dispatchers.io) {
            plannerExportEventHandler.userViewedExportOptions(isVideo = lastSuccessfulState.media.isVideo)
        }
    }

    private suspend fun trackUserSchedulesPosting(isAutomaticPosting: Boolean) {
        withContext(dispatchers.default) {
            plannerTracker.userSchedulesPost(
                objectIdentifier = if (isAutomaticPosting) {
                    ObjectIdentifier.PlannerScheduleAutopost
                } else {
                    ObjectIdentifier.PlannerScheduleReminder
                }
            )
        }
    }

    private suspend fun trackExportSuccess(
        option: ExportOption,
        outputs: List<String>
    ) = withContext(dispatchers.io) {
        // Maps the export option to an analytics destination, with Instagram further split by
        // share type. Unknown option types return early, which skips both the tracking and the
        // sign-up wall check.
        val exportDestination = when (option) {
            is SocialExportOption -> when (option.shareApp) {
                ShareApp.INSTAGRAM -> when (option.shareType) {
                    ShareType.POST, ShareType.ANY -> ExportDestination.Instagram
                    ShareType.STORY -> ExportDestination.InstagramStories
                    ShareType.REELS -> ExportDestination.InstagramReels
                }
                ShareApp.FACEBOOK -> ExportDestination.Facebook
                ShareApp.SNAPCHAT -> ExportDestination.Snapchat
                ShareApp.PINTEREST -> ExportDestination.Pinterest
                ShareApp.TIKTOK -> ExportDestination.TikTok
            }
            is DeviceExportOption, is OtherAppsExportOption -> ExportDestination.UserDevice
            else -> return@withContext
        }

        // Only the first output path is reported, and an empty list reports an empty string.
        val exportLocation = outputs.firstOrNull().orEmpty()

        plannerExportEventHandler.userSuccessfullyExportedContent(
            destination = exportDestination,
            exportLocation = exportLocation,
            isVideo = lastSuccessfulState.media.isVideo
        )

        // The sign-up wall check is always called with `isPremium` set to true. If the check
        // requires it, the wall command is sent from within the IO context.
        val isPremium = true
        val isSignUpWallRequired = signUpWallUseCase.execute(isPremium)
        if (isSignUpWallRequired) {
            sendCommand(ManageMediaCommand.ShowSignUpWall)
        }
    }

    private suspend fun trackExportError(cause: Throwable) {
        // The failure cause is logged on the IO dispatcher, and no command is sent to the screen.
        withContext(dispatchers.io) {
            plannerExportEventHandler.logExportError(cause)
        }
    }
}
