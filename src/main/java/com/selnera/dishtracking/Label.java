/*
 * Fixed set of dish labels, each paired with the lowercase string it is matched against.
 */
package com.selnera.dishtracking;

public enum Label {
  SCHNITZEL("schnitzel"),
  BURGER("burger"),
  DONUT("donut"),
  PIZZA("pizza"),
  CURRYWURST("currywurst"),
  WEISSWURST("weisswurst"),
  CROISSANT("croissant");

  private final String value;

  Label(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Linear, case-insensitive scan, so "Pizza" yields PIZZA; unknown or null text returns null.
   */
  public static Label fromString(String text) {
    for (Label label : Label.values()) {
      if (label.value.equalsIgnoreCase(text)) {
        return label;
      }
    }
    return null; // Not found
  }
}
