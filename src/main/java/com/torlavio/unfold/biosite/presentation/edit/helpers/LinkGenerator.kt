package com.torlavio.unfold.biosite.presentation.edit.helpers

import java.util.regex.Pattern

object LinkGenerator {

    private val PROTOCOL: Pattern = Pattern.compile("https?://.+", Pattern.CASE_INSENSITIVE)

    fun ensureProtocol(link: String): String {
        if (link.isBlank()) return ""
        return if (PROTOCOL.matcher(link).matches()) {
            link
        } else {
            "https://$link"
        }
    }
}
