/*
 * Shared constants, plus a global `app` shortcut to the running UnfoldApplication.
 */
package com.torlavio.unfold

const val EMPTY_TAG = ""
const val STORY_ID = "STORY_ID"
const val MEDIA_PICKER_FLOATING_MEDIA = 9002
const val MEDIA_PICKER = 9003
const val EDIT = 9000
const val LOGIN = 9007

val app: UnfoldApplication
    get() = UnfoldApplication.instance
