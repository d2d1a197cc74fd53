package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.product.ProductRepository
import com.torlavio.unfold.data.product.ProductRepositoryImpl

import dagger.Binds
import dagger.Module

/** The collections (products) of the template data, stored in the legacy database and fetched from the asset backend. */
@Module
abstract class ProductModule {

    @Binds
    abstract fun bindsProductRepository(repository: ProductRepositoryImpl): ProductRepository
}
