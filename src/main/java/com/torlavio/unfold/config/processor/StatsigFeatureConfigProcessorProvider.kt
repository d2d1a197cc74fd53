/*
 * Entry point KSP calls to build the processor: create passes the environment's code generator,
 * logger and options to a new StatsigFeatureConfigProcessor.
 */
package com.torlavio.unfold.config.processor

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class StatsigFeatureConfigProcessorProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return StatsigFeatureConfigProcessor(environment.codeGenerator, environment.logger, environment.options)
    }
}
