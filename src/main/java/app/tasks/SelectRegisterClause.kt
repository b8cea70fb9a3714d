/*
 * Registers a timeout clause with a select expression. A non-positive timeout selects at once;
 * otherwise a delayed SelectRunnable fires the clause later. REGISTER_CLAUSE is one shared
 * instance of this three-argument function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

class SelectRegisterClause(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(timeout: Any?, select: Any?, param: Any?): Any? {
        val selectTimeout = timeout as SelectTimeout
        val selectInstance = select as SelectInstance<*>
        val timeoutMillis = selectTimeout.timeout
        // A zero or negative value, such as 0, completes the clause during registration with no
        // timer scheduled.
        if (timeoutMillis <= 0L) {
            selectInstance.selectInRegistrationPhase(Unit)
        } else {
            val selectRunnable = SelectRunnable(selectInstance, selectTimeout)
            val context = (selectInstance as SelectImplementation<*>).context
            // Scheduled in milliseconds through the context's Delay. Disposing on completion
            // cancels the timer if another clause wins first.
            selectInstance.disposeOnCompletion(context.delay.invokeOnTimeout(timeoutMillis, selectRunnable, context))
        }
        return Unit
    }

    companion object {
        @JvmField
        val REGISTER_CLAUSE = SelectRegisterClause(3, SelectTimeout::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
