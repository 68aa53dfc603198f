/*
 * Assigns integer ids to bindable property names; zero stands for every property.
 */
package com.pelribex.menu_tv;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
