package dev.calsator.photok.sort.domain

/**
 * The sort field and order of the gallery and of each album.
 */
interface SortRepository
