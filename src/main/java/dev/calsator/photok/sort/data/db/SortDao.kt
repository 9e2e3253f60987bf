package dev.calsator.photok.sort.data.db

/**
 * DAO of the `sort` table. No present code queries it yet, so it has no members.
 */
interface SortDao
