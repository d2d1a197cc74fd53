/*
 * Drives the account details screen by loading the user's profile and subscription tier into one
 * Compose state object, and by turning user actions into repository calls and one-off commands.
 * initializeComponents reloads the profile whenever authentication or the subscription changes
 * while a token is present, then loads it once directly. Brand name and username edits update the
 * state at once and are saved after a one-second debounce, each in its own cancellable job. A new
 * photo is saved locally, cropped, uploaded, and its reference is fetched back from the server.
 * Failures show up as field errors or as a shared error dialog.
 */
package com.torlavio.unfold.account.presentation.details

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.account.presentation.R
import com.torlavio.unfold.account.presentation.details.state.UserAccountErrorDialogState
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.pro.domain.response.BrandKitErrorMessage
import com.torlavio.unfold.pro.domain.response.BrandKitResult
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every screen change replaces the whole value of _state with a copy or a new instance.
 */
class UserAccountViewModel @Inject constructor(
    private val authRepository: AuthenticationRepository,
    private val unfoldProRepository: UnfoldProRepository,
    private val proFileStorage: UnfoldProFileStorage,
    private val storeKit: StoreKit,
    private val unfoldProMediaHandler: UnfoldProMediaHandler,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * Starts with isLoading set, so the screen shows loading until the first loadProfile
     * completes.
     */
    private val _state = mutableStateOf(UserAccountScreenState(isLoading = true))
    val state: State<UserAccountScreenState> = _state

    /**
     * Each holds the pending save for one field, so a newer edit can cancel the older one.
     */
    private var brandNameUpdateJob: Job? = null
    private var usernameUpdateJob: Job? = null

    /**
     * Created once on first use, so repeated failures reuse the same dialog instance.
     */
    private val networkErrorDialog by lazy {
        UserAccountErrorDialogState(
            title = R.string.user_account_something_went_wrong,
            body = R.string.check_connection
        )
    }
    private val photoUploadingErrorDialog by lazy {
        UserAccountErrorDialogState(
            title = R.string.user_account_something_went_wrong,
            body = R.string.user_account_profile_photo_upload_error
        )
    }

    /**
     * The collection runs in viewModelScope, so it ends when the view model is cleared.
     */
    override suspend fun initializeComponents() {
        super.initializeComponents()

        // Re-emit the current authentication whenever the active subscription changes
        combine(
            authRepository.authentication,
            storeKit.activeSubscriptionChanged
        ) { authentication, _ -> authentication }
            .onEach { authentication ->
                if (authentication is Authentication.Token) {
                    loadProfile()
                }
            }
            .launchIn(viewModelScope)

        // Loads right away so the screen fills without relying on the combined flow.
        loadProfile()
    }

    fun signOut() {
        viewModelScope.launch {
            // A failed logout keeps the current screen, adds the connection dialog and leaves
            // local assets in place.
            if (!authRepository.logoutUser()) {
                _state.value = state.value.copy(errorDialog = networkErrorDialog)
                return@launch
            }
            // Local brand kit files are cleared only after the logout succeeded.
            unfoldProMediaHandler.clearBrandKitAssets()
            // Resets every field to its default and keeps only the subscription tier.
            _state.value = UserAccountScreenState(subscriptionTier = state.value.subscriptionTier)
        }
    }

    fun onSqspFieldClicked() {
        // The popup is shown only to a signed-in user; for a guest the flag is set to false.
        _state.value = _state.value.copy(showSqspRedirectPopup = _state.value.isLoggedIn)
    }

    fun dismissSqspRedirectPopup() {
        _state.value = _state.value.copy(showSqspRedirectPopup = false)
    }

    fun dismissErrorDialog() {
        _state.value = _state.value.copy(errorDialog = null)
    }

    fun onLockedProFeatureClicked() {
        if (!state.value.isLoggedIn) return
        viewModelScope.launch {
            sendCommand(UserAccountCommand.ShowProUpsell)
        }
    }

    fun brandNameChanged(brandName: String) {
        // The text is cut to the limit before trimming, so the stored value can be shorter than
        // 50. The state keeps the text as typed; only the saved value has leading and trailing
        // spaces dropped.
        val text = brandName.take(MAX_LENGTH_BRAND_NAME)
        _state.value = _state.value.copy(
            brandName = text,
            brandNameError = null
        )
        saveBrandName(text.trim())
    }

    fun usernameChanged(username: String) {
        // Unlike the brand name, the trimmed text also goes into the state, so " ann " becomes
        // "ann" on screen and in the save.
        val text = username.take(MAX_LENGTH_USERNAME).trim()
        _state.value = _state.value.copy(
            username = text,
            usernameError = null
        )
        saveUsername(text)
    }

    fun profileImageSelected(uri: Uri) {
        viewModelScope.launch {
            // Stays null when the resolver returns no stream, so a URI that cannot be opened sends
            // no crop command.
            var result: UnfoldResult<Unit>? = null
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                result = proFileStorage.saveProResource(
                    type = UnfoldProMediaType.PROFILE_PICTURE,
                    filename = "profile-picture.jpg",
                    inputStream = inputStream
                )
            }
            // Only a successful local save opens the crop tool, whose output goes to
            // profile-picture.jpg in the profile picture directory.
            if (result is UnfoldResult.Success) {
                sendCommand(
                    UserAccountCommand.OpenCropTool(
                        originalUri = uri,
                        destinationFile = File(
                            "${proFileStorage.profilePictureDir.path}/profile-picture.jpg"
                        ).toUri()
                    )
                )
            }
        }
    }

    fun updateProfilePhoto(croppedPhotoPath: String) {
        viewModelScope.launch {
            // A missing image URL marks this as the first upload for the repository.
            val isInitialPhotoUpdate = _state.value.profileImageUrl == null
            when (unfoldProRepository.updateProfilePicture(isInitialPhotoUpdate, croppedPhotoPath)) {
                is UnfoldResult.Error -> _state.value = _state.value.copy(errorDialog = photoUploadingErrorDialog)
                is UnfoldResult.Success -> {
                    // The local file is deleted by name alone, e.g. "/x/y/profile-picture.jpg"
                    // gives "profile-picture.jpg".
                    deleteProResource(File(croppedPhotoPath).name)
                    // The URL is read back from the server; a failed fetch or an empty result sets
                    // profileImageUrl to null.
                    val photo = unfoldProRepository.getProfilePicture()

                    val imageUrl = when (photo) {
                        is UnfoldResult.Success -> {
                            photo.result?.ref
                        }
                        else -> null
                    }
                    _state.value = _state.value.copy(
                        profileImageUrl = imageUrl
                    )
                }
            }
        }
    }

    private suspend fun deleteProResource(path: String) {
        proFileStorage.deleteProResource(path, UnfoldProMediaType.PROFILE_PICTURE)
    }

    private suspend fun loadProfile() {
        // Only the loading flag changes here, so earlier values stay on screen during the fetch.
        _state.value = _state.value.copy(isLoading = true)
        // A failed lookup falls back to the free tier, so the tier label is always set.
        val subscription = storeKit.getUserSubscription(true).dataOrNull() ?: StoreKitSubscription.Free
        val subscriptionTier = when (subscription) {
            is StoreKitSubscription.Free -> context.getString(R.string.free)
            is StoreKitSubscription.Paid.Plus -> context.getString(R.string.plus)
            is StoreKitSubscription.Paid.Pro -> context.getString(R.string.pro)
        }

        // A guest gets a fresh state with isLoggedIn false and the tier label, and no user data is
        // read.
        if (!authRepository.isUserLoggedIn()) {
            _state.value = UserAccountScreenState(isLoggedIn = false).copy(subscriptionTier = subscriptionTier)
            return
        }

        val user = authRepository.authUser.first()
        // A session without a user keeps the existing fields, stops loading and shows the
        // connection dialog.
        if (user == null) {
            _state.value = _state.value.copy(
                subscriptionTier = subscriptionTier,
                isLoading = false,
                errorDialog = networkErrorDialog
            )
            return
        }

        // The picture is fetched only for pro subscriptions; other tiers get no image.
        val profileImageUrl = if (subscription.isPro()) {
            val photo = unfoldProRepository.getProfilePicture()
            when (photo) {
                is UnfoldResult.Success -> photo.result?.ref
                else -> null
            }
        } else {
            null
        }
        // createdAt is read as seconds and multiplied by 1000, e.g. 90 becomes 90000 ms.
        // MEMBER_SINCE_FORMAT is a skeleton, so the device locale sets the field order and
        // separators. A missing value gives an empty string.
        val memberSince = user.createdAt?.toLong()?.let {
            val time: Calendar = Calendar.getInstance(Locale.ENGLISH).apply { timeInMillis = it * 1000 }
            DateFormat.format(DateFormat.getBestDateTimePattern(Locale.getDefault(), MEMBER_SINCE_FORMAT), time).toString()
        } ?: ""
        val brandName = user.brandName.orEmpty()
        val username = user.username.orEmpty()
        val email = user.email.orEmpty()
        val firstName = user.firstName.orEmpty()
        val lastName = user.lastName.orEmpty()
        // Trimming drops the joining space when one part is empty, so "" and "Lee" give "Lee".
        val fullName = "$firstName $lastName".trim()
        // A new instance rather than a copy, so every field not set here returns to its default.
        _state.value = UserAccountScreenState(
            brandName = brandName,
            username = username,
            name = fullName,
            email = email,
            memberSince = memberSince,
            profileImageUrl = profileImageUrl,
            isLoggedIn = true,
            isProUser = subscription.isPro(),
            subscriptionTier = subscriptionTier
        )
    }

    /**
     * Each call cancels the pending job, so typing "a" then "ab" within a second sends only "ab".
     */
    private fun saveBrandName(brandName: String) {
        brandNameUpdateJob?.cancel()
        brandNameUpdateJob = viewModelScope.launch {
            delay(FIELD_UPDATE_DELAY)

            when (val result = unfoldProRepository.updateBrandName(brandName)) {
                is BrandKitResult.Error -> {
                    // The connection is checked only after an error, so a failure while offline
                    // shows the dialog instead of a field message.
                    if (context.isNetworkConnected()) {
                        val brandErrorRes = when (result.errorMessage) {
                            // Only the pattern error has its own text; other errors show the
                            // generic message under the field.
                            BrandKitErrorMessage.BrandNamePattern -> R.string.user_account_brand_name_pattern_incorrect
                            else -> R.string.user_account_something_went_wrong
                        }
                        _state.value = _state.value.copy(brandNameError = brandErrorRes)
                    } else {
                        _state.value = _state.value.copy(errorDialog = networkErrorDialog)
                    }
                }
                is BrandKitResult.Success -> authRepository.refreshAuthUserDetails()
            }
        }
    }

    /**
     * Works like saveBrandName but has its own job, so brand name and username saves never cancel
     * each other.
     */
    private fun saveUsername(username: String) {
        usernameUpdateJob?.cancel()
        usernameUpdateJob = viewModelScope.launch {
            delay(FIELD_UPDATE_DELAY)

            when (val result = unfoldProRepository.updateUsername(username)) {
                is BrandKitResult.Error -> {
                    if (context.isNetworkConnected()) {
                        val usernameErrorRes = when (result.errorMessage) {
                            // A taken handle and a bad pattern have their own texts; any other
                            // error falls back to the generic message.
                            BrandKitErrorMessage.BrandHandleAlreadyInUse -> R.string.user_account_username_already_used
                            BrandKitErrorMessage.BrandHandlePattern -> R.string.user_account_username_pattern_incorrect
                            else -> R.string.user_account_something_went_wrong
                        }
                        _state.value = _state.value.copy(usernameError = usernameErrorRes)
                    } else {
                        _state.value = _state.value.copy(errorDialog = networkErrorDialog)
                    }
                }
                is BrandKitResult.Success -> authRepository.refreshAuthUserDetails()
            }
        }
    }

    companion object {
        private const val MEMBER_SINCE_FORMAT = "dd/MM/yyyy"
        /**
         * Milliseconds to wait after the last edit before a field is sent.
         */
        private const val FIELD_UPDATE_DELAY: Long = 1000
        /**
         * take cuts longer input to 50 or 30 characters instead of rejecting it.
         */
        private const val MAX_LENGTH_BRAND_NAME = 50
        private const val MAX_LENGTH_USERNAME = 30
    }
}
