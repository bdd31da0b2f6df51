// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/**
 * Makes the token that a request sends when its caller set none.
 */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /**
         * A fresh random UUID for every call.
         */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = tokenProvider
