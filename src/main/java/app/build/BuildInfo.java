package app.build;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildInfo {
  // Fields from default config.
  public static final String LIBRARY_PACKAGE_NAME = "org.jetbrains.anko.appcompatV7";
  /**
   * Generated build constants; change the build configuration rather than editing these values.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "0.10.8";
}
