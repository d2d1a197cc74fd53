/*
 * Shared integer and string constants, plus a top-level shortcut to the application instance.
 */
@file:JvmName("AppManagerKt")

package com.torlavio.unfold

const val MEDIA_PICKER_STARTUP_ACTION = 9001
const val STORY_ID = "STORY_ID"
const val EDIT = 9000
const val MEDIA_PICKER = 9003
const val MEDIA_PICKER_FLOATING_MEDIA = 9002
const val LOGIN = 9007
const val APPS_FLYER_TAG= "AppsFlyer"
const val EMPTY_TAG= ""
const val STORY_ITEM= "story_items"

/**
 * The custom getter reads BaseApp.instance on every access rather than caching it.
 */
val app: BaseApp
                get() = BaseApp.instance
