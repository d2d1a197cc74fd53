package com.torlavio.unfold.models.type

/**
 * How a list shows that it is loading: not at all, with a full-screen spinner, or with the
 * pull-to-refresh indicator.
 */
enum class LoadingState {
    NONE, SPINNER, REFRESHING
}
