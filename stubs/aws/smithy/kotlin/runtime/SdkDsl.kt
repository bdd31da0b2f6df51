// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime

/**
 * Marks the builder DSLs of the model classes.
 */
@DslMarker
public annotation class SdkDsl
