/*
 * Implemented by a host fragment or activity so that picker screens can find their data source.
 */
package com.torlavio.unfold.backgroundpicker

interface BackgroundPickerDataSourceProvider {
    fun backgroundPickerDataSource(): BackgroundPickerDataSource
}
