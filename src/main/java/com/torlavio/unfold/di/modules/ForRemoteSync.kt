package com.torlavio.unfold.di.modules

import javax.inject.Qualifier

/**
 * Marks the sync delta manager that copies from the remote static assets.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForRemoteSync
