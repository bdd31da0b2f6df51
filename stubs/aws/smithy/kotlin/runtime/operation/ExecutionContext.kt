// Stand-in for the runtime library that the backup client imports; written from this code's calls.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider

/**
 * What one operation call carries beside its input: here only the idempotency token provider,
 * read through the `idempotencyTokenProvider` extension.
 */
public class ExecutionContext(idempotencyTokenProvider: IdempotencyTokenProvider = IdempotencyTokenProvider.Default) {
    internal val tokenProvider: IdempotencyTokenProvider = idempotencyTokenProvider
}
