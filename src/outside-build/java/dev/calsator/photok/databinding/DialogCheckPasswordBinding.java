/*
 * Base type for the check-password dialog binding. It exposes the four views the code touches,
 * holds the bindable view model and dialog references, and offers static factories that inflate or
 * bind R.layout.dialog_check_password. A concrete subclass fills these fields and implements the
 * two abstract setters. Callers get a binding from inflate or bind, then hand it the view model
 * and the dialog.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;
import dev.calsator.photok.settings.ui.checkpassword.CheckPasswordDialog;
import dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel;
import dev.calsator.photok.uicomponnets.PasswordEditText;

public abstract class DialogCheckPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button checkPasswordCheckOldButton;

  @NonNull
  public final PasswordEditText checkPasswordOldPasswordEditText;

  @NonNull
  public final TextView checkPasswordOldPasswordWrongLabel;

  @NonNull
  public final View loadingOverlay;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it and also registers it for
   * observation.
   */
  @Bindable
  protected CheckPasswordViewModel mViewModel;

  @Bindable
  protected CheckPasswordDialog mContext;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast from the inflated tree.
   */
  protected DialogCheckPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkPasswordCheckOldButton, PasswordEditText checkPasswordOldPasswordEditText,
      TextView checkPasswordOldPasswordWrongLabel, View loadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPasswordCheckOldButton = checkPasswordCheckOldButton;
    this.checkPasswordOldPasswordEditText = checkPasswordOldPasswordEditText;
    this.checkPasswordOldPasswordWrongLabel = checkPasswordOldPasswordWrongLabel;
    this.loadingOverlay = loadingOverlay;
  }

  public abstract void setViewModel(@Nullable CheckPasswordViewModel viewModel);

  @Nullable
  public CheckPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable CheckPasswordDialog context);

  @Nullable
  public CheckPasswordDialog getContext() {
    return mContext;
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckPasswordBinding>inflateInternal(inflater, R.layout.dialog_check_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckPasswordBinding>inflateInternal(inflater, R.layout.dialog_check_password, null, false, component);
  }

  public static DialogCheckPasswordBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckPasswordBinding)bind(component, view, R.layout.dialog_check_password);
  }
}
