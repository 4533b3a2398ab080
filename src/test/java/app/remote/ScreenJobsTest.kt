package app.remote

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs used through the window as a user does: the app started against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ScreenJobsTest : StandInTest() {
    @Test
    fun startShowsTheHomeScreen() {
        val screen = start()
        assertTrue(screen.dump(), screen.find("상대 ID 또는 IP 주소") != null && screen.find("연결") != null)
    }

    @Test
    fun connectByIdThenDisconnect() {
        val screen = start().session()
        screen.tap("☰")
        assertTrue(screen.dump(), screen.find(s.host.name) != null)
        screen.hangUpByMenu()
        // hangUpByMenu has already waited for the home screen, so this checks that no shown text
        // there contains ⚠.
        assertEquals(null, screen.find("⚠"))
    }
}
