package com.torlavio.unfold

import dagger.hilt.android.HiltAndroidApp

/** Base application for LiveUnfold. */
@HiltAndroidApp
open class LiveUnfoldApplication : Hilt_LiveUnfoldApplication()
