package app.remote

import android.os.Looper
import com.melbelio.protocol.Message
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubservers.StandIns
import java.util.concurrent.TimeUnit

/** Base of the view-model job tests: the stand-in servers for the class, a view model pointed at them, waiting helpers. */
abstract class StandInTest {
    companion object {
        const val ID = "123456789"
        const val PASSWORD = "host-secret"
        const val EMAIL = "owner@example.com"
        const val ACCOUNT_PASSWORD = "owner-pass"
        lateinit var s: StandIns

        @BeforeClass @JvmStatic fun startServers() { s = StandIns(ID, PASSWORD, "AB1-2CD", EMAIL, ACCOUNT_PASSWORD) }

        @AfterClass @JvmStatic fun stopServers() = s.close()
    }

    /** A view model of a fresh app whose server setting is the stand-in directory. */
    fun viewModel(): SessionViewModel {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("melbelio", 0).edit().putString("server", s.url).commit()
        return SessionViewModel(app)
    }

    /** Runs the main looper until [cond] holds; IO work runs on its own threads meanwhile. */
    fun until(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun connected(vm: SessionViewModel) = until("Connected") { vm.sessionHolder.value.phase == ConnectPhase.Connected }

    /** Connects by ID and password and waits for the session. */
    fun connect(vm: SessionViewModel = viewModel()): SessionViewModel {
        s.host.received.clear()
        SessionViewModel.connectNamed(vm, ID, PASSWORD, null, 12)
        connected(vm)
        return vm
    }

    /** The next input messages the host receives (Ping and its kin are not recorded there), in order. */
    fun received(count: Int, skip: (Message) -> Boolean = { it is Message.PointerMove }): List<Message> =
        List(count) {
            var m: Message
            do {
                m = s.host.received.poll(5, TimeUnit.SECONDS) ?: fail("host received only $it of $count") as Nothing
            } while (skip(m))
            m
        }

    fun close(vm: SessionViewModel) {
        vm.session?.close()
        until("closed") { vm.sessionHolder.value.phase == ConnectPhase.Idle }
    }
}
