// Replaces the runtime package aws.smithy.kotlin.runtime for this project: the DSL marker of the
// model builders.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
