/*
 * Holds the state of one remote-control session and turns user actions into protocol messages. A
 * persistent key pair is loaded or created at construction, and its fingerprint is exposed. UI
 * state, fold, cursor, held keys and account info each sit in a MutableStateFlow behind a
 * read-only view. connect hands the work to deviceConnectCoroutine on viewModelScope. Every send helper goes
 * through the current session and does nothing when there is none.
 */
package app.remote

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbelio.protocol.AccountSession
import com.melbelio.protocol.Auth
import com.melbelio.protocol.KeyPair
import com.melbelio.protocol.Message
import com.melbelio.protocol.MouseButton
import com.melbelio.protocol.RemoteSession
import com.melbelio.viewer.ConnectionService
import encoding.decodeKey
import encoding.encodeKey
import app.video.VideoPipeline
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionViewModel @Throws(IOException::class) constructor(application: Application) :
    AndroidViewModel(application) {

    @JvmField val storage = AppPrefs(application)
    /**
     * The first launch generates a key pair and stores only its private key; later launches
     * rebuild the pair from that key, so the fingerprint stays the same across restarts.
     */
    val identity: KeyPair = run {
        val prefs = storage.prefs
        val stored = prefs.getString("identity", null)
        if (stored != null) {
            KeyPair.fromPrivate(stored.decodeKey())
        } else {
            val fresh = KeyPair.generate()
            prefs.edit().putString("identity", fresh.privateKey.encodeKey()).apply()
            fresh
        }
    }
    val fingerprint: String = Auth.INSTANCE.fingerprint(identity.publicKey)

    @JvmField val sessionHolder = MutableStateFlow(UiState())
    @JvmField val sessionState: StateFlow<UiState> = sessionHolder.asStateFlow()
    val foldHolder = MutableStateFlow(FoldState())
    @JvmField val foldState: StateFlow<FoldState> = foldHolder.asStateFlow()
    val cursorHolder = MutableStateFlow(0.5f to 0.5f)
    val cursorState: StateFlow<Pair<Float, Float>> = cursorHolder.asStateFlow()
    /**
     * The video pipeline asks the host for a keyframe when its queue overflows.
     */
    @JvmField val videoPipeline = VideoPipeline(ActionLambda(this, 0))

    val heldKeysHolder = MutableStateFlow<Set<Int>>(emptySet())
    @JvmField val heldKeysState: StateFlow<Set<Int>> = heldKeysHolder.asStateFlow()

    /**
     * Property initializers run in declaration order, so storage must stay declared above this
     * line for currentSession to work here.
     */
    @JvmField val accountHolder = MutableStateFlow(
        AccountUi(email = currentSession()?.email))
    val accountState: StateFlow<AccountUi> = accountHolder.asStateFlow()

    @JvmField @Volatile var session: RemoteSession? = null
    @JvmField var pendingTarget: Pair<String, String?>? = null
    @JvmField var accountKey: ByteArray? = null
    @JvmField var connectAttempt = 0
    @JvmField @Volatile var imeFieldFocused = false
    @JvmField @Volatile var bytesReceived = 0L

    @JvmField val sessionListener = SessionEventListener(this)

    init {
        viewModelScope.launch(block = StatsFlowCollector(this@SessionViewModel))
        viewModelScope.launch(block = BitrateSampler(this@SessionViewModel))
    }

    override fun onCleared() {
        session?.close()
        // Stop the input thread and give it a moment to finish
        videoPipeline.running = false
        videoPipeline.thread.interrupt()
        // Waits at most half a second, so clearing never blocks longer on a thread that does not
        // exit.
        videoPipeline.thread.join(500L)
        val context = getApplication<Application>()
        runCatching {
            context.stopService(Intent(context, ConnectionService::class.java))
        }
    }

    /**
     * The account session, but only while it belongs to the current server.
     * A session saved before the server was recorded counts as current.
     */
    fun currentSession(): AccountSession? =
        storage.getSession()?.takeIf {
            // Example: with acct_server unset the session is kept; with acct_server "a" and
            // getServer() returning "b" it is dropped and null is returned.
            val saved = storage.prefs
            saved.getString("acct_server", null) == null ||
                saved.getString("acct_server", null) == storage.getServer()
        }

    fun sendPointerButton(button: MouseButton, pressed: Boolean) {
        session?.send(Message.PointerButton(button, pressed))
    }

    fun click(button: MouseButton) {
        // A click is a press followed at once by a release of the same button, with no delay
        // between the two messages.
        sendPointerButton(button, true)
        sendPointerButton(button, false)
    }

    /** Presses the keys in order, then releases them in reverse order. */
    fun pressKeys(vararg keys: Int) {
        // Example: pressKeys(A, B) sends A down, B down, B up, A up.
        for (key in keys) {
            sendKey(key, true)
        }
        for (key in keys.reversed()) {
            sendKey(key, false)
        }
    }

    fun onInputMode(mode: InputMode) = sessionHolder.update { it.copy(inputMode = mode) }

    /** Connect to another device. [target] is whatever the user typed. */
    fun connect(target: String, password: String?, useRelay: Boolean = false, accountKey: ByteArray? = null) {
        // Any phase other than Idle makes the call a no-op, so a new attempt cannot start while
        // one is in progress.
        if (sessionHolder.value.phase != ConnectPhase.Idle) return
        val target = target.trim()
        pendingTarget = target to password
        this.accountKey = accountKey
        // The counter is bumped before launching, so each call hands runConnect its own attempt
        // number.
        val attempt = ++connectAttempt
        // The error, notice and hostKeyChanged fields are cleared so nothing from a previous
        // attempt stays visible.
        sessionHolder.update {
            it.copy(
                phase = ConnectPhase.Connecting,
                error = null, notice = null, hostKeyChanged = null,
            )
        }
        viewModelScope.launch {
            deviceConnectCoroutine(password, this@SessionViewModel, target, attempt, accountKey, useRelay)
        }
    }

    fun sendKey(code: Int, pressed: Boolean) {
        session?.send(Message.Key(code, pressed))
    }

    fun sendPointerMove(x: Float, y: Float) {
        val state = sessionHolder.value
        // The cursor is updated even without a session, so the local view follows the pointer
        // while disconnected.
        cursorHolder.value = x to y
        // The display and display epoch are read from the state at the moment of the move.
        session?.send(Message.PointerMove(state.currentDisplay, state.layoutVersion, x, y))
    }

    fun refreshAccount() {
        val account = currentSession() ?: return
        // While a load is marked as loading, repeat calls return without launching another.
        if (accountHolder.value.loading) return
        accountHolder.update { it.copy(loading = true) }
        viewModelScope.launch { loadDevicesCoroutine(this@SessionViewModel, account) }
    }

    fun selectDisplay(display: Int) {
        if (display == sessionHolder.value.currentDisplay) return
        sessionHolder.update { it.copy(currentDisplay = display) }
        session?.send(Message.SelectDisplay(display))
    }

    /** Presses [key] with the held modifiers, then releases them in reverse order and clears them. */
    fun pressWithModifiers(key: Int) {
        val modifiers = heldKeysHolder.value
        for (modifier in modifiers) {
            sendKey(modifier, true)
        }
        sendKey(key, true)
        sendKey(key, false)
        for (modifier in modifiers.reversed()) {
            sendKey(modifier, false)
        }
        // The held set is emptied after every press, so modifiers apply to one key only.
        heldKeysHolder.value = emptySet()
    }

    companion object {
        /** Java's call of connect with defaults: mask bit 4 = useRelay not given (false), bit 8 = accountKey not given (null). */
        @JvmStatic
        @JvmName("connect\$default")
        fun connectDefault(vm: SessionViewModel, target: String, password: String?, accountKey: ByteArray?, mask: Int) =
            vm.connect(target, password, false, if (mask and 8 != 0) null else accountKey)
    }
}
