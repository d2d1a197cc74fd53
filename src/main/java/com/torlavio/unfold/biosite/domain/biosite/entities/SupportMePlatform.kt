/*
 * Maps support-me platforms to their remote names, and any unknown name falls back to OTHER.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

enum class SupportMePlatform(val remoteName: String) {
    VENMO("venmo"),
    CASHAPP("cashapp"),
    PAYPAL("paypal"),
    PATREON("patreon"),
    BANDCAMP("bandcamp"),
    KICKSTARTER("kickstarter"),
    GOFUNDME("gofundme"),
    OTHER("other");

    companion object {
        /**
         * A null or unmatched name, including one with different casing, returns OTHER rather than
         * null.
         */
        fun fromRemoteName(name: String?): SupportMePlatform =
            entries.find { it.remoteName == name } ?: OTHER
    }
}
