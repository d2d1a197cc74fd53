package com.torlavio.unfold.backgroundpicker.model

/**
 * The plans that give access to a background.
 */
enum class Availability {
    FREE, BIO_SITES_PRO, PLUS, PRO
}
