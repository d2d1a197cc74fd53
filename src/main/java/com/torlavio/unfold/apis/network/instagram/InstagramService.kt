package com.torlavio.unfold.apis.network.instagram

import javax.inject.Inject

/**
 * The Instagram service that the page editor is handed through its injector (InstagramService_Factory
 * makes a new one for each page); the editor calls nothing on it.
 */
class InstagramService @Inject constructor()
