/*
 * Assigns fixed integer ids 0 through 9 to data-binding property names; InnerBrLookup in
 * DataBinderMapperImpl maps each id back to the same name.
 */
package com.weldarel.remo;

public class BR {
  public static final int _all = 0;

  public static final int appliance = 1;

  public static final int clickListener = 2;

  public static final int day = 3;

  public static final int index = 4;

  public static final int program = 5;

  public static final int programDrawable = 6;

  public static final int schedule = 7;

  public static final int selected = 8;

  public static final int viewmodel = 9;
}
