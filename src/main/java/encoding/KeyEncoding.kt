package encoding

/** Lower-case hex, as the directory writes keys. */
fun ByteArray.encodeKey(): String = joinToString("") { "%02x".format(it) }

fun String.decodeKey(): ByteArray {
    require(length % 2 == 0) { "odd hex length" }
    return chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}
