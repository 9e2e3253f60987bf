package dev.calsator.photok.recovery.ui

// Returns the progress of `progress` shifted by `offset`, clamped to 0..1
class RecoveryKeyCardKtExternalSyntheticLambda10(
    val progress: Function0<*>,
    val offset: Int,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        val coerceIn: Float
        when (classId) {
            0 -> {
                // Subtracting offset staggers the value. With progress 2.4 and offset 2 the result
                // is 0.4, and anything below the offset gives 0.
                coerceIn = ((progress.invoke() as Number).toFloat() - offset).coerceIn(0.0f, 1.0f)
            }

            else -> coerceIn = ((progress.invoke() as Number).toFloat() - offset).coerceIn(0.0f, 1.0f)
        }
        return coerceIn
    }
}
