package com.torlavio.unfold.social_feed

/**
 * The service refused an account's posts (HTTP 401): the account has to be connected again.
 */
class SocialMediaUnauthorizedException : Exception("The social media account is no longer authorized")
