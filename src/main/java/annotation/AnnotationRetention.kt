package annotation

/**
 * A separate enum from kotlin.annotation.AnnotationRetention, which the annotations here name by
 * its full path.
 */
enum class AnnotationRetention {
    SOURCE,  // 源代码时
    BINARY,  // 编译后
    RUNTIME  // 运行时
}
