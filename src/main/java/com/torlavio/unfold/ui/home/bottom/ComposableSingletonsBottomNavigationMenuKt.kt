package com.torlavio.unfold.ui.home.bottom

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A single object-level value, so every use shares one lambda instance.
 */
internal object ComposableSingletonsBottomNavigationMenuKt {
  // Menu with the studio tab selected, labels shown and selections ignored.
  internal val bottomNavigationMenuLambda: @Composable () -> Unit = {
    BottomNavigationMenu(
      MutableStateFlow(BottomNavigationMenuItem.STUDIO),
      {},
      true
    )
  }
}
