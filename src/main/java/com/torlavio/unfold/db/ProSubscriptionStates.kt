package com.torlavio.unfold.db

import com.torlavio.unfold.app
import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import dagger.hilt.android.EntryPointAccessors

/** Whether the store reports an active Brand (Pro) plan and the user has signed in to it. */
fun isProActiveAndLogged(): Boolean = runLegacyDbBlock {
    val repository = subscriptionRepository()
    repository.isBrandUser() && repository.isBrandLogged()
}

/** Whether the store reports an active Brand (Pro) plan that the user hasn't signed in to yet. */
fun isProActiveAndNotLogged(): Boolean = runLegacyDbBlock {
    val repository = subscriptionRepository()
    repository.isBrandUser() && !repository.isBrandLogged()
}

private fun subscriptionRepository() =
    EntryPointAccessors.fromApplication(app, BadSingletonEntryPoint::class.java)
        .bsSubscriptionRepository()
