/*
 * Lets callers deserialize JSON with the target class taken from the type argument, as in
 * gson.fromJson<Foo>(text).
 */
package com.torlavio.unfold.storage

import com.google.gson.Gson

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, T::class.java)
