package com.dz.base;

/**
 * Ids of the bindable variables of the whole app, in name order; every module's BR holds the same
 * numbers, so a binding of this module and one of the app agree on each id.
 */
public class BR {
  public static final int _all = 0;

  public static final int VM = 1;

  public static final int chatListItems = 2;

  public static final int dataStatisticsBean = 3;

  public static final int flow = 4;

  public static final int friend = 5;

  public static final int info = 6;

  public static final int isLinkOtherPriceMode = 7;

  public static final int mViewModel = 8;

  public static final int model = 9;

  public static final int parBean = 10;

  public static final int presenter = 11;

  public static final int priceBean = 12;

  public static final int userItem = 13;

  public static final int usermsgitem = 14;

  public static final int vm = 15;

  public static final int vm1 = 16;

  public static final int vm2 = 17;

  public static final int vm3 = 18;

  public static final int vm4 = 19;

  public static final int vm5 = 20;

  public static final int vm6 = 21;

  public static final int vm7 = 22;
}
