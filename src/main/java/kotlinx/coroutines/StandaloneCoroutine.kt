package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Standalone coroutine.
 */
open class StandaloneCoroutine(
    val parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Job, Continuation<Any?>, CoroutineScope {

    /**
     * Adding this to the parent context makes this coroutine the Job element of its own context.
     */
    final override val context: CoroutineContext = parentContext + this
    override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean
        get() = super.isActive

    override fun cancellationExceptionMessage(): String = "${javaClass.simpleName} was cancelled"

    /**
     * Reports the failure through handleCoroutineException for this context. Returning true marks
     * it as handled here.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) {
            val cause = state.cause
        }
    }

    override fun nameString(): String {
        context.coroutineName
        return super.nameString()
    }

    /**
     * Forwards to onStart, a hook for subclasses that does nothing by default.
     */
    final override fun onStartInternal() {
        onStart()
    }

    /**
     * Converts the result to a completion state and retries while the state changes concurrently.
     * COMPLETING_ALREADY means a second completion, which throws with any failure cause attached.
     */
    final override fun resumeWith(result: Result<Any?>) {
        val proposedUpdate = result.toState(null)
        while (true) {
            val finalState = tryMakeCompleting(state, proposedUpdate)
            if (finalState === COMPLETING_ALREADY)
                throw IllegalStateException(
                    "Job $this is already complete or completing, but is being completed with $proposedUpdate",
                    (proposedUpdate as? CompletedExceptionally)?.cause
                )
            // retry only while the state changed concurrently
            if (finalState !== COMPLETING_RETRY) return
        }
    }

    open fun onStart() {}
}
