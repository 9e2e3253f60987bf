/*
 * Declares the method through which Dagger injects dependencies into a CheckPasswordDialog.
 */
package dev.calsator.photok.settings.ui.checkpassword;

public interface CheckPasswordDialog_GeneratedInjector {
  void injectCheckPasswordDialog(
      CheckPasswordDialog checkPasswordDialog);
}
