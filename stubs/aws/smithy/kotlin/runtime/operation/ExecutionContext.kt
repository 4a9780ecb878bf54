// Stand-in for the runtime's execution context: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime.operation

/** The per-call context handed to serializers and deserializers; nothing in this project reads it. */
class ExecutionContext
