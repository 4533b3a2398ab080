/*
 * Loads the account's host list on the IO dispatcher and folds the Result into accountHolder; a
 * success replaces the hosts and clears both the loading flag and the error.
 */
package app.remote

import com.melbelio.protocol.AccountSession
import com.melbelio.protocol.DirectoryException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun loadDevicesCoroutine(viewModel: SessionViewModel, account: AccountSession) {
                withContext(Dispatchers.IO) { runCatching { (LoadHostsContinuation(viewModel, account, null).invoke(null, null) as BoxedResult).getOrThrow() as List<*> } }.fold(
                    onSuccess = { list -> viewModel.accountHolder.update { it.copy(hosts = list, loading = false, error = null) } },
                    onFailure = { e ->
                        // 401: the stored account session is no longer valid, so drop it.
                        if (e is DirectoryException && e.status == 401) {
                            viewModel.storage.saveSession(null)
                            // Clearing the saved session first and then assigning a fresh
                            // AccountUi wipes the whole state, including hosts, leaving only the
                            // error.
                            viewModel.accountHolder.value = AccountUi(error = e.message)
                        } else {
                            // Other failures keep the existing hosts; the error falls back to the
                            // class name when the message is null.
                            viewModel.accountHolder.update { it.copy(loading = false, error = e.message ?: e.javaClass.simpleName) }
                        }
                    }
                )
}
