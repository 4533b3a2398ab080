package com.melbelio.protocol

/** One connected display on the host - its frame geometry and scale. */
public data class DisplayInfo(
    val id: Int,
    val name: String,
    val logicalX: Int,
    val logicalY: Int,
    val logicalWidth: Int,
    val logicalHeight: Int,
    val pixelWidth: Int,
    val pixelHeight: Int,
    val scale: Double,
    val rotationDegrees: Int,
    val refreshMilliHz: Int,
    val primary: Boolean,
)
