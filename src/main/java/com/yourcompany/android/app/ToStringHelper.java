/*
 * Builds strings like Foo{a=1, b=null}: each addValue stores a key=value entry, and toString joins
 * them after the object's simple class name.
 */
package com.yourcompany.android.app;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {

  private final Object object;
  private final List values;

  ToStringHelper(Object object) {
    this.object = NullChecker.requireNonNull(object);
    values = new ArrayList();
  }

  public final ToStringHelper addValue(String key, Object value) {
    // The key goes through NullChecker; a null value is rendered as the text null by string
    // concatenation.
    values.add(NullChecker.requireNonNull(key)+"="+value);
    return this;
  }

  @Override
  public final String toString(){
    StringBuilder sb = new StringBuilder(100).append(object.getClass().getSimpleName()).append('{');
    int size = values.size();
    for (int i = 0; i < size; i++) {
        sb.append((String)values.get(i));
        if (i < size - 1)
          sb.append(", ");
    }
    return sb.append('}').toString();
  }
}
