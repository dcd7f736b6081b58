package com.talsarel.PuzzleMansion;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
