/*
 * Holds fixed build constants: a false debug flag, a library package name, a release build type,
 * an empty flavor, and a version code and name.
 */
package app.build2;

public final class BuildInfo {

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.jetbrains.anko.generated.supportV4";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "0.10.8";
}
