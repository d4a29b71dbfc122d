/*
 * Fixed build constants for the community module: a release build with debugging off.
 */
package config.community;

public final class CommunityBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravator.basic.community";
  public static final String BUILD_TYPE = "release";
}
