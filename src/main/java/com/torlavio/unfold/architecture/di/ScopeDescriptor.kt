/*
 * Lifecycles a Scope qualifier can name; each value selects a separate binding.
 */
package com.torlavio.unfold.architecture.di

enum class ScopeDescriptor {
  ACTIVITY_RETAINED,
  VIEW_MODEL,
}
