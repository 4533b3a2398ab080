/*
 * Drives the account side of SessionViewModel under Robolectric: the stored identity, sign-up and
 * sign-in, the host list and sign-out. Sign-in runs through AccountLoginCoroutine on the view
 * model's scope. The other actions run through ActionLambda, with index 1 for a host refresh and 2
 * for sign-out. Asynchronous results are awaited with until from StandInTest, and the checks read
 * the stored session and the AccountUi held in accountHolder.
 */
package app.remote

import androidx.lifecycle.viewModelScope
import com.melbelio.protocol.AccountSession
import com.melbelio.protocol.DirectoryHost
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2, 4, 5 and 6: identity, sign-up and sign-in, my hosts, sign-out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : StandInTest() {
    /** Launches the login the way the sign-in dialog does and returns what its callback got. */
    private fun login(vm: SessionViewModel, signUp: Boolean, email: String, password: String): Boolean {
        var outcome: Boolean? = null
        // The coroutine reports through this callback, which casts its argument to Boolean, so it
        // must deliver true or false.
        val callback = object : (Any?) -> Any? { override fun invoke(arg: Any?): Any? { outcome = arg as Boolean; return Unit } }
        vm.viewModelScope.launch(block = AccountLoginCoroutine(callback, vm, signUp, email, password, null))
        until("login outcome") { outcome != null }
        return outcome!!
    }

    /**
     * The identity is stored under "identity" in the prefs. Removing that entry makes the next
     * view model create a fresh one with a different fingerprint.
     */
    @Test fun identityIsMadeOnceAndKeptAcrossViewModels() {
        val first = viewModel()
        assertEquals(first.fingerprint, viewModel().fingerprint)
        first.storage.prefs.edit().remove("identity").commit()
        assertNotEquals(first.fingerprint, viewModel().fingerprint)
    }

    @Test fun signUpSavesTheAccountAndLoadsItsHosts() {
        val vm = viewModel()
        assertTrue(login(vm, true, "new@example.com", "new-password"))
        assertEquals("new@example.com", vm.storage.getSession()!!.email)
        until("hosts loaded") { !vm.accountHolder.value.loading }
        // The whole AccountUi is compared, so a change to any of its fields after loading fails
        // this test.
        assertEquals(AccountUi("new@example.com", emptyList<Any>(), false, false, null), vm.accountHolder.value)
    }

    @Test fun signInErrorsComeFromTheServer() {
        val vm = viewModel()
        assertEquals(false, login(vm, false, EMAIL, "wrong-pass"))
        assertEquals("이메일 또는 비밀번호가 틀렸습니다", vm.accountHolder.value.error)
        assertEquals(false, login(vm, true, EMAIL, "whatever-pass"))
        assertEquals("이미 가입된 이메일입니다. 로그인하세요", vm.accountHolder.value.error)
        // Neither failed call leaves a stored session behind.
        assertNull(vm.storage.getSession())
    }

    @Test fun myHostsListTheAccountsHostOnline() {
        val vm = viewModel()
        assertTrue(login(vm, false, EMAIL, ACCOUNT_PASSWORD))
        until("hosts") { vm.accountHolder.value.hosts.isNotEmpty() }
        val host = vm.accountHolder.value.hosts.single() as DirectoryHost
        assertEquals(ID to true, host.deviceId to host.online)
        // A refresh while one is loading does nothing; one after it loads again.
        ActionLambda(vm, 1).invoke()
        // Loading is already true right after invoke returns, so the refresh marks it before any
        // network reply.
        assertTrue(vm.accountHolder.value.loading)
        until("reloaded") { !vm.accountHolder.value.loading }
    }

    @Test fun anExpiredTokenDropsTheStoredAccount() {
        val vm = viewModel()
        // The server is expected to reject the token "expired", which makes this a session that
        // has lapsed.
        vm.storage.saveSession(AccountSession("expired", EMAIL, "00".repeat(32)))
        ActionLambda(vm, 1).invoke()
        until("account dropped") { vm.storage.getSession() == null }
        until("error shown") { vm.accountHolder.value.error != null }
        assertEquals(AccountUi(null, "로그인이 만료되었습니다. 다시 로그인하세요"), vm.accountHolder.value)
    }

    @Test fun signOutClearsTheAccountAndEndsTheTokenAtTheServer() {
        val vm = viewModel()
        assertTrue(login(vm, false, EMAIL, ACCOUNT_PASSWORD))
        val token = vm.storage.getSession()!!.token
        ActionLambda(vm, 2).invoke()
        // The session is cleared at once, but the server revokes the token later. That is why only
        // the revocation is awaited.
        assertNull(vm.storage.getSession())
        assertEquals(AccountUi(31, null, null), vm.accountHolder.value)
        until("token revoked") { revoked(token) }
    }
}
