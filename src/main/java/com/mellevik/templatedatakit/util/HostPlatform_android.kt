/*
 * Android implementation of the platform lookup, which always returns Android.
 */
package com.mellevik.templatedatakit.util

fun getCurrentHostPlatform(): HostPlatform = HostPlatform.Android
