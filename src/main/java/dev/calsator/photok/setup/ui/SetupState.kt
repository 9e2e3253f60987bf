/*
 * Enumerates three setup phases, declared in order: setup, loading, finished.
 */
package dev.calsator.photok.setup.ui

enum class SetupState {
    SETUP,
    LOADING,
    FINISHED
}
