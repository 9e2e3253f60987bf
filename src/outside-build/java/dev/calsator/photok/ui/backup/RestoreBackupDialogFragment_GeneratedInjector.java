/*
 * Declares the hook through which a component injects dependencies into a
 * RestoreBackupDialogFragment.
 */
package dev.calsator.photok.ui.backup;

public interface RestoreBackupDialogFragment_GeneratedInjector {
  void injectRestoreBackupDialogFragment(RestoreBackupDialogFragment restoreBackupDialogFragment);
}
