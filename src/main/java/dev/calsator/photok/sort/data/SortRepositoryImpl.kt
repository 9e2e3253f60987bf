package dev.calsator.photok.sort.data

import dev.calsator.photok.model.database.PhotokDatabase
import dev.calsator.photok.sort.data.db.SortDao
import dev.calsator.photok.sort.domain.SortRepository

class SortRepositoryImpl(
    private val sortDao: SortDao,
    private val database: PhotokDatabase,
) : SortRepository
