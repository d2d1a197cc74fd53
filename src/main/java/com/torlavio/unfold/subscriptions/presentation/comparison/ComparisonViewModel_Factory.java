/*
 * Dagger factory for ComparisonViewModel. get() asks its Provider for a ComparisonListProvider and
 * hands it to newInstance, which calls the ViewModel constructor.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComparisonViewModel_Factory implements Factory<ComparisonViewModel> {
  private final Provider<ComparisonListProvider> comparisonListProvider;

  private ComparisonViewModel_Factory(
      Provider<ComparisonListProvider> comparisonListProvider) {
    this.comparisonListProvider = comparisonListProvider;
  }

  @Override
  public ComparisonViewModel get() {
    // Each call constructs a new ViewModel and resolves the list provider again at that moment.
    return newInstance(comparisonListProvider.get());
  }

  public static ComparisonViewModel_Factory create(
      Provider<ComparisonListProvider> comparisonListProvider) {
    return new ComparisonViewModel_Factory(comparisonListProvider);
  }

  public static ComparisonViewModel newInstance(ComparisonListProvider comparisonListProvider) {
    return new ComparisonViewModel(comparisonListProvider);
  }
}
