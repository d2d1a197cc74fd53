/*
 * Android value of the debug flag, a constant false.
 */
package com.mellevik.templatedatakit.util

val isDebug: Boolean = false
