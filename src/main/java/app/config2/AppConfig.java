package app.config2;

/**
 * App构建配置类
 */
public final class AppConfig {
    /**
     * 是否为调试版本
     */
    public static final boolean DEBUG = false;
    
    /**
     * 应用包名
     */
    public static final String APP_PACKAGE = "com.dravator.module_politics";
    
    /**
     * 构建类型名称
     */
    public static final String BUILD_VARIANT = "release";
}
