package com.torlavio.unfold.export.tab.builder

import com.torlavio.unfold.export.option.ExportOption

/** Collects a list of export options in the order they are added. */
abstract class TabBuilder<B : TabBuilder<B>> {

    protected val exportOptions = mutableListOf<ExportOption>()

    @Suppress("UNCHECKED_CAST")
    fun addOption(option: ExportOption): B {
        exportOptions += option
        return this as B
    }

    /** Adds [option] only when it is available (its app installed, its format supported). */
    @Suppress("UNCHECKED_CAST")
    fun addOptionIfAvailable(option: ExportOption): B {
        if (option.isAvailable) exportOptions += option
        return this as B
    }
}
