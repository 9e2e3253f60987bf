package dev.calsator.photok;

/**
 * Ids of the data-bound variables and observable properties, in the numbering the bindings use
 * (0 means "all properties"), in the names' alphabetical order. onShowPasswordClickListener sorts
 * between 7 and 10, so it takes 8; the name of 9 is not known from the bindings, so it stays
 * unnamed.
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonEnabled = 1;

  public static final int buttonText = 2;

  public static final int context = 3;

  public static final int current = 4;

  public static final int currentState = 5;

  public static final int elementsToProcess = 6;

  public static final int hintVisibility = 7;

  public static final int onShowPasswordClickListener = 8;

  public static final int progressPercent = 10;

  public static final int title = 11;

  public static final int viewModel = 12;
}
