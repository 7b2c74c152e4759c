/*
 * Declares the typed view references for the fragment_web_internal layout as a data-binding class:
 * the protected constructor assigns the four views once, and a concrete subclass supplies the
 * rebinding behaviour. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout, and the bind overloads cast the result of the base bind for an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;

public abstract class FragmentWebInternalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivHome;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the four
   * views. It is protected, so callers obtain instances from the static inflate and bind methods.
   */
  protected FragmentWebInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivHome, LinearLayout linearLayout, ProgressBar progressBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged here, unlike the view-binding classes in this package,
    // which always inflate unattached and add the root by hand.
    return ViewDataBinding.<FragmentWebInternalBinding>inflateInternal(inflater, R.layout.fragment_web_internal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebInternalBinding>inflateInternal(inflater, R.layout.fragment_web_internal, null, false, component);
  }

  public static FragmentWebInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebInternalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebInternalBinding)bind(component, view, R.layout.fragment_web_internal);
  }
}
