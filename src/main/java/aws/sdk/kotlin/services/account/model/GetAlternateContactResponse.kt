package aws.sdk.kotlin.services.account.model

/**
 * Read from the body's nested AlternateContact object; keys the model does not know are skipped.
 */
data class GetAlternateContactResponse(val alternateContact: AlternateContact? = null) {
    class Builder {
        var alternateContact: AlternateContact? = null

        /** No member is required, so there is nothing to fill. */
        fun correctErrors(): Builder = this
        fun build() = GetAlternateContactResponse(alternateContact)
    }
}
