/*
 * Declares the abstract binding for a password field: the value EditText, the icon image, and one
 * bindable click listener that the subclass attaches to the icon.
 */
package dev.calsator.photok.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView passwordEditTextIcon;

  @NonNull
  public final EditText passwordEditTextValue;

  @Bindable
  protected View.OnClickListener mOnShowPasswordClickListener;

  public PasswordEditTextBinding(View _root, AppCompatImageView passwordEditTextIcon,
      EditText passwordEditTextValue) {
    // No local field slots are reserved, since the only variable is a plain listener that is never
    // observed.
    super(_root, 0);
    this.passwordEditTextIcon = passwordEditTextIcon;
    this.passwordEditTextValue = passwordEditTextValue;
  }

  public abstract void setOnShowPasswordClickListener(@Nullable View.OnClickListener onShowPasswordClickListener);
}
