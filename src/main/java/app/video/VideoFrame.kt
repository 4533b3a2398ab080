/*
 * One encoded H.264 access unit (Annex B) with the host's timestamp in microseconds.
 */
package app.video

class VideoFrame(@JvmField val data: ByteArray, @JvmField val ptsUs: Long, @JvmField val keyframe: Boolean)
