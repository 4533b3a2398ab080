// Stand-in for the directory service: the HTTP JSON API that Directory calls (accounts, an account's hosts, lookup by device ID, relay tickets), written from the client code.
package stubservers

import com.melbelio.protocol.Json
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import encoding.encodeKey
import java.io.Closeable
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class DirectoryServer(private val relayAddr: String) : Closeable {
    private class Account(val password: String, val key: ByteArray)
    private class Failure(val status: Int, val code: String) : Exception(code)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val hosts = ConcurrentHashMap<String, Pair<String, HostAgent>>()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The base URL to put into the app's server setting. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/api"

    init {
        http.createContext("/api/") { handle(it) }
        http.start()
    }

    /** Creates an account and returns its 32-byte account key. */
    fun createAccount(email: String, password: String): ByteArray =
        Account(password, random(32)).also { accounts[email] = it }.key

    /** Lists a host under an account; its relay joins go to the agent. */
    fun register(email: String, agent: HostAgent) {
        hosts[agent.deviceId] = email to agent
    }

    private fun handle(exchange: HttpExchange) {
        val (status, reply) = try {
            200 to route(exchange)
        } catch (failure: Failure) {
            failure.status to mapOf("error" to failure.code)
        } catch (e: Exception) {
            400 to mapOf("error" to "bad_request")
        }
        val bytes = json(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Any {
        val path = exchange.requestURI.path.removePrefix("/api")
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) emptyMap<String, Any?>() else Json.INSTANCE.parse(text) as Map<*, *>
        val email = body["email"] as? String ?: ""
        val password = body["password"] as? String ?: ""
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: ""
        val owner = { tokens[token] ?: throw Failure(401, "not_logged_in") }
        return when ("${exchange.requestMethod} $path") {
            "POST /signup" -> {
                if ('@' !in email) throw Failure(400, "bad_email")
                if (password.length < 8) throw Failure(400, "weak_password")
                if (accounts.putIfAbsent(email, Account(password, random(32))) != null) throw Failure(409, "email_taken")
                session(email)
            }
            "POST /login" -> {
                if (accounts[email]?.password != password) throw Failure(403, "bad_login")
                session(email)
            }
            "POST /logout" -> {
                owner()
                tokens.remove(token)
                emptyMap<String, Any>()
            }
            "GET /hosts" -> owner().let { who -> mapOf("hosts" to hosts.values.filter { it.first == who }.map { hostJson(it.second) }) }
            "POST /relay" -> {
                val agent = hosts[body["device_id"]]?.second ?: throw Failure(404, "unknown_id")
                if (agent.closed) throw Failure(409, "offline")
                val ticket = random(16).encodeKey()
                agent.joinRelay(relayAddr, ticket)
                mapOf("addr" to relayAddr, "token" to ticket)
            }
            else -> {
                if (exchange.requestMethod != "GET" || !path.startsWith("/hosts/")) throw Failure(404, "not_found")
                hostJson(hosts[path.removePrefix("/hosts/")]?.second ?: throw Failure(404, "unknown_id"))
            }
        }
    }

    private fun session(email: String): Map<String, Any> {
        val token = random(24).encodeKey()
        tokens[token] = email
        return mapOf("token" to token, "email" to email, "account_key" to accounts.getValue(email).key.encodeKey())
    }

    private fun hostJson(agent: HostAgent) = mapOf(
        "device_id" to agent.deviceId, "name" to agent.name, "platform" to agent.platform, "pubkey" to agent.keys.publicKey.encodeKey(),
        "online" to !agent.closed, "public_ip" to "127.0.0.1", "port" to agent.port, "local_addrs" to emptyList<String>(),
        "relay_available" to true,
    )

    private fun json(value: Any?): String = when (value) {
        null -> "null"
        is String -> Json.INSTANCE.quote(value)
        is Map<*, *> -> value.entries.joinToString(",", "{", "}") { Json.INSTANCE.quote(it.key as String) + ":" + json(it.value) }
        is List<*> -> value.joinToString(",", "[", "]") { json(it) }
        else -> value.toString()
    }

    override fun close() = http.stop(0)

    private companion object {
        val secureRandom = SecureRandom()
        fun random(size: Int) = ByteArray(size).also { secureRandom.nextBytes(it) }
    }
}
