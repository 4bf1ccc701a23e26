/*
 * Writes a map's entries into the builder as one flat JSON object, in the map's iteration order.
 */
package com.yourcompany.android.app;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Helper that appends a map of strings as a JSON object.
 */
public final class MapJsonWriter {

  public static void appendMapJson(StringBuilder json, HashMap map) {
    json.append("{");//open
    Iterator<String> iterator = map.keySet().iterator();
    String key;
    Boolean first = Boolean.valueOf(true);
    while (iterator.hasNext()) {
      key = iterator.next();
      // Boolean.valueOf returns shared instances, so the identity check works and a comma precedes
      // every entry but the first, e.g. {"a":"1","b":null}.
      if (first == Boolean.valueOf(false)) json.append(",");
      else first = Boolean.valueOf(false);
      String value = (String)map.get(key);
      json.append("\"").append(key).append("\":");
      if(value != null){
        json.append("\"").append(value).append("\"");
        continue;
      }
      json.append("null");
    }
    json.append("}");//close
  }
}
