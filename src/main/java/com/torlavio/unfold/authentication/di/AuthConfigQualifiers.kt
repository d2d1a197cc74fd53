package com.torlavio.unfold.authentication.di

import javax.inject.Qualifier

/** The Squarespace sign-in's login configuration. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthConfigLegacyModuleLogin

/** The Squarespace sign-in's signup configuration. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthConfigLegacyModuleSignup

/** The sign-in through Apple. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthConfigApple

/** The sign-in through Facebook. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthConfigFacebook

/** The sign-in through Google. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthConfigGoogle
