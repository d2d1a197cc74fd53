/*
 * Runs an effect when its keys first enter the composition, and again each time any key changes.
 * When a key changes, remember builds a fresh RememberedEffectImpl whose onRemembered fires once
 * the composition is applied.
 */
package com.torlavio.unfold.architecture.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun RememberedEffect(
  key1: Any?,
  key2: Any?,
  key3: Any?,
  effect: () -> Unit
) {
  remember(key1, key2, key3) { RememberedEffectImpl(effect) }
}

@Composable
fun RememberedEffect(
  key1: Any?,
  key2: Any?,
  effect: () -> Unit
) {
  remember(key1, key2) { RememberedEffectImpl(effect) }
}

@Composable
fun RememberedEffect(
  key1: Any?,
  effect: () -> Unit
) {
  remember(key1) { RememberedEffectImpl(effect) }
}

@Composable
fun RememberedEffect(
  vararg keys: Any?,
  effect: () -> Unit
) {
  remember(*keys) { RememberedEffectImpl(effect) }
}
