/*
 * Signs in with email and password on the IO dispatcher. On success it saves the session, resets
 * the account state to just the email and refreshes it; on failure it clears busy and shows the
 * error.
 */
package app.remote

import com.melbelio.protocol.AccountSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AccountLoginCoroutine(private val callback: (Any?) -> Any?, private val viewModel: SessionViewModel, private val signUp: Boolean, private val email: String, private val password: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
                val result = withContext(Dispatchers.IO) { runCatching { (LoginTask(viewModel, signUp, email, password, null).invoke(null, null) as BoxedResult).getOrThrow() as AccountSession } }
                if (result.isSuccess) {
                    val session = result.getOrThrow()
                    viewModel.storage.saveSession(session)
                    viewModel.accountHolder.value = AccountUi(email = session.email)
                    viewModel.refreshAccount()
                } else {
                    // The !! holds because a failed Result always carries an exception.
                    val e = result.exceptionOrNull()!!
                    viewModel.accountHolder.update { it.copy(busy = false, error = e.message ?: e.javaClass.simpleName) }
                }
                // Reached on both paths, after the state is updated, with whether the login
                // succeeded.
                callback.invoke(result.isSuccess)
}
}
