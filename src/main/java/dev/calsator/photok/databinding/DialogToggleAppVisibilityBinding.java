/*
 * Declares the abstract binding for the app-visibility toggle dialog. It exposes the dialog's
 * fragment container view and two bindable variables, the dialog and its view model. The subclass
 * implements their setters to refresh the dialog's texts, button and hint.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityDialog;
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel;

public abstract class DialogToggleAppVisibilityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView dialogHideAppFragmentContainer;

  /**
   * Dialog read only by the button's click handler; it is not shown in any view.
   */
  @Bindable
  protected ToggleAppVisibilityDialog mContext;

  @Bindable
  protected ToggleAppVisibilityViewModel mViewModel;

  public DialogToggleAppVisibilityBinding(View _root,
      FragmentContainerView dialogHideAppFragmentContainer) {
    // No binding component is passed, and one local field slot is reserved for observing the view
    // model.
    super(null, _root, 1);
    this.dialogHideAppFragmentContainer = dialogHideAppFragmentContainer;
  }

  public abstract void setContext(@Nullable ToggleAppVisibilityDialog context);

  public abstract void setViewModel(@Nullable ToggleAppVisibilityViewModel viewModel);
}
