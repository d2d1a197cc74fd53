/*
 * Holds four mutable, nullable integer values, one per edge.
 */
package com.torlavio.unfold.models

data class LayoutConstraints(var left: Int?,
                             var right: Int?,
                             var top: Int?,
                             var bottom: Int?)
