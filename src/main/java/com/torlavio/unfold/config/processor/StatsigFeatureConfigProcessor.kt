/*
 * KSP symbol processor that scans classes carrying the ConfigProvider annotation. It collects
 * their annotated enum entries into Items and writes three Kotlin source files per class through
 * the CodeGenerator. Item derives each config name, key, return type and accessor name. write()
 * then emits the interface, a Statsig-backed class guarded by Statsig.isInitialized(), and a test
 * class with fixed values.
 */
package com.torlavio.unfold.config.processor

import com.google.devtools.ksp.processing.CodeGenerator
import com.google.devtools.ksp.processing.Dependencies
import com.google.devtools.ksp.processing.KSPLogger
import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.symbol.ClassKind
import com.google.devtools.ksp.symbol.KSAnnotated
import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.symbol.KSDeclaration

/**
 * Writes, for each class marked @ConfigProvider, the provider interface, its Statsig
 * implementation and a test implementation. Each nested enum of the class is one Statsig config
 * (its name in snake case); each entry marked @ConfigItem is one value of it (its name in lower
 * case), read as a Boolean ("isConfigKey()"), Long or String ("getConfigKey()"). An item with an
 * override value always answers it.
 */
class StatsigFeatureConfigProcessor(
    private val codeGenerator: CodeGenerator,
    private val logger: KSPLogger,
    private val options: Map<String, String>,
) : SymbolProcessor {

    /**
     * functionName joins config and key with an underscore and passes the result through
     * snakeToPascalCase. Boolean items get an "is" prefix, and every other type gets "get".
     */
    private class Item(val config: String, val key: String, val declaration: KSDeclaration) {
        /**
         * The type is a string. write() handles "String" and "Long" by name and treats any other
         * value like Boolean, both when reading Statsig and in fallback().
         */
        val type = declaration.getConfigItemReturnType()
        val functionName: String
            get() {
                val name = "${config}_$key".snakeToPascalCase()
                return if (type == "Boolean") "is$name" else "get$name"
            }
    }

    /**
     * Returns an empty list, so no symbol is deferred to a later round.
     */
    override fun process(resolver: Resolver): List<KSAnnotated> {
        resolver.getSymbolsWithAnnotation(CONFIG_PROVIDER)
            .filterIsInstance<KSClassDeclaration>()
            .forEach { provider ->
                val items = provider.declarations.filterIsInstance<KSClassDeclaration>()
                    .filter { it.classKind == ClassKind.ENUM_CLASS }
                    .flatMap { group ->
                        val config = group.simpleName.asString().camelToSnakeCase()
                        // Only ENUM_ENTRY children with the ConfigItem annotation count. Other
                        // entries and non-enum nested classes are skipped, and each key is the
                        // entry name lowercased.
                        group.declarations.filterIsInstance<KSClassDeclaration>()
                            .filter { entry -> entry.classKind == ClassKind.ENUM_ENTRY && entry.isConfigItem() }
                            .map { entry -> Item(config, entry.simpleName.asString().lowercase(), entry) }
                    }
                    .toList()
                // An empty provider is still written: its interface has no functions and both
                // classes have empty bodies. Only a warning is logged.
                if (items.isEmpty()) logger.warn("No @ConfigItem in ${provider.simpleName.asString()}", provider)
                write(provider, items)
            }
        return emptyList()
    }

    /**
     * Matches by short name only, so an annotation named ConfigItem from any package counts.
     */
    private fun KSDeclaration.isConfigItem() =
        annotations.any { it.shortName.getShortName() == CONFIG_ITEM }

    private fun write(provider: KSClassDeclaration, items: List<Item>) {
        val packageName = provider.packageName.asString()
        val name = provider.getConfigProviderName()
        val file = provider.containingFile
        // Outputs are marked aggregating, and the provider's source file is listed when it has
        // one.
        val dependencies = if (file != null) Dependencies(true, file) else Dependencies(true)

        fun emit(fileName: String, body: String) {
            codeGenerator.createNewFile(dependencies, packageName, fileName).bufferedWriter().use {
                it.write("package $packageName\n\n$body")
            }
        }

        emit(name, buildString {
            append("public interface $name {\n")
            items.forEach { append("    public fun ${it.functionName}(): ${it.type}\n") }
            append("}\n")
        })

        emit("${name}Impl", buildString {
            append("import com.statsig.androidsdk.Statsig\n")
            append("import com.torlavio.unfold.monitoring.reporter.ErrorReporter\n")
            append("import javax.inject.Inject\n\n")
            append("public class ${name}Impl @Inject constructor(\n")
            append("    private val errorReporter: ErrorReporter,\n")
            append(") : $name {\n")
            items.forEach { item ->
                append("\n    override fun ${item.functionName}(): ${item.type} =\n")
                // An override is written verbatim as the function body and skips Statsig entirely,
                // so it must already be valid Kotlin for the item's type.
                val override = item.declaration.getConfigItemOverrideValue()
                if (override != null) {
                    append("        $override\n")
                    return@forEach
                }
                // The item's default, or else fallback(), serves both as the Statsig fallback
                // argument and as the value when Statsig is not initialized.
                val default = item.declaration.getConfigItemDefaultValue() ?: fallback(item.type)
                append("        if (Statsig.isInitialized()) {\n")
                append("            Statsig.getConfig(\"${item.config}\")\n")
                // For a String item, the emitted chain reads getConfig(config).getString(key,
                // default).orEmpty(), so the function never returns null.
                when (item.type) {
                    "String" -> append("                .getString(\"${item.key}\", $default)\n                .orEmpty()\n")
                    "Long" -> append("                .getLong(\"${item.key}\", $default)\n")
                    else -> {
                        append("                .getBoolean(\"${item.key}\", $default)\n")
                        // Only items read as Boolean report their value to
                        // errorReporter.addFeatureFlag.
                        append("                .also { errorReporter.addFeatureFlag(\"${item.config}${item.key}\", it) }\n")
                    }
                }
                append("        } else {\n            $default\n        }\n")
            }
            append("}\n")
        })

        emit("Test$name", buildString {
            append("import javax.inject.Inject\n\n")
            append("public class Test$name @Inject constructor() : $name {\n")
            items.forEach {
                // An empty test value falls back to the type's zero value. The test class never
                // reads Statsig or uses override values.
                append("    override fun ${it.functionName}(): ${it.type} = ${it.declaration.getConfigItemTestValue().ifEmpty { fallback(it.type) }}\n")
            }
            append("}\n")
        })
    }

    /**
     * Zero values are written as source text: an empty string literal, 0L, or false for any other
     * type.
     */
    private fun fallback(type: String) = when (type) {
        "String" -> "\"\""
        "Long" -> "0L"
        else -> "false"
    }

    private companion object {
        const val CONFIG_PROVIDER = "com.torlavio.unfold.config.ConfigProvider"
        const val CONFIG_ITEM = "ConfigItem"
    }
}
