/*
 * Finds the ComponentActivity hosting the current composition by unwrapping ContextWrapper layers
 * of LocalContext, then uses it to get Hilt view models stored in that activity's ViewModelStore.
 * Each function that reads LocalComponentActivity goes through this same walk unless a value is
 * provided explicitly. hiltActivityViewModel uses the activity in three roles: the store owner,
 * the source of the Hilt factory, and the supplier of creation extras.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.torlavio.unfold.architecture.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * When no value is provided, the default is computed from LocalContext at read time, so it follows
 * whatever Context the surrounding composition supplies.
 */
val LocalComponentActivity: ProvidableCompositionLocal<ComponentActivity> =
  compositionLocalWithComputedDefaultOf {
    var context = LocalContext.currentValue
    // Each ContextWrapper step moves one layer inward through baseContext, so an activity wrapped
    // in themed or locale contexts is still found.
    while (context is ContextWrapper) {
      if (context is ComponentActivity) return@compositionLocalWithComputedDefaultOf context
      context = context.baseContext
    }
    // Reached when the chain ends at a context that is not a wrapper, such as an application
    // context, without meeting a ComponentActivity.
    throw IllegalStateException("Couldn't find an owner with the requested type.")
  }

/**
 * Same unwrapping walk as above, but generic over the owner type through the reified T check.
 */
private inline fun <reified T : Any> findOwner(context: Context?): T {
  var context = context
  while (context is ContextWrapper) {
    if (context is T) {
      return context
    }
    context = context.baseContext
  }
  throw IllegalStateException("Couldn't find an owner with the requested type.")
}

@Composable
inline fun <reified VM: ViewModel> hiltActivityViewModel(
  key: String? = null
): VM {
  val activity = LocalComponentActivity.current
  // The same VM type requested with different keys gives separate instances in the activity's
  // store, while a null key shares one instance per type.
  return viewModel(
    viewModelStoreOwner = activity,
    key = key,
    factory = createHiltViewModelFactory(activity),
    extras = if (activity is HasDefaultViewModelProviderFactory) {
      activity.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  )
}
