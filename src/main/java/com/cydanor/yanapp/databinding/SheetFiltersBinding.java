/*
 * Exposes the sheet_filters layout's views: three MaterialCardView containers, three
 * AutoCompleteTextView menus, and clean and search buttons. It also holds a FilterViewModel
 * variable for the layout. The variable lives in a @Bindable field; its setter is abstract, so the
 * layout-specific subclass decides what setting it does, while the getter here only returns the
 * field. The inflate and bind overloads all resolve to the sheet_filters layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.map.bottomSheets.FilterViewModel;

public abstract class SheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClean;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final MaterialCardView inputDep;

  @NonNull
  public final MaterialCardView inputDis;

  @NonNull
  public final MaterialCardView inputPro;

  @NonNull
  public final AutoCompleteTextView menuDep;

  @NonNull
  public final AutoCompleteTextView menuDis;

  @NonNull
  public final AutoCompleteTextView menuPro;

  /**
   * Stays null until setFilterViewModel is called, so getFilterViewModel can return null.
   */
  @Bindable
  protected FilterViewModel mFilterViewModel;

  /**
   * The three MaterialCardView and three AutoCompleteTextView parameters sit next to each other. A
   * swap among them still compiles, so the order must follow the subclass call.
   */
  protected SheetFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClean, AppCompatButton btnSearch, MaterialCardView inputDep,
      MaterialCardView inputDis, MaterialCardView inputPro, AutoCompleteTextView menuDep,
      AutoCompleteTextView menuDis, AutoCompleteTextView menuPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.btnSearch = btnSearch;
    this.inputDep = inputDep;
    this.inputDis = inputDis;
    this.inputPro = inputPro;
    this.menuDep = menuDep;
    this.menuDis = menuDis;
    this.menuPro = menuPro;
  }

  /**
   * Left abstract so the subclass's setVariable can route the layout variable here by its id.
   */
  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static SheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all inflate paths reach the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with root null it gets no parent layout
    // parameters.
    return ViewDataBinding.<SheetFiltersBinding>inflateInternal(inflater, R.layout.sheet_filters, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller adds the returned root to a container.
    return ViewDataBinding.<SheetFiltersBinding>inflateInternal(inflater, R.layout.sheet_filters, null, false, component);
  }

  public static SheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere; the cast relies on the library returning the binding for
    // the sheet_filters layout id.
    return (SheetFiltersBinding)bind(component, view, R.layout.sheet_filters);
  }
}
