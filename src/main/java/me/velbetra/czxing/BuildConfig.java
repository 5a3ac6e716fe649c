package me.velbetra.czxing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "me.velbetra.czxing";
  public static final String BUILD_TYPE = "debug";
}
