package dev.calsator.photok.pro.intruderwarnings.data

import java.util.Date

/**
 * Immutable record of one intruder warning: identifier, time, type label and imported flag.
 */
data class IntruderWarningTable(
    val id: String,
    val timestamp: Date,
    val type: String,
    val imported: Boolean,
)
