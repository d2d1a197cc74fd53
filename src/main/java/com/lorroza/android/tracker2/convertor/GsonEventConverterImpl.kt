/*
 * Builds the JSON body of a tracking event by merging core fields, caller attributes and device
 * and session fields from TrackingEnvironmentInfo into one flat map. It serializes that map and
 * then wraps the result as a string inside an outer object with the schema name. The work runs on
 * the injected dispatcher, which is Default unless overridden.
 */
package com.lorroza.android.tracker2.convertor

import com.google.gson.Gson
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GsonEventConverterImpl(
  private val deviceInfoTracking: TrackingEnvironmentInfo,
  private val provideGson: () -> Gson,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : Converter {
  override suspend fun convert(
      eventSchema: String,
      actor: String,
      action: String,
      objectType: String,
      eventName: String,
      productArea: String,
      eventSpecificAttributes: Map<String, Any?>?,
      timestamp: Date,
      eventGuid: String
  ): String = withContext(dispatcher) {
    // The provide functions are invoked anew on every conversion, and a null or blank member
    // account ID is sent as null.
    val deviceInfoAttr = with(deviceInfoTracking) {
      mapOf(
          "event_source" to eventSource,
          "source_environment" to sourceEnvironment,
          "enduser_user_agent" to endUserAgent,
          "device_category" to deviceCategory,
          "app_version" to appVersion,
          "app_build_version" to appBuildVersion,
          "installation_id" to provideInstallationId(),
          "session_id" to provideSessionId(),
          "event_owner_team" to ownerTeam,
          "member_account_id" to provideMemberAccountId().takeIf { !it.isNullOrBlank() }
      )
    }

    val eventCoreAttributes = mapOf(
        "custom_schema_name" to eventSchema,
        "event_name" to eventName,
        "actor" to actor,
        "action" to action,
        "object_type" to objectType,
        "product_area" to productArea,
        "event_occurrence_timestamp" to timestamp.time,
        "client_guid" to eventGuid
    )

    val gson = provideGson()

    val eventContent = with(gson) {

      // On a duplicate key the right-hand map wins, so device fields override caller attributes,
      // which override core fields; for example, a caller "actor" key replaces the actor argument.
      val eventAttributesObj = eventCoreAttributes +
          (eventSpecificAttributes ?: emptyMap()) +
          deviceInfoAttr

      toJson(eventAttributesObj)
    }

    // eventContent is already a JSON string, so the outer toJson escapes it as a string value
    // rather than nesting it as an object.
    val eventData = mapOf(
        "eventSchemaName" to eventSchema,
        "eventContent" to eventContent
    )

    gson.toJson(eventData)
  }
}
