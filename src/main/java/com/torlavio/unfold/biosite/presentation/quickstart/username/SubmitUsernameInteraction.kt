package com.torlavio.unfold.biosite.presentation.quickstart.username

import com.torlavio.unfold.architecture.UserInteraction

sealed class SubmitUsernameInteraction : UserInteraction {
    // An interaction that indicates that the user has clicked "clear" on the
    // "submit username" screen.
    object ClearClicked : SubmitUsernameInteraction()

    /**
     * The user submitted the username; the view model then navigates to loading.
     */
    object SubmitUsername : SubmitUsernameInteraction()
}
