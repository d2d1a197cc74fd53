package com.torlavio.unfold.util

import javax.inject.Inject

/**
 * The copy of a collection under test into the app's content; the splash screen holds it and
 * copies nothing at present (SplashViewModel.copyTestCollection is left empty).
 */
class InternalCollectionCopyProcess @Inject constructor()
