/*
 * Dagger factory for LegacyProductOrmLiteRepository, whose two dependencies are passed as Lazy
 * values, not resolved objects. get() wraps each provider in a Lazy and constructs the repository.
 * So neither the legacy Products DAO nor the ProductRepository is created until the repository
 * first asks for it.
 */
package com.torlavio.unfold.data.discovery;

import com.torlavio.unfold.data.product.ProductRepository;
import com.torlavio.unfold.db.Products;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegacyProductOrmLiteRepository_Factory implements Factory<LegacyProductOrmLiteRepository> {
  private final Provider<Products> productLegacyDaoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private LegacyProductOrmLiteRepository_Factory(Provider<Products> productLegacyDaoProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.productLegacyDaoProvider = productLegacyDaoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public LegacyProductOrmLiteRepository get() {
    // DoubleCheck.lazy wraps a provider so its get() runs at most once, on the first Lazy.get(),
    // and the result is cached with double-checked locking. New Lazy wrappers are made on every
    // factory get(), so each repository caches its own pair and no provider is called here.
    return newInstance(DoubleCheck.lazy(productLegacyDaoProvider), DoubleCheck.lazy(productRepositoryProvider));
  }

  public static LegacyProductOrmLiteRepository_Factory create(
      Provider<Products> productLegacyDaoProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new LegacyProductOrmLiteRepository_Factory(productLegacyDaoProvider, productRepositoryProvider);
  }

  /**
   * Takes Lazy values, so a caller can defer creation of either dependency or hand in a
   * precomputed one.
   */
  public static LegacyProductOrmLiteRepository newInstance(Lazy<Products> productLegacyDao,
      Lazy<ProductRepository> productRepository) {
    return new LegacyProductOrmLiteRepository(productLegacyDao, productRepository);
  }
}
