/*
 * Signs in with email and password on the IO dispatcher. On success it saves the session, resets
 * the account state to just the email and refreshes it; on failure it clears busy and shows the
 * error.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun accountLoginCoroutine(callback: u1.b_2, viewModel: SessionViewModel, keepSignedIn: Boolean, email: String, password: String) {
                val result = withContext(Dispatchers.IO, LoginTask(viewModel, keepSignedIn, email, password, null))
                if (result.isSuccess) {
                    val session = result.getOrThrow()
                    viewModel.storage.saveAccountSession(session)
                    viewModel.accountHolder.value = AccountUi(email = session.email)
                    viewModel.refreshAccount()
                } else {
                    // The !! holds because a failed Result always carries an exception.
                    val e = result.exceptionOrNull()!!
                    viewModel.accountHolder.update { it.copy(busy = false, error = e.message ?: e.javaClass.simpleName) }
                }
                // Reached on both paths, after the state is updated, with whether the login
                // succeeded.
                callback.f(result.isSuccess)
}
