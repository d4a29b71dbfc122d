/*
 * Fixed build constants: a release, non-debug build and its application id.
 */
package buildinfo;

public final class AppBuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "com.example.intelligentspeech";
  public static final String buildType = "release";
}
