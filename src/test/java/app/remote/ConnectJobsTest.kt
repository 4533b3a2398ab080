/*
 * Drives connecting from SessionViewModel under Robolectric: by device ID, by address and by
 * account key, the failure texts, the recent list, cancel and retry, and a changed host key.
 * Attempts start through SessionViewModel.connectDefault, and other actions run through
 * ActionLambda with indices 3, 5 and 6. The phase, error and host details are read from
 * sessionHolder, and the pinned keys and recent entries from storage.
 */
package app.remote

import androidx.compose.runtime.MutableState
import com.melbelio.protocol.Auth
import com.melbelio.protocol.Directory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubservers.HostAgent

/** Jobs 7 to 12: connect by ID, by address and by account key, the recent list, cancel and retry, host-key pinning. */
@RunWith(RobolectricTestRunner::class)
class ConnectJobsTest : StandInTest() {
    /**
     * Only suits attempts that fail, since it waits for the phase to return to Idle and then
     * returns the error text shown, or null if there is none.
     */
    private fun failure(vm: SessionViewModel, target: String, password: String?, ticket: ByteArray? = null): String? {
        SessionViewModel.connectDefault(vm, target, password, ticket, if (ticket == null) 12 else 4)
        until("attempt over") { vm.sessionHolder.value.phase == ConnectPhase.Idle }
        return vm.sessionHolder.value.error
    }

    /**
     * Reads the private sessions list of the host agent by reflection, giving the number of
     * sessions it holds open.
     */
    private fun openSessions(): Int =
        (HostAgent::class.java.getDeclaredField("sessions").apply { isAccessible = true }.get(s.host) as List<*>).size

    @Test fun connectByIdOpensTheSessionAndRemembersTheHost() {
        val vm = viewModel()
        SessionViewModel.connectDefault(vm, "123 456 789", PASSWORD, null, 12)
        // The phase is already Connecting when connectDefault returns, before any network work
        // ends.
        assertEquals(ConnectPhase.Connecting, vm.sessionHolder.value.phase)
        connected(vm)
        val st = vm.sessionHolder.value
        assertEquals(listOf("Stand-in PC", true, 2, 1), listOf(st.hostName, st.canControl, st.displays.size, st.currentDisplay))
        // The spaced input is stored under ID in both the recent list and the host store, so the
        // target is normalized before it is kept.
        assertEquals(RecentEntry(ID, "Stand-in PC"), vm.storage.getRecent().first())
        assertArrayEquals(s.host.keys.publicKey, vm.storage.hostStore.get(ID))
        // A connect while connected is ignored.
        val attempt = vm.connectAttempt
        vm.connect("127.0.0.1:1", null)
        // The attempt counter doesn't move, so the second call starts no attempt at all.
        assertEquals(attempt to ConnectPhase.Connected, vm.connectAttempt to vm.sessionHolder.value.phase)
        close(vm)
    }

    @Test fun connectFailuresShowTheirText() {
        val vm = viewModel()
        assertEquals("비밀번호가 올바르지 않거나 만료되었습니다", failure(vm, ID, "wrong"))
        assertEquals("등록되지 않은 ID입니다", failure(vm, "987654321", PASSWORD))
        assertEquals("연결 실패: 상대 ID(숫자 9자리) 또는 IP 주소를 입력하세요", failure(vm, "  ", null))
        // None of the three failures adds an entry to the recent list.
        assertTrue(vm.storage.getRecent().isEmpty())
    }

    @Test fun connectByAddressSkipsTheDirectory() {
        val vm = viewModel()
        // The server setting points where no directory is expected to answer. The connect still
        // succeeds, which shows the address path never contacts the directory.
        vm.storage.setServer("http://127.0.0.1:1/")
        SessionViewModel.connectDefault(vm, "127.0.0.1:${s.host.port}", "AB1-2CD", null, 12)
        connected(vm)
        assertEquals(RecentEntry("127.0.0.1:${s.host.port}", "Stand-in PC"), vm.storage.getRecent().first())
        close(vm)
    }

