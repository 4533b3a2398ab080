/*
 * HTTP JSON client of the directory service at baseUrl (the app's server setting). Each call sends
 * one request with a JSON body or a bearer token, parses the reply with Json, and turns a non-2xx
 * reply into a DirectoryException carrying the status and the {"error":"<code>"} code. Network
 * failures stay IOExceptions.
 */
package com.melbelio.protocol

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class Directory @JvmOverloads constructor(
    val baseUrl: String = DirectoryKt.DEFAULT_SERVER,
    val timeoutMs: Int = 10_000,
) {
    /** Java's form of a default-argument call, new Directory(server, 0, 2, null): mask bit 2 = timeout not given. */
    constructor(baseUrl: String, timeoutMs: Int, defaultsMask: Int, marker: Any?) :
        this(baseUrl, if (defaultsMask and 2 != 0) 10_000 else timeoutMs)

    fun signup(email: String, password: String, deviceName: String): AccountSession =
        AccountSession.fromJson(call("POST", "/signup", credentials(email, password, deviceName)) as Map<String, Any>)

    fun login(email: String, password: String, deviceName: String): AccountSession =
        AccountSession.fromJson(call("POST", "/login", credentials(email, password, deviceName)) as Map<String, Any>)

    fun logout(token: String) {
        call("POST", "/logout", "{}", token)
    }

    fun myHosts(token: String): List<DirectoryHost> =
        (call("GET", "/hosts", null, token)["hosts"] as List<*>).map { DirectoryHost.fromJson(it as Map<String, Any?>) }

    fun lookup(deviceId: String): DirectoryHost =
        DirectoryHost.fromJson(call("GET", "/hosts/" + URLEncoder.encode(deviceId, "UTF-8"), null))

    fun relay(deviceId: String): RelayTicket {
        val m = call("POST", "/relay", "{\"device_id\":${Json.INSTANCE.quote(deviceId)}}")
        return RelayTicket(m["addr"] as String, m["token"] as String)
    }

    private fun credentials(email: String, password: String, deviceName: String): String {
        val q = Json.INSTANCE
        return "{\"email\":${q.quote(email)},\"password\":${q.quote(password)},\"device_name\":${q.quote(deviceName)}}"
    }

    private fun call(method: String, path: String, body: String?, token: String? = null): Map<String, Any?> {
        val conn = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            conn.connectTimeout = timeoutMs
            conn.readTimeout = timeoutMs
            if (token != null) conn.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val status = conn.responseCode
            val ok = status in 200..299
            val text = (if (ok) conn.inputStream else conn.errorStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            if (!ok) {
                // A reply without a JSON error code still becomes a DirectoryException, e.g. "http_502".
                val error = runCatching { (Json.INSTANCE.parse(text) as Map<*, *>)["error"] as String }.getOrNull()
                throw DirectoryException(status, error ?: "http_$status")
            }
            return if (text.isBlank()) emptyMap() else Json.INSTANCE.parse(text) as Map<String, Any?>
        } finally {
            conn.disconnect()
        }
    }
}
