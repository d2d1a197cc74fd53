/*
 * Declares a Flow of Unit events that signal an occurrence but carry no data.
 */
package com.torlavio.unfold.usercapabilitieskit

import kotlinx.coroutines.flow.Flow

interface CustomerInfoChangedProvider {

    fun customerInfoChanged(): Flow<Unit>
}
