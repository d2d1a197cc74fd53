package com.torlavio.unfold.db

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Lets legacy code that is not suspending call the suspending repositories: runs [block] on the
 * calling thread and returns its result once it is done.
 */
fun <T> runLegacyDbBlock(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
