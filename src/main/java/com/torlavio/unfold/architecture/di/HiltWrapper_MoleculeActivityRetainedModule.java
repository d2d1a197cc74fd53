package com.torlavio.unfold.architecture.di;

/**
 * Adds no bindings of its own; it only includes MoleculeActivityRetainedModule.
 */
@dagger.Module(
    includes = MoleculeActivityRetainedModule.class
)
public final class HiltWrapper_MoleculeActivityRetainedModule {
}