    @Test fun myOwnHostTakesTheAccountKeyInsteadOfAPassword() {
        val vm = viewModel()
        vm.storage.saveSession(Directory(s.url).login(EMAIL, ACCOUNT_PASSWORD, "test"))
        SessionViewModel.connectDefault(vm, ID, null, vm.currentSession()!!.accountKey, 4)
        connected(vm)
        close(vm)
        val stranger = Directory(s.url).signup("stranger@example.com", "stranger-pass", "test").accountKey
        // An account key from a different account is refused with its own text, not with the
        // password error.
        assertEquals("상대 PC가 지금 내 계정에 로그인되어 있지 않습니다. ID와 비밀번호로 접속하세요", failure(vm, ID, null, stranger))
    }

    @Test fun recentListKeepsEightNewestWithoutDuplicates() {
        val vm = viewModel()
        // The targets come out as 100000001 to 100000009, then 000000010, because takeLast(9)
        // keeps the last nine of "1000000010".
        for (i in 1..10) vm.storage.saveRecent("10000000$i".takeLast(9), "PC\t$i")
        vm.storage.saveRecent("100000003", "again")
        val recent = vm.storage.getRecent()
        // Saving 100000003 again moves it to the front. Of the ten distinct targets, only the
        // eight newest stay, so 100000001 and 100000002 drop out.
        assertEquals(listOf("100000003", "000000010", "100000009", "100000008"), recent.take(4).map { (it as RecentEntry).target })
        // The tab in "PC\t10" comes back as a space, because a tab separates target and name in
        // the stored line.
        assertEquals(8 to "PC 10", recent.size to (recent[1] as RecentEntry).name)
        assertEquals("100 000 003", (ActionLambda(vm, 3).invoke() as MutableState).value)
    }

    @Test fun cancelClosesTheLateSessionAndRetryGoesThroughTheRelay() {
        val vm = viewModel()
        ActionLambda(vm, 5).invoke()
        // A cancel with no attempt running leaves the attempt counter at 0.
        assertEquals(0, vm.connectAttempt)
        SessionViewModel.connectDefault(vm, ID, PASSWORD, null, 12)
        ActionLambda(vm, 5).invoke()
        assertEquals(ConnectPhase.Idle, vm.sessionHolder.value.phase)
        // The cancelled connect still completes in the background, pinning the host key. It must
        // then close, leaving the host with no open sessions.
        until("late session opened and closed") { vm.storage.hostStore.get(ID) != null && openSessions() == 0 }
        Thread.sleep(200)
        until("main idle") { true }
        assertNull(vm.session)
        // The late session isn't kept and isn't recorded as recent.
        assertTrue(vm.storage.getRecent().isEmpty())
        val notices = notices(vm) {
            ActionLambda(vm, 6).invoke()
            connected(vm)
        }
        // The retry connects through the relay, which shows in the status texts it reports.
        assertTrue(notices.toString(), "중계 서버를 통해 연결하는 중…" in notices)
        close(vm)
    }

    @Test fun aChangedHostKeyIsRefusedAndShown() {
        val vm = viewModel()
        // Pins a 32-byte key that the host does not have, so the handshake key cannot match it.
        vm.storage.hostStore.put(ID, ByteArray(32) { 7 })
        SessionViewModel.connectDefault(vm, ID, PASSWORD, null, 12)
        until("refused") { vm.sessionHolder.value.phase == ConnectPhase.Idle }
        val st = vm.sessionHolder.value
        assertEquals(Auth.INSTANCE.fingerprint(s.host.keys.publicKey), st.hostKeyChanged)
        // The refusal appears only as the real host's fingerprint in hostKeyChanged, with no error
        // text.
        assertNull(st.error)
    }
}
