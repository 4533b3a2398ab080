package app.remote

import com.melbelio.viewer.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs used through the window as a user does: the app started against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ScreenJobsTest : StandInTest() {
    private fun start(): ScreenDriver {
        RuntimeEnvironment.getApplication().getSharedPreferences("melbelio", 0).edit().putString("server", s.url).commit()
        return ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.idle() }
    }

    @Test
    fun startShowsTheHomeScreen() {
        val screen = start()
        assertTrue(screen.dump(), screen.find("상대 ID 또는 IP 주소") != null && screen.find("연결") != null)
    }

    @Test
    fun connectByIdThenDisconnect() {
        val screen = start()
        screen.tap("상대 ID 또는 IP 주소")
        screen.type(ID)
        screen.tap("비밀번호")
        screen.type(PASSWORD)
        screen.tap("연결")
        screen.until("the session screen") { screen.find("조작 방법") != null }
        screen.tap("확인")
        screen.tap("☰")
        assertTrue(screen.dump(), screen.find(s.host.name) != null)
        screen.tap("⋮")
        screen.tap("연결 끊기")
        screen.tap("연결 끊기")
        screen.until("the home screen") { screen.find("최근 연결") != null }
        assertEquals(null, screen.find("⚠"))
    }
}
