package dev.calsator.photok.model.repositories

import dev.calsator.photok.io.VaultFileStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the vault files that no photo row names (left by an interrupted import or delete).
 */
class CleanupDeadFilesUseCase(
    private val photoRepository: PhotoRepository,
    private val vaultFileStorage: VaultFileStorage,
) {
    suspend operator fun invoke() {
        val known = photoRepository.getAllUuids().toSet()
        withContext(Dispatchers.IO) {
            vaultFileStorage.list()
                .filterNot { it in known }
                .forEach { vaultFileStorage.delete(it) }
        }
    }
}
