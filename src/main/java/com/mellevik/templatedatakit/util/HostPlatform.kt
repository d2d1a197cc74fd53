/*
 * Closed set of exactly two host platforms, so a when over it needs no else branch.
 */
package com.mellevik.templatedatakit.util

sealed interface HostPlatform {
    data object Ios : HostPlatform
    data object Android : HostPlatform
}
