package com.torlavio.unfold.architecture.di;

/**
 * Adds no bindings of its own; it only includes MoleculeViewModelModule.
 */
@dagger.Module(
    includes = MoleculeViewModelModule.class
)
public final class HiltWrapper_MoleculeViewModelModule {
}
