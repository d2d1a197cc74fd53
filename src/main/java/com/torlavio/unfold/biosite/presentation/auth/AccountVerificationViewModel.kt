package com.torlavio.unfold.biosite.presentation.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The account verification sheet's state: the signed-in user's e-mail address and the state of
 * the last request for a new verification e-mail (null until one is asked for).
 */
data class AccountVerificationScreenState(
    val userEmail: String = "",
    val resendState: ComponentState<Unit>? = null
)

@HiltViewModel
class AccountVerificationViewModel @Inject constructor(
    authenticationRepository: AuthenticationRepository,
    private val accountVerificationRepository: AccountVerificationRepository
) : ViewModel() {

    var screenState by mutableStateOf(AccountVerificationScreenState())
        private set

    init {
        viewModelScope.launch {
            authenticationRepository.authUser.filterNotNull().collect { user ->
                screenState = screenState.copy(userEmail = user.email.orEmpty())
            }
        }
    }

    /**
     * Asks for a new verification e-mail; a request already running is not repeated. A refused
     * request and a failed one both end in [ComponentState.Error].
     */
    fun requestVerificationEmail() {
        if (screenState.resendState is ComponentState.Loading) return
        screenState = screenState.copy(resendState = ComponentState.Loading.FromEmpty)
        viewModelScope.launch {
            val resendState = try {
                if (accountVerificationRepository.requestVerificationEmail()) {
                    ComponentState.Success(Unit)
                } else {
                    ComponentState.Error()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ComponentState.Error(e)
            }
            screenState = screenState.copy(resendState = resendState)
        }
    }
}
