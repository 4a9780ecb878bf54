// Stand-in for the runtime's timestamp formats: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime.time

/** ISO_8601: a string such as `2024-01-02T03:04:05Z`, fractional seconds allowed. */
enum class TimestampFormat { ISO_8601 }
