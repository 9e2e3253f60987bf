package dev.calsator.photok.pro.intruderwarnings

/**
 * The foss build has no intruder warnings: nothing is captured.
 */
class IntruderWarningCaptureServiceStub : IntruderWarningCaptureService {
    override fun capture() = Unit
}
