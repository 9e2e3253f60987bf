package dev.calsator.photok.gallery.ui.menu;

/**
 * Entry point the component uses to inject DeleteBottomSheetDialogFragment, which has no injected
 * fields.
 */
public interface DeleteBottomSheetDialogFragment_GeneratedInjector {
  void injectDeleteBottomSheetDialogFragment(DeleteBottomSheetDialogFragment deleteBottomSheetDialogFragment);
}
