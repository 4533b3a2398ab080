// Starts the stand-ins for the servers the app cannot have (directory, relay, one host agent) together on 127.0.0.1.
package stubservers

import java.io.Closeable
import java.security.SecureRandom

/** The directory, the relay and one host agent registered under one account; [main] prints what to use. */
class StandIns @JvmOverloads constructor(
    val deviceId: String = digits(9),
    val password: String = "hostpass1",
    val code: String = digits(6),
    val email: String = "user@example.com",
    val accountPassword: String = "account-pass",
) : Closeable {
    val relay = RelayServer()
    val directory = DirectoryServer(relay.addr)
    val accountKey = directory.createAccount(email, accountPassword)
    val host = HostAgent(deviceId, password, code, accountKey)
    val url: String get() = directory.url

    init {
        directory.register(email, host)
    }

    override fun close() {
        host.close()
        directory.close()
        relay.close()
    }

    /** What to type into the app to reach these stand-ins. */
    fun describe() = """
        Server URL (settings): $url
        Relay:                 ${relay.addr}
        Device ID:             $deviceId
        Password:              $password
        One-time code:         $code
        Host address:          127.0.0.1:${host.port}
        Account:               $email / $accountPassword
    """.trimIndent()

    companion object {
        private fun digits(count: Int) = SecureRandom().let { random -> (1..count).joinToString("") { random.nextInt(10).toString() } }

        @JvmStatic
        fun main(args: Array<String>) {
            val standIns = StandIns()
            println(standIns.describe())
            println("Stand-ins running; Ctrl-C stops them.")
            Thread.currentThread().join()
        }
    }
}
