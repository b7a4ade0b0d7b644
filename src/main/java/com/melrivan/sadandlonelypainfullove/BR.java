/*
 * Gives each data-binding variable name a fixed integer id from 0 to 16. The InnerBrLookup table
 * in DataBinderMapperImpl maps these same numbers back to the same names, so the two must stay in
 * step.
 */
package com.melrivan.sadandlonelypainfullove;

public class BR {
  /**
   * _all holds 0, and ids 1 to 16 follow the names in alphabetical order.
   */
  public static final int _all = 0;
  
  public static final int favoriteActivityListener = 1;
  
  public static final int homeActivityListener = 2;
  
  public static final int homeFragmentListener = 3;
  
  public static final int image = 4;
  
  public static final int imageDetailsListener = 5;
  
  public static final int imageList = 6;
  
  public static final int listener = 7;
  
  public static final int moreAppsImage = 8;
  
  public static final int moreAppsList = 9;
  
  public static final int quotesDetailsListener = 10;
  
  public static final int quotesList = 11;
  
  public static final int splashActivityListener = 12;
  
  public static final int videoDetailsListener = 13;
  
  public static final int videos = 14;
  
  public static final int videosList = 15;
  
  public static final int webViewActivityListener = 16;
}
