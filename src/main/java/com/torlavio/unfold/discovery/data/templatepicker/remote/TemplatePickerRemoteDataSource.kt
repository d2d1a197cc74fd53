package com.torlavio.unfold.discovery.data.templatepicker.remote

import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerDeclarativeUi

interface TemplatePickerRemoteDataSource {

    /**
     * The template picker's latest declarative file, or null when it can't be fetched.
     */
    suspend fun loadLatestVersion(): TemplatePickerDeclarativeUi?
}
