/*
 * Drives the publish screen for one bio site: it loads the site into screen state, checks custom
 * handles after a delay, publishes or deletes through use-case flows, and records analytics. Three
 * LiveData values hold the screen state, the handle check result and the delete state. One-off UI
 * actions such as dialogs, sharing and closing the screen go out through sendCommand. Call
 * initializeWithBioSite first, because most later updates copy the current screen state and do
 * nothing while it is still null.
 */
package com.torlavio.unfold.biosite.presentation.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.biosite.presentation.template.getPublishDescriptionMessage
import com.torlavio.unfold.biosite.presentation.template.getPublishingDescriptionMessage
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PublishBioSiteViewModel @Inject constructor(
    private val publishBioSiteUseCase: PublishBioSiteUseCase,
    private val checkBioSiteHandleAvailabilityUseCase: CheckBioSiteHandleAvailabilityUseCase,
    private val deleteBioSiteUseCase: DeleteBioSiteUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val authRepository: AuthenticationRepository,
    private val tracker: BioSiteTracker,
    private val errorMessageMapper: ErrorMessageMapper
) : BaseViewModel() {

    /**
     * Stays null until loadBioSite fills it, and every later change is a copy of the current
     * value.
     */
    private val _publishComponent: MutableLiveData<PublishBioSiteScreenState> = MutableLiveData()
    val publishComponent: LiveData<PublishBioSiteScreenState> = _publishComponent

    /**
     * Holds the latest handle validation: Empty or Success after loading, then InProgress or the
     * use case result while typing.
     */
    private val _customUrlComponent: MutableLiveData<UrlValidation> = MutableLiveData()
    val customUrlComponent: LiveData<UrlValidation> = _customUrlComponent

    private val _deleteBioSiteComponent: MutableLiveData<DeleteState> = MutableLiveData()
    val deleteBioSiteComponent: LiveData<DeleteState> = _deleteBioSiteComponent

    /**
     * Built lazily so the debounced function is created once in viewModelScope on first use. Each
     * call passes a (bioSiteId, handle) pair together with DEBOUNCE_TIMEOUT to debounce.
     */
    private val checkHandleAvailabilityDebounce: (Pair<String, String>) -> Unit by lazy {
        viewModelScope.debounce<Pair<String, String>>(DEBOUNCE_TIMEOUT) { (bioSiteId, handle) ->
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@debounce
            // A handle equal to the saved one is accepted at once, without calling the
            // availability check.
            if (bioSite.handle == handle) {
                _customUrlComponent.value = UrlValidation.Success
                return@debounce
            }
            // An empty handle skips InProgress but still goes through the use case, whose result
            // replaces the previous value.
            if (handle.isNotEmpty()) {
                _customUrlComponent.value = UrlValidation.InProgress
            }

            val checkState = checkBioSiteHandleAvailabilityUseCase(handle)
            _customUrlComponent.value = checkState
        }
    }

    /**
     * Records the new handle and visibility in screen state only; nothing is saved here.
     */
    private suspend fun changeCustomHandleInteraction(bioSiteId: String, handle: String) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        if (bioSite.handle == handle) {
            return
        }

        when {
            // A site with no saved handle counts as saving a custom URL for the first time.
            // Otherwise the next branch applies, since equal handles already returned above.
            bioSite.handle.isNullOrEmpty() -> {
                // Send the save custom url event
                tracker.userSaveCustomUrl(bioSiteId, handle)
            }
            handle != bioSite.handle -> {
                tracker.userUpdatesUrl(bioSiteId, handle)
            }
        }

        // A blank handle keeps the saved one. Visibility moves to a local variant, for example
        // PUBLIC becomes LOCAL and UNPUBLISHED becomes LOCAL_UNPUBLISHED; any other value stays
        // the same.
        _publishComponent.value = _publishComponent.value?.copy(
            bioSiteCustomUrl = handle.takeIf { it.isNotBlank() } ?: bioSite.handle,
            bioSiteVisibility = when (bioSite.metadata.visibility) {
                BioSiteVisibility.UNPUBLISHED -> BioSiteVisibility.LOCAL_UNPUBLISHED
                BioSiteVisibility.PUBLIC -> BioSiteVisibility.LOCAL
                else -> bioSite.metadata.visibility
            }
        )
    }

    /**
     * Returns the update wording once the site has been published, and the first-time wording
     * before that.
     */
    private fun getPublishDescriptionMessage(hasBioSiteBeenPublished: Boolean): Int = when {
        hasBioSiteBeenPublished -> R.string.publish_bio_site_create_custom_url_member_update
        else -> R.string.publish_bio_site_create_custom_url_member
    }

    /**
     * Returns without touching state if the repository has no site for this id.
     */
    private suspend fun loadBioSite(bioSiteId: String) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val customUrl = bioSite.metadata.handle
        // Both a null handle and an empty handle count as Empty.
        val customUrlState = if (customUrl.isNullOrEmpty()) UrlValidation.Empty else UrlValidation.Success

        _customUrlComponent.value = customUrlState
        // Builds a fresh state, so any earlier publishState and error message are reset to Initial
        // and null.
        _publishComponent.value = PublishBioSiteScreenState(
            bioSiteCustomUrl = customUrl,
            bioSiteVisibility = bioSite.metadata.visibility,
            publishState = PublishState.Initial,
            publishButtonText = bioSite.metadata.getPublishDescriptionMessage(),
            publishingButtonText = bioSite.metadata.getPublishingDescriptionMessage(),
            publishDescriptionMessage = getPublishDescriptionMessage(bioSite.hasBioSiteBeenPublished()),
            publishErrorMessage = null
        )
    }

    private suspend fun publishBioSite(bioSiteId: String, bioSiteHandle: String?, visibility: BioSiteVisibility, isChangingVisibility: Boolean) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val hasBeenPublished = bioSite.hasBioSiteBeenPublished()
        // Uses the handle from the interaction first, then the saved handle. If both are null, it
        // returns with no state change and no analytics.
        val handle = bioSiteHandle ?: bioSite.handle ?: return

        // A visibility event is recorded only when the caller says visibility is changing.
        if (isChangingVisibility) {
            toggleVisibilityAnalytics(bioSiteId, bioSite.url, visibility)
        }

        // Whether this counts as an update or a first publish is decided from the site as it was
        // before this publish.
        val confirmationType = if (hasBeenPublished) {
            ContentType.PublishConfirmation.Updated
        } else {
            ContentType.PublishConfirmation.Published
        }

        // The flow is launched in viewModelScope, so this function returns before publishing
        // finishes. Each call starts its own collection.
        publishBioSiteUseCase
            .asFlow(
                bioSite = bioSite,
                visibility = visibility,
                handle = handle,
                confirmationType = confirmationType
            )
            .onEach { state ->
                val error = (state as? PublishState.Error)?.error
                // error is null for every state except PublishState.Error, so only errors reach
                // the first two branches.
                when (error) {
                    // If an "EmptyUserNameException" occurs, do not send the "Error" state.
                    // The error dialog will be shown inside the "ShowPublishErrorDialog" command.
                    is BioSiteException.ValidationException.EmptyUserNameException -> {
                        // The screen state is left unchanged here, so the error dialog is the only
                        // feedback.
                        sendCommand(PublishBioSiteCommand.ShowPublishErrorDialog(bioSiteId, error))
                        return@onEach
                    }
                    // The error dialog will be shown inside the "ShowPublishErrorDialog" command.
                    is BioSiteException.TokenExpiredException -> {
                        // The user is logged out before the dialog is requested.
                        authRepository.logoutUser()
                        sendCommand(PublishBioSiteCommand.ShowPublishErrorDialog(bioSiteId, error))
                        return@onEach
                    }
                    else -> {
                        val oldState = _publishComponent.value
                        val publishBioSiteScreenState = _publishComponent.value?.copy(
                            bioSiteCustomUrl = if (state is PublishState.Success) {
                                state.publishedSite.metadata.handle
                            } else {
                                oldState?.bioSiteCustomUrl
                            },
                            bioSiteVisibility = if (state is PublishState.Success) {
                                state.publishedSite.metadata.visibility
                            } else {
                                oldState?.bioSiteVisibility ?: BioSiteVisibility.LOCAL
                            },
                            publishDescriptionMessage = getPublishDescriptionMessage(state is PublishState.Success || hasBeenPublished),
                            publishButtonText = if (state is PublishState.Success) {
                                state.publishedSite.metadata.getPublishDescriptionMessage()
                            } else {
                                oldState?.publishButtonText ?: R.string.edit_bio_publish
                            },
                            publishingButtonText = if (state is PublishState.Success) {
                                state.publishedSite.metadata.getPublishingDescriptionMessage()
                            } else {
                                oldState?.publishingButtonText ?: R.string.edit_bio_publishing
                            },
                            publishState = state,
                            publishErrorMessage = error?.let(errorMessageMapper::invoke)
                        )

                        _publishComponent.value = publishBioSiteScreenState
                        if (state is PublishState.Success) {
                            with(state.publishedSite) {
                                // A PUBLIC site that had never been published before gets the "is
                                // live" dialog. A PUBLIC site that was already published gets the
                                // share dialog. Any other visibility sends no command.
                                when {
                                    metadata.visibility == BioSiteVisibility.PUBLIC &&
                                            !hasBeenPublished -> sendCommand(PublishBioSiteCommand.ShowBioSiteIsLiveDialog(id, url))
                                    metadata.visibility == BioSiteVisibility.PUBLIC -> sendCommand(PublishBioSiteCommand.ShowShareDialog(id, url))
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The delete event is recorded before deleting. collect suspends this interaction until the
     * delete flow completes.
     */
    private suspend fun removeBioSiteInteraction(bioSiteId: String) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        tracker.userTogglesSiteVisibility(bioSite.id, bioSite.url, ObjectIdentifier.BioSiteVisibility.Delete)
        deleteBioSiteUseCase.asFlow(bioSite).collect { state ->
            when {
                (state == DeleteState.Success) -> {
                    sendCommand(PublishBioSiteCommand.CloseScreen)
                }
                // An expired token logs the user out and shows the dialog with the delete title
                // instead of updating the delete state.
                state is DeleteState.Error && state.error is BioSiteException.TokenExpiredException -> {
                    authRepository.logoutUser()
                    sendCommand(PublishBioSiteCommand.ShowPublishErrorDialog(bioSiteId, state.error, R.string.bio_site_error_delete_title))
                }
                else -> {
                    // Every other state, including errors other than an expired token, is left for
                    // the screen to render.
                    _deleteBioSiteComponent.value = state
                }
            }
        }
    }

    /**
     * The tap is tracked before the share command is sent.
     */
    private suspend fun shareUrlInteraction(bioSiteId: String, bioSiteUrl: String) {
        tracker.userTapsShareButton(bioSiteId, bioSiteUrl)

        sendCommand(PublishBioSiteCommand.ShareUrl(bioSiteId, bioSiteUrl))
    }

    /**
     * Only PUBLIC and UNPUBLISHED map to an analytics identifier; any other visibility returns
     * without sending an event.
     */
    private fun toggleVisibilityAnalytics(bioSiteId: String, bioSiteUrl: String, visibility: BioSiteVisibility) {
        val visibilityIdentifier = when (visibility) {
            BioSiteVisibility.PUBLIC -> ObjectIdentifier.BioSiteVisibility.Public
            BioSiteVisibility.UNPUBLISHED -> ObjectIdentifier.BioSiteVisibility.Private
            else -> return
        }

        tracker.userTogglesSiteVisibility(bioSiteId, bioSiteUrl, visibilityIdentifier)
    }

    /**
     * Refreshes only the description message and leaves the rest of the screen state unchanged.
     */
    private suspend fun userChangeMembershipInteraction(bioSiteId: String) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        _publishComponent.value = _publishComponent.value?.copy(
            publishDescriptionMessage = getPublishDescriptionMessage(bioSite.hasBioSiteBeenPublished())
        )
    }

    /**
     * Each interaction goes to its own handler. Several of them do nothing when the repository has
     * no site for the given id.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is PublishBioSiteInteraction.ViewsPublishModal -> {
                val bioSite = bioSiteRepository.getBioSite(interaction.bioSiteId) ?: return
                tracker.userViewsPublishModal(interaction.bioSiteId, bioSite.url)
            }
            is PublishBioSiteInteraction.CheckHandleAvailability -> {
                // The two ids are packed into a Pair because the debounced function takes a single
                // argument.
                checkHandleAvailabilityDebounce(interaction.bioSiteId to interaction.handle)
            }
            is PublishBioSiteInteraction.ChangeCustomHandle -> {
                changeCustomHandleInteraction(interaction.bioSiteId, interaction.handle)
            }
            is PublishBioSiteInteraction.PublishBioSite -> {
                publishBioSite(interaction.bioSiteId, interaction.bioSiteHandle, interaction.visibility, interaction.isChangingVisibility)
            }
            is PublishBioSiteInteraction.ShareUrl -> {
                // Shares the URL held in the repository for this site.
                val bioSite = bioSiteRepository.getBioSite(interaction.bioSiteId) ?: return
                shareUrlInteraction(interaction.bioSiteId, bioSite.url)
            }
            is PublishBioSiteInteraction.DeleteBioSite -> {
                removeBioSiteInteraction(interaction.bioSiteId)
            }
            is PublishBioSiteInteraction.UserChangeMembership -> {
                userChangeMembershipInteraction(interaction.bioSiteId)
            }
            is PublishBioSiteInteraction.StartCustomUrlFlow -> {
                sendCommand(PublishBioSiteCommand.ShowCustomUrlDialog(interaction.url))
            }
        }
    }

    /**
     * Loads in viewModelScope, so the state arrives asynchronously after this call returns.
     */
    fun initializeWithBioSite(bioSiteId: String) {
        viewModelScope.launch {
            loadBioSite(bioSiteId)
        }
    }

    companion object {
        /**
         * Delay in milliseconds passed to debounce for handle checks.
         */
        private const val DEBOUNCE_TIMEOUT = 500L
    }
}
