/*
 * Marker annotation visible at runtime; it can only be placed on annotation classes.
 */
package annotation

@Retention(kotlin.annotation.AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@TargetRestriction(allowedTargets = [AnnotationTarget.ANNOTATION_CLASS])
annotation class ExperimentalApi
