/*
 * Compile-time constants for build identity, the base web address and feature switches. Login,
 * push, analytics and debug tools are off, and caching is on.
 */
package app.config;

public final class AppConfig {
    // 是否Debug版本
    public static final boolean DEBUG = false;
    // App包名
    public static final String PACKAGE_NAME = "com.dravator.basic.core";
    // Debug or Release
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    // 基础访问地址
    public static final String BASE_URL = "https://app.example/statics/cloud-application-o2o-user-h5";

    /**
     * These static final primitives are inlined into every class that reads them, so a change here
     * takes effect only after those classes are recompiled.
     */
    public static final int CACHE_MODE = 0;
    public static final int PAGE_LIMIT = 2;
    public static final int RETRY_COUNT = 5;
    public static final int LOG_LEVEL = 0;

    public static final boolean ENABLE_LOGIN = false;
    public static final boolean ENABLE_PUSH = false;
    public static final boolean ENABLE_CACHE = true;
    public static final boolean ENABLE_DEBUG_TOOLS = false;

    public static final int NAVIGATION_STYLE = 0;
    public static final int IMAGE_LOADER = 2;

    public static final int THEME_MODE = 1;

    public static final boolean ENABLE_ANALYTICS = false;


}
