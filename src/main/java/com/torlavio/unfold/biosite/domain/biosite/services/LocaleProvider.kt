package com.torlavio.unfold.biosite.domain.biosite.services

import java.util.Locale
import javax.inject.Inject

/**
 * The device's region, for features offered only in some countries.
 */
class LocaleProvider @Inject constructor() {

    /**
     * ISO 3166 country code of the default locale, upper case; empty when the locale names none.
     */
    fun countryCode(): String = Locale.getDefault().country.uppercase(Locale.ROOT)
}
