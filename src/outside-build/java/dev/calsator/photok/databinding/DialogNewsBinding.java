/*
 * Base type for the news dialog binding. It exposes the recycler and version text views, keeps the
 * bindable NewFeaturesDialog reference, and provides static factories that inflate or bind
 * R.layout.dialog_news. A concrete subclass supplies setContext and assigns the views through the
 * constructor.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.calsator.photok.R;
import dev.calsator.photok.news.newfeatures.ui.NewFeaturesDialog;

public abstract class DialogNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final TextView newsVersion;

  /**
   * The dialog whose methods the layout's click handlers call; it is null until setContext assigns
   * it.
   */
  @Bindable
  protected NewFeaturesDialog mContext;

  /**
   * Passes the observable-field count up to ViewDataBinding and keeps the two views the rest of
   * the code reads.
   */
  protected DialogNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsRecycler, TextView newsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRecycler = newsRecycler;
    this.newsVersion = newsVersion;
  }

  public abstract void setContext(@Nullable NewFeaturesDialog context);

  @Nullable
  public NewFeaturesDialog getContext() {
    return mContext;
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the view to root is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewsBinding>inflateInternal(inflater, R.layout.dialog_news, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewsBinding>inflateInternal(inflater, R.layout.dialog_news, null, false, component);
  }

  public static DialogNewsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewsBinding)bind(component, view, R.layout.dialog_news);
  }
}
