/*
 * Documented, runtime-visible annotation that lists AnnotationTarget values for annotation
 * classes; it is marked experimental and is applied to itself.
 */
package annotation

@MustBeDocumented
@Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@ExperimentalApi
@TargetRestriction(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class TargetRestriction(
    val allowedTargets: Array<AnnotationTarget>
)
