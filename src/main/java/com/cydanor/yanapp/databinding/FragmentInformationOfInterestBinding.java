/*
 * Typed handle for the information-of-interest layout: it exposes the search field and back button
 * as public views and holds the view model that the layout reads. Each static inflate and bind
 * overload ends in the library's inflateInternal or bind call with
 * R.layout.fragment_information_of_interest. The library's mapper then builds the concrete
 * subclass, which fills the view fields and implements the abstract setter. Callers inflate or
 * bind first, then pass the view model to setInformationOfInterestViewModel so the bindings can
 * run.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.interest.InformationOfInterestViewModel;

public abstract class FragmentInformationOfInterestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageButton ivBack;

  @Bindable
  protected InformationOfInterestViewModel mInformationOfInterestViewModel;

  protected FragmentInformationOfInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageButton ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
  }

  public abstract void setInformationOfInterestViewModel(
      @Nullable InformationOfInterestViewModel informationOfInterestViewModel);

  /**
   * Returns null until a view model has been set, or after null was set.
   */
  @Nullable
  public InformationOfInterestViewModel getInformationOfInterestViewModel() {
    return mInformationOfInterestViewModel;
  }

  @NonNull
  public static FragmentInformationOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component; with
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationOfInterestBinding>inflateInternal(inflater, R.layout.fragment_information_of_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationOfInterestBinding>inflateInternal(inflater, R.layout.fragment_information_of_interest, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_information_of_interest; the library looks up the
   * binding for that layout id using the default component.
   */
  public static FragmentInformationOfInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationOfInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInformationOfInterestBinding)bind(component, view, R.layout.fragment_information_of_interest);
  }
}
