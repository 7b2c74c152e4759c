/*
 * Exposes the five views of the sheet_contacts layout as final fields set once by the protected
 * constructor: title and subtitle text, an editable search field, a RecyclerView and a button. The
 * static inflate and bind overloads all pass the sheet_contacts layout id to ViewDataBinding and
 * cast the result to this type. They use DataBindingUtil's default component when the caller gives
 * none.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanor.yanapp.R;

public abstract class SheetContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddContacts;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the subclass call that supplies the located views. tvSubtitle and
   * tvTitle share a type, so swapping them would still compile and put each text into the other
   * view.
   */
  protected SheetContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddContacts, AppCompatEditText etSearch, RecyclerView rvContacts,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddContacts = btnAddContacts;
    this.etSearch = etSearch;
    this.rvContacts = rvContacts;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SheetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the sheet, and attachToRoot true also adds
    // the sheet to it.
    return ViewDataBinding.<SheetContactsBinding>inflateInternal(inflater, R.layout.sheet_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static SheetContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters reach the
    // sheet's root.
    return ViewDataBinding.<SheetContactsBinding>inflateInternal(inflater, R.layout.sheet_contacts, null, false, component);
  }

  public static SheetContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the layout id tells the library which layout's binding to
    // return, which the cast relies on.
    return (SheetContactsBinding)bind(component, view, R.layout.sheet_contacts);
  }
}
