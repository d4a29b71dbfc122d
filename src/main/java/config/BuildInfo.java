/*
 * Fixed build constants: a debug flag, the package name and its deprecated duplicate, the build
 * type, the flavor, and a version code and name.
 */
package config;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.base";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.secure.android.common.base";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 10105310;

    public static final String VERSION_NAME = "1.1.5.310";
}
