package dev.calsator.photok;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.databinding.DialogBottomSheetProcessBindingImpl;
import dev.calsator.photok.databinding.DialogToggleAppVisibilityBindingImpl;

import java.util.function.Function;

/**
 * Finds the binding of each data-bound layout. Each layout is one entry of {@link #LAYOUTS}: its
 * id, the tag its root view carries and the binding made for that root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final Layout[] LAYOUTS = {
      new Layout(R.layout.dialog_bottom_sheet_process, "layout/dialog_bottom_sheet_process_0", DialogBottomSheetProcessBindingImpl::new),
      new Layout(R.layout.dialog_toggle_app_visibility, "layout/dialog_toggle_app_visibility_0", DialogToggleAppVisibilityBindingImpl::new),
  };

  private static final String[] BR_NAMES = {"_all", "buttonEnabled", "buttonText", "context", "current",
      "currentState", "elementsToProcess", "hintVisibility", null, null, "progressPercent", "title", "viewModel"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (Layout layout : LAYOUTS) {
      if (layout.id != layoutId) continue;
      Object tag = view.getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
      if (layout.tag.equals(tag)) return layout.binding.apply(view);
      throw new IllegalArgumentException("The tag for " + layout.tag + " is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, which is what binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (Layout layout : LAYOUTS) {
      if (layout.tag.equals(tag)) return layout.id;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  private static final class Layout {
    final int id;
    final String tag;
    final Function<View, ViewDataBinding> binding;

    Layout(int id, String tag, Function<View, ViewDataBinding> binding) {
      this.id = id;
      this.tag = tag;
      this.binding = binding;
    }
  }
}
