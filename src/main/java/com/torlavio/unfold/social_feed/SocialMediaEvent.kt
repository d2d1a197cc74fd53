/*
 * A closed set of social feed events, in which only Logout carries data: the username.
 */
package com.torlavio.unfold.social_feed

sealed class SocialMediaEvent {
    data object AuthError : SocialMediaEvent()
    data object AddAccount : SocialMediaEvent()
    data class Logout(val username: String) : SocialMediaEvent()
}
