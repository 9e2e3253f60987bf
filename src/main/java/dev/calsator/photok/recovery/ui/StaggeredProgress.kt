/*
 * Turns one shared progress supplier into a per-item value; every call reads the supplier again,
 * so nothing is stored between calls.
 */
package dev.calsator.photok.recovery.ui

// Returns the progress of `progress` shifted by `offset`, clamped to 0..1
class StaggeredProgress(
    val progress: Function0<*>,
    val offset: Int,
    val variant: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        val clampedProgress: Float
        when (variant) {
            0 -> {
                // For example, with offset 2, progress 2.3 yields 0.3, 1.5 yields 0 and 3.7 yields
                // 1.
                clampedProgress = ((progress.invoke() as Number).toFloat() - offset).coerceIn(0.0f, 1.0f)
            }

            else -> clampedProgress = ((progress.invoke() as Number).toFloat() - offset).coerceIn(0.0f, 1.0f)
        }
        return clampedProgress
    }
}
