/*
 * Contract for serializing an event's fields into a string; when omitted, eventGuid is evaluated
 * anew as randomUuidString() on each call.
 */
package com.lorroza.android.tracker2.convertor

import java.util.Date

import unnamed.randomUuidString

interface Converter {
  suspend fun convert(
      eventSchema: String,
      actor: String,
      action: String,
      objectType: String,
      eventName: String,
      productArea: String,
      eventSpecificAttributes: Map<String, Any?>?,
      timestamp: Date,
      eventGuid: String = randomUuidString()
  ): String
}
