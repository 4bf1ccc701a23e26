package com.yourcompany.android.app;

public final class ToStringHelperFactory {

  /**
   * Goes through the package-visible constructor, since the one-argument one is private.
   */
  public static ToStringHelper newHelper(Object object){
    return new ToStringHelper(object);
  }//allocate a new ToStringHelper object
}
