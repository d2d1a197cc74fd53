/*
 * Converts lists of MetricEntry to and from a JSON string with Gson, carrying each proto event as
 * a Base64 string. serialize first encodes every proto message to Base64 and then lets Gson write
 * the list. deserialize lets Gson read a list of string-valued entries and then decodes each
 * string back into a message with the given ProtoAdapter. Retry counts pass through unchanged in
 * both directions. An entry that fails to encode or decode is dropped instead of failing the whole
 * list.
 */
package com.belrorix.corekit.internal;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.belrorix.corekit.metrics.MetricEntry;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetricJsonSerializer {
  /**
   * Gson type for a list of MetricEntry, built once and used for both reading and writing.
   */
  private static final Type LIST_TYPE = new MetricEntryListTypeToken().getType();
  private final Gson gson;

  public MetricJsonSerializer(Gson gson) {
    this.gson = gson;
  }

  // Events are stored as Base64-encoded protos; entries that fail to decode are skipped.
  private static ArrayList decodeProtoMetrics(ProtoAdapter adapter, List<MetricEntry> metrics) {
    ArrayList decoded = new ArrayList(metrics.size());
    Iterator<MetricEntry> iterator = metrics.iterator();

    while (iterator.hasNext()) {
      MetricEntry entry = iterator.next();
      // After Gson parsing, the event field holds the Base64 text, hence the String cast. Entries
      // whose event is null are skipped.
      String encoded = (String)entry.getEvent();
      if (encoded != null) {
        try {
          Message message = (Message)adapter.decode(Base64.decode(encoded, 0));
          decoded.add(new MetricEntry(message, entry.getRetryCount()));
        } catch (Exception e) {
        }
      }
    }

    return decoded;
  }

  private static ArrayList encodeProtoMetrics(List<MetricEntry> metrics) {
    ArrayList encodedMetrics = new ArrayList(metrics.size());
    Iterator<MetricEntry> iterator = metrics.iterator();

    while (iterator.hasNext()) {
      MetricEntry entry = iterator.next();

      try {
        // Any entry whose event is not a wire Message, or fails to encode, is silently left out of
        // the result.
        String encoded = Base64.encodeToString(((Message)entry.getEvent()).encode(), 0);
        encodedMetrics.add(new MetricEntry(encoded, entry.getRetryCount()));
      } catch (Exception e) {
      }
    }

    return encodedMetrics;
  }

  public final ArrayList deserialize(ProtoAdapter adapter, String json) {
    ArrayList result;
    try {
      List parsed = (List)this.gson.fromJson(json, LIST_TYPE);
      // Gson yields null for null or empty input, so callers get null for that case as well as for
      // malformed JSON.
      if (parsed == null) {
        return null;
      }

      result = decodeProtoMetrics(adapter, parsed);
    } catch (JsonParseException e) {
      return null;
    }

    return result;
  }

  public final String serialize(List<MetricEntry> metrics) {
    try {
      ArrayList encoded = encodeProtoMetrics(metrics);
      return this.gson.toJson(encoded, LIST_TYPE);
    } catch (JsonParseException e) {
      return null;
    }
  }
}
