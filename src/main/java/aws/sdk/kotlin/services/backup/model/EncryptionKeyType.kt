/*
 * Maps wire strings to a closed set of key-ownership values with a fallback: fromValue returns one
 * of two singleton objects on an exact match and wraps anything else in SdkUnknown, keeping the
 * raw text in value.
 */
package aws.sdk.kotlin.services.backup.model

/**
 * Who owns the key that encrypts a vault or recovery point.
 */
public sealed class EncryptionKeyType {
    public abstract val value: kotlin.String

    public object AwsOwnedKmsKey : EncryptionKeyType() {
        override val value: kotlin.String = "AWS_OWNED_KMS_KEY"

        override fun toString(): kotlin.String = "AwsOwnedKmsKey"
    }

    public object CustomerManagedKmsKey : EncryptionKeyType() {
        override val value: kotlin.String = "CUSTOMER_MANAGED_KMS_KEY"

        override fun toString(): kotlin.String = "CustomerManagedKmsKey"
    }

    /**
     * As a data class, it compares by value, so two SdkUnknown with the same text are equal;
     * SdkUnknown("AWS_OWNED_KMS_KEY") built directly still does not equal AwsOwnedKmsKey.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EncryptionKeyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, e.g. "aws_owned_kms_key" becomes
         * SdkUnknown("aws_owned_kms_key").
         */
        public fun fromValue(value: kotlin.String): EncryptionKeyType = when (value) {
            "AWS_OWNED_KMS_KEY" -> AwsOwnedKmsKey
            "CUSTOMER_MANAGED_KMS_KEY" -> CustomerManagedKmsKey
            else -> SdkUnknown(value)
        }

        public fun values(): List<EncryptionKeyType> = values

        /**
         * Lists only the two known objects, never SdkUnknown; the list is built on the first call
         * to values().
         */
        private val values: List<EncryptionKeyType> by lazy {
            listOf(
                AwsOwnedKmsKey,
                CustomerManagedKmsKey
            )
        }
    }
}
