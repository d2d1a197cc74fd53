package com.torlavio.unfold;

/**
 * The build's constants.
 */
public final class BuildConfig {

    /**
     * The collections whose files ship inside the app; this build ships none, so every collection
     * is downloaded.
     */
    public static final String[] INITIAL_PRODUCTS = {};

    private BuildConfig() {
    }
}
