package dev.calsator.photok.gallery.ui.importing;

/**
 * Entry point the component uses to fill ImportBottomSheetDialogFragment's injected fields.
 */
public interface ImportBottomSheetDialogFragment_GeneratedInjector {
  void injectImportBottomSheetDialogFragment(ImportBottomSheetDialogFragment importBottomSheetDialogFragment);
}
