package dev.calsator.photok.pro.intruderwarnings.data

/**
 * DAO of the `intruder_warning` table. No present code queries it yet, so it has no members.
 */
interface IntruderWarningDao
