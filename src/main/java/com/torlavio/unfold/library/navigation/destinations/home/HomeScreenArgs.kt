package com.torlavio.unfold.library.navigation.destinations.home

import android.content.Context

/** The context that starts the home screen. */
data class HomeScreenArgs(val context: Context)
