package app.remote

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melbelio.protocol.Auth
import com.melbelio.protocol.Directory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubservers.HostAgent
import java.net.InetAddress
import java.net.ServerSocket

/** Jobs 3 to 12 used through the home screen: server setting, account, my hosts, connect forms, recents, cancel and retry, pinning. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class HomeJobsTest : StandInTest() {
    /**
     * The Robolectric application, used to read AppPrefs after the screen has acted.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Closes the session of whatever activity the test started, so a live connection does not
     * outlast the test; with no activity or view model it does nothing.
     */
    @After fun hangUp() {
        activity?.get()?.getViewModel()?.session?.close()
    }

    /** The nearest text [text] around the shown [title], e.g. a card's button or status symbol. */
    private fun ScreenDriver.inCard(title: String, text: String): TextView {
        var v: View = find(title) ?: throw AssertionError("no \"$title\"\n${dump()}")
        while (true) {
            val hit = views(v).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            if (hit != null) return hit
            // A parent that is not a ViewGroup means the whole window was searched without a hit.
            v = v.parent as? ViewGroup ?: throw AssertionError("no \"$text\" near \"$title\"\n${dump()}")
        }
    }

    private fun signedIn() = Directory(s.url).login(EMAIL, ACCOUNT_PASSWORD, "test")

    @Test fun serverFieldSavedThenSignInGoesThere() {
        // The starting server is port 1 on loopback, so sign-in can only succeed if the saved
        // setting replaces it.
        val screen = start("http://127.0.0.1:1/api")
        screen.tap("▸ 고급 설정")
        // The new address ends in a slash and a space, and the next assertion expects both to be
        // gone once it is saved.
        screen.enter(screen.find("http://127.0.0.1:1/api") as EditText, s.url + "/ ")
        screen.tap("저장")
        assertEquals(s.url, screen.fields().last().text.toString())
        screen.tap("로그인")
        // The dialog's email and password fields are the last two shown fields in depth-first
        // order.
        val (email, password) = screen.fields().takeLast(2)
        screen.enter(email, EMAIL)
        screen.enter(password, ACCOUNT_PASSWORD)
        screen.tap("로그인")
        screen.until("my hosts") { screen.find("Stand-in PC") != null }
        // Signed in means the email is shown, the email field is gone and the refresh control is
        // present.
        assertTrue(screen.dump(), screen.find(EMAIL) != null && screen.find("이메일") == null && screen.find("새로고침") != null)
        assertEquals(EMAIL, AppPrefs(app).getSession()?.email)
    }

    @Test fun signInDialogShowsEachError() {
        val screen = start()
        screen.tap("로그인")
        screen.tap("회원가입")
        val (email, password, confirm) = screen.fields().takeLast(3)
        // An address without an at sign. The three local errors that follow appear right after the
        // tap without waiting, one per bad input, in the order address, length, match.
        screen.enter(email, "owner.example.com")
        screen.tap("가입하기")
        assertNotNull(screen.dump(), screen.find("⚠ 올바른 이메일 주소를 입력하세요"))
        screen.enter(email, EMAIL)
        screen.enter(password, "short")
        screen.tap("가입하기")
        assertNotNull(screen.dump(), screen.find("⚠ 비밀번호는 8자 이상이어야 합니다"))
        screen.enter(password, ACCOUNT_PASSWORD)
        screen.enter(confirm, "other-pass")
        screen.tap("가입하기")
        assertNotNull(screen.dump(), screen.find("⚠ 비밀번호가 일치하지 않습니다"))
        screen.enter(confirm, ACCOUNT_PASSWORD)
        screen.tap("가입하기")
        screen.until("e-mail taken") { screen.find("⚠ 이미 가입된 이메일입니다. 로그인하세요") != null }
        screen.tap("로그인")
        screen.enter(password, "wrong-pass")
        screen.tap("로그인")
        screen.until("wrong password") { screen.find("⚠ 이메일 또는 비밀번호가 틀렸습니다") != null }
        assertNull(AppPrefs(app).getSession())
    }

    @Test fun myHostsShowTheirOnlineStateAndAStaleTokenDropsTheAccount() {
        // A second host, Spare PC, is registered to the account, and its agent is closed at once
        // so it is not online.
        s.directory.register(EMAIL, HostAgent("111222333", "spare-pass", "000000", null, name = "Spare PC").apply { close() })
        val account = signedIn()
        val screen = start { saveSession(account) }
        screen.tap("새로고침")
        screen.until("my hosts") { screen.find("Spare PC") != null && screen.find("Stand-in PC") != null }
        assertEquals("●○", screen.inCard("Stand-in PC", "●").text.toString() + screen.inCard("Spare PC", "○").text)
        // Revoking the token outside the app makes the next refresh find it stale.
        Directory(s.url).logout(account.token)
        screen.tap("새로고침")
        screen.until("account dropped") { screen.find("⚠ 로그인이 만료되었습니다. 다시 로그인하세요") != null }
        assertTrue(screen.dump(), screen.find("Stand-in PC") == null && screen.find(EMAIL) == null)
        assertNull(AppPrefs(app).getSession())
    }

    @Test fun signOutClearsTheAccount() {
        val account = signedIn()
        val screen = start { saveSession(account) }
        screen.tap("로그아웃")
        assertTrue(screen.dump(), screen.find(EMAIL) == null && screen.find("로그인하면 내 계정의 PC 목록") != null)
        assertNull(AppPrefs(app).getSession())
        // Revocation is polled rather than checked once, since it may complete after the screen
        // has already been updated.
        screen.until("token revoked") { revoked(account.token) }
    }

    @Test fun connectWithOneTimeCodeAndByAddressAfterAWrongPassword() {
        val screen = start()
        screen.connectWith(ID, "wrong-pass")
        screen.until("the error") { screen.find("⚠ 비밀번호가 올바르지 않거나 만료되었습니다") != null }
        screen.session(password = "AB1-2CD")
        screen.tap("☰")
        screen.hangUpByMenu()
        // After connecting by loopback address and port, the newest recent entry must be that
        // address paired with the host's name.
        screen.session("127.0.0.1:${s.host.port}", help = false)
        assertEquals(RecentEntry("127.0.0.1:${s.host.port}", "Stand-in PC"), AppPrefs(app).getRecent().first())
    }

    @Test fun myHostCardConnectsWithoutAPassword() {
        val account = signedIn()
        val screen = start { saveSession(account) }
        screen.tap("새로고침")
        screen.until("my hosts") { screen.find("Stand-in PC") != null }
        screen.tap(screen.inCard("Stand-in PC", "연결"))
        screen.until("the session screen") { screen.find("조작 방법") != null }
    }

    @Test fun recentCardsNewestFirstAtMostEightConnectAndRemove() {
        val screen = start { for (i in 1..9) saveRecent("10000000$i", "PC $i"); saveRecent(ID, "Stand-in PC") }
        val titles = { screen.texts().filter { it == "Stand-in PC" || it.startsWith("PC ") } }
        assertEquals(listOf("Stand-in PC") + (9 downTo 3).map { "PC $it" }, titles())
        // The ID field is prefilled from the newest recent and grouped in threes, e.g. 123456789
        // becomes "123 456 789".
        assertEquals(ID.chunked(3).joinToString(" "), screen.fields()[0].text.toString())
        screen.tap(screen.inCard("PC 9", "✕"))
        // Removing PC 9 leaves seven cards; PC 2 does not move up to fill the gap.
        assertEquals(listOf("Stand-in PC") + (8 downTo 3).map { "PC $it" }, titles())
        // The second shown field is the password, filled in before the card's connect button is
        // tapped.
        screen.enter(screen.fields()[1], PASSWORD)
        screen.tap(screen.inCard("Stand-in PC", "연결"))
        screen.until("the session screen") { screen.find("조작 방법") != null }
    }

    @Test fun connectingNoticeCancelAndRetryThroughTheRelay() {
        val screen = start()
        // Whether the connect button can be used, read from the parent of the first exact connect
        // text.
        val connectEnabled = { (screen.first("연결").parent as View).isEnabled }
        // A loopback socket that listens but never accepts or answers keeps the attempt pending,
        // so the connecting notice stays up until it is cancelled.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { silent ->
            screen.connectWith("127.0.0.1:${silent.localPort}", "")
            screen.until("the notice") { screen.find("상대 PC에 연결하는 중…") != null && !connectEnabled() }
            screen.tap("취소")
            assertTrue(screen.dump(), screen.find("상대 PC에 연결하는 중…") == null && connectEnabled())
        }
        screen.connectWith(ID, "wrong-pass")
        screen.until("the error") { screen.find("⚠ 비밀번호가 올바르지 않거나 만료되었습니다") != null }
        // Notices seen during the retry must include the relay notice and must not include the
        // direct one.
        val notices = notices(activity!!.get().getViewModel()) {
            screen.tap("중계 서버로 다시 시도")
            screen.until("the retry's error") { screen.find("⚠ 비밀번호가 올바르지 않거나 만료되었습니다") != null }
        }
        assertTrue(notices.toString(), "중계 서버를 통해 연결하는 중…" in notices && "상대 PC에 연결하는 중…" !in notices)
    }

    @Test fun aHostWhoseKeyChangedIsRefusedWithItsNewFingerprint() {
        val screen = start { hostStore.put(ID, ByteArray(32) { 7 }) }
        screen.connectWith(ID, PASSWORD)
        val shown = "⚠ 상대 PC의 보안 키가 바뀌어 연결을 막았습니다. 새 지문: " + Auth.INSTANCE.fingerprint(s.host.keys.publicKey)
        screen.until("the refusal") { screen.find(shown) != null }
        // The pinned key is left as it was: the new key is only shown, not stored.
        assertTrue(AppPrefs(app).hostStore.get(ID).all { it == 7.toByte() })
    }
}
