package dev.calsator.photok.pro.intruderwarnings

/**
 * Takes an intruder photo after a failed unlock (a pro feature).
 */
interface IntruderWarningCaptureService {
    fun capture()
}
