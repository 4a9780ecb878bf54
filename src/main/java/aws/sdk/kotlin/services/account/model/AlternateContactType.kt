package aws.sdk.kotlin.services.account.model

/** [value] is the string that stands for the type on the wire. */
enum class AlternateContactType(val value: String) {
    Billing("BILLING"),
    Operations("OPERATIONS"),
    Security("SECURITY");

    companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string throws NoSuchElementException.
         */
        fun fromValue(value: String): AlternateContactType = entries.first { it.value == value }
    }
}
