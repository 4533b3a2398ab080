package app.remote

import android.content.Context
import android.os.Looper
import com.melbelio.protocol.Directory
import com.melbelio.protocol.DirectoryException
import com.melbelio.protocol.Message
import com.melbelio.protocol.MouseButton
import com.melbelio.viewer.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubservers.StandIns
import java.util.concurrent.TimeUnit

/** Runs the main looper until [cond] holds; IO work runs on its own threads meanwhile. [seen] ends the failure text. */
fun until(what: String, timeoutMs: Long = 10_000, seen: () -> String = { "" }, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what${seen()}")
        Thread.sleep(10)
    }
}

/** Base of the job tests: the stand-in servers for the class, the app or a view model pointed at them, waiting helpers. */
abstract class StandInTest {
    companion object {
        const val ID = "123456789"
        const val PASSWORD = "host-secret"
        const val EMAIL = "owner@example.com"
        const val ACCOUNT_PASSWORD = "owner-pass"
        lateinit var s: StandIns

        @BeforeClass @JvmStatic fun startServers() { s = StandIns(ID, PASSWORD, "AB1-2CD", EMAIL, ACCOUNT_PASSWORD) }

        @AfterClass @JvmStatic fun stopServers() = s.close()

        /** A fresh app whose server setting is [server], after [before] has set up its other stored prefs. */
        fun app(server: String = s.url, before: AppPrefs.() -> Unit = {}) = RuntimeEnvironment.getApplication().also {
            it.getSharedPreferences("melbelio", Context.MODE_PRIVATE).edit().putString("server", server).commit()
            AppPrefs(it).before()
        }

        /** MainActivity started on [app]. */
        fun launch(server: String = s.url, before: AppPrefs.() -> Unit = {}): ActivityController<MainActivity> =
            app(server, before).let { Robolectric.buildActivity(MainActivity::class.java).setup() }

        fun button(b: MouseButton, down: Boolean) = Message.PointerButton(b, down)

        fun key(code: Int, down: Boolean) = Message.Key(code, down)

        /** The keys pressed in order, then let go in reverse. */
        fun press(vararg codes: Int) = codes.map { key(it, true) } + codes.reversed().map { key(it, false) }
    }

    /** The activity [start] started last. */
    var activity: ActivityController<MainActivity>? = null

    /** The app started on [launch]'s terms, driven as a user does. */
    fun start(server: String = s.url, before: AppPrefs.() -> Unit = {}): ScreenDriver =
        ScreenDriver(launch(server, before).also { activity = it }.get()).also { it.idle() }

    /** Types [id] and [password] over the home screen's two fields and taps its 연결. */
    fun ScreenDriver.connectWith(id: String = ID, password: String = PASSWORD) {
        val (idField, passwordField) = fields()
        enter(idField, id)
        enter(passwordField, password)
        tap(first("연결"))
    }

    /**
     * Connects through the home screen and waits for the session; with [help] (a session with control, by default) the
     * gesture help shows first and is dismissed. Clears what the host received so far.
     */
    fun ScreenDriver.session(id: String = ID, password: String = PASSWORD, help: Boolean = s.host.permissions == 3): ScreenDriver {
        connectWith(id, password)
        until("the session screen") { find(if (help) "조작 방법" else "☰") != null }
        if (help) tap("확인")
        s.host.received.clear()
        return this
    }

    fun ScreenDriver.home() = until("the home screen") { find("최근 연결") != null }

    /** Disconnects by the shown panel's ⋮ menu and waits for the home screen. */
    fun ScreenDriver.hangUpByMenu() {
        tap("⋮")
        tap("연결 끊기")
        tap("연결 끊기")
        home()
    }

    /** A view model of a fresh app whose server setting is the stand-in directory. */
    fun viewModel() = SessionViewModel(app())

    fun connected(vm: SessionViewModel) = until("Connected") { vm.sessionHolder.value.phase == ConnectPhase.Connected }

    /** Connects by ID and password and waits for the session. */
    fun connect(vm: SessionViewModel = viewModel()): SessionViewModel {
        s.host.received.clear()
        SessionViewModel.connectDefault(vm, ID, PASSWORD, null, 12)
        connected(vm)
        return vm
    }

    /** The notices [vm] shows while [during] runs, in order. */
    fun notices(vm: SessionViewModel, during: () -> Unit): List<String?> {
        val notices = mutableListOf<String?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        vm.sessionHolder.onEach { notices.add(it.notice) }.launchIn(watch)
        during()
        watch.cancel()
        return notices
    }

    /** Whether the directory refuses [token] now. */
    fun revoked(token: String) = try { Directory(s.url).myHosts(token); false } catch (e: DirectoryException) { e.status == 401 }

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
