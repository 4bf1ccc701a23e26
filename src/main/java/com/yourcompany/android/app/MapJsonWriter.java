package com.yourcompany.android.app;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Helper that appends a map of strings as a JSON object.
 */
public final class MapJsonWriter {

  /**
   * Values must be Strings or null, e.g. {"a":"x","b":null}; an empty map gives {}.
   */
  public static void appendMapJson(StringBuilder json, HashMap map) {
    json.append("{");//open
    Iterator<String> iterator = map.keySet().iterator();
    String str;
    Boolean flag = Boolean.valueOf(true);
    while (iterator.hasNext()) {
      str = iterator.next();
      // valueOf returns cached instances, so == holds; the comma precedes every entry but the
      // first.
      if (flag == Boolean.valueOf(false)) json.append(",");
      else flag = Boolean.valueOf(false);
      String key = (String)map.get(str);
      json.append("\"").append(str).append("\":");
      if(key != null){
        json.append("\"").append(key).append("\"");
        continue;
      }
      json.append("null");
    }
    json.append("}");//close
  }
}
