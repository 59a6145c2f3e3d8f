/*
 * Integer ids for the bindable variables, passed to setVariable and notifyPropertyChanged; _all is
 * 0 and the rest count up from 1 in name order.
 */
package dz.gg.store.jurnalperahasi;

public class BR {
  public static final int _all = 0;

  public static final int baby = 1;

  public static final int isDefault = 2;

  public static final int mode = 3;

  public static final int sesi = 4;

  public static final int skuDetails = 5;

  public static final int stringDetail = 6;

  public static final int stringUnit = 7;

  public static final int stringValue = 8;

  public static final int theming = 9;

  public static final int titlePrefix = 10;
}
