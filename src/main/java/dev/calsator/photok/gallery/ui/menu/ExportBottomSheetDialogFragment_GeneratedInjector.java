package dev.calsator.photok.gallery.ui.menu;

/**
 * Entry point the component uses to inject ExportBottomSheetDialogFragment, which has no injected
 * fields.
 */
public interface ExportBottomSheetDialogFragment_GeneratedInjector {
  void injectExportBottomSheetDialogFragment(ExportBottomSheetDialogFragment exportBottomSheetDialogFragment);
}
