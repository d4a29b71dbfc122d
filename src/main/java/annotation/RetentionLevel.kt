/*
 * Annotation-class marker that holds a level from this package's AnnotationRetention enum,
 * defaulting to RUNTIME.
 */
package annotation

@Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@TargetRestriction(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class RetentionLevel(
    val value: AnnotationRetention = AnnotationRetention.RUNTIME
)
