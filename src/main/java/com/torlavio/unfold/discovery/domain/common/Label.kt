/*
 * Lists the three labels a collection popup may carry.
 */
package com.torlavio.unfold.discovery.domain.common

enum class Label {
    NEW,
    FREE,
    ORIGINAL,
}
