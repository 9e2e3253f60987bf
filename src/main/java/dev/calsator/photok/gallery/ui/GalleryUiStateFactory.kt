package dev.calsator.photok.gallery.ui

/**
 * Turns the vault's photos into the gallery's UI state. Its members come with the gallery screen.
 */
class GalleryUiStateFactory
