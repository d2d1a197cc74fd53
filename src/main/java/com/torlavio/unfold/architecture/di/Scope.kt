/*
 * Qualifier that separates bindings of one type by the lifecycle named in descriptor.
 */
package com.torlavio.unfold.architecture.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class Scope(val descriptor: ScopeDescriptor)
