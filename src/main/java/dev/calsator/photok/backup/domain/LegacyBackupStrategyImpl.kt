package dev.calsator.photok.backup.domain

import android.content.Context
import com.google.gson.Gson
import dev.calsator.photok.io.IO

/**
 * Writes a backup of the vault in the legacy format.
 */
class LegacyBackupStrategyImpl(
    private val dumpDatabaseUseCase: DumpDatabaseUseCase,
    private val io: IO,
    private val gson: Gson,
    private val context: Context,
)
