package com.torlavio.unfold.config

/**
 * Marks experiment classes.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Experiment
