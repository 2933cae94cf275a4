/*
 * Holds font-size constants (14, 16, 18), ARGB hex colour strings, and a mutable style record of
 * size, colour and bold/streak/underline/italic flags.
 */
package com.mj6789.mjygh.html;

public class FontStyle {
  public static final int NORMAL = 16;
  public static final int SMALL = 14;
  public static final int BIG = 18;
  public static final String GREY = "#FF878787";
  public static final String BLACK = "#FF212121";
  public static final String BLUE = "#FF007AFF";
  public static final String RED = "#FFF64C4C";

  public int fontSize;
  public int color;
  public boolean isBold;
  public boolean isStreak;
  public boolean isUnderline;
  public boolean isItalic;
}
