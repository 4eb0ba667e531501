// Replaces the runtime package aws.smithy.kotlin.runtime.operation for this project: the context
// handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
