package com.mellevik.templatedatakit.util

/**
 * The Android build always reports false, whatever the build type.
 */
actual val isDebug: Boolean = false
