/*
 * Holds a direct reference to each view with an id in the fragment_add_contacts layout, plus one
 * bindable AddContactsViewModel variable. Static factories either inflate that layout or wrap a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_add_contacts, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The class is abstract, so each instance is a subclass that fills the view fields
 * through the protected constructor and supplies the setter for the model.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.circle.AddContactsViewModel;
import com.cydanor.yanapp.ui.features.customView.CircleHome;

public abstract class FragmentAddContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddContacts;

  @NonNull
  public final AppCompatButton btnTutorial2;

  @NonNull
  public final AppCompatButton btnTutorial3;

  @NonNull
  public final AppCompatButton btnTutorial4;

  @NonNull
  public final ConstraintLayout clTutorial1;

  @NonNull
  public final ConstraintLayout clTutorial2;

  @NonNull
  public final ConstraintLayout clTutorial3;

  @NonNull
  public final ConstraintLayout clTutorial4;

  @NonNull
  public final CircleHome cvCircleHome;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivAddContact;

  @NonNull
  public final AppCompatImageView ivAddTutorial;

  @NonNull
  public final AppCompatImageView ivAddTutorial2;

  @NonNull
  public final AppCompatImageView ivAddTutorial3;

  @NonNull
  public final AppCompatImageView ivAddTutorial4;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final AppCompatImageButton ivHome;

  @NonNull
  public final ConstraintLayout touchTutorial1;

  @NonNull
  public final ConstraintLayout touchTutorial2;

  @NonNull
  public final ConstraintLayout touchTutorial3;

  @NonNull
  public final ConstraintLayout touchTutorial4;

  @NonNull
  public final AppCompatTextView tvCallEmergency;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvDesc3;

  @NonNull
  public final AppCompatTextView tvDesc4;

  @NonNull
  public final AppCompatTextView tvDescriptionTitleEmptyState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvTitleEmptyState;

  /**
   * Starts null and holds whatever the subclass setter last stored. getAddContactsViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AddContactsViewModel mAddContactsViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The view
   * arguments are positional, so a subclass must pass them in exactly this order.
   */
  protected FragmentAddContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddContacts, AppCompatButton btnTutorial2, AppCompatButton btnTutorial3,
      AppCompatButton btnTutorial4, ConstraintLayout clTutorial1, ConstraintLayout clTutorial2,
      ConstraintLayout clTutorial3, ConstraintLayout clTutorial4, CircleHome cvCircleHome,
      AppCompatImageView image, AppCompatImageView ivAddContact, AppCompatImageView ivAddTutorial,
      AppCompatImageView ivAddTutorial2, AppCompatImageView ivAddTutorial3,
      AppCompatImageView ivAddTutorial4, AppCompatImageView ivEmptyState,
      AppCompatImageButton ivHome, ConstraintLayout touchTutorial1, ConstraintLayout touchTutorial2,
      ConstraintLayout touchTutorial3, ConstraintLayout touchTutorial4,
      AppCompatTextView tvCallEmergency, AppCompatTextView tvDesc, AppCompatTextView tvDesc2,
      AppCompatTextView tvDesc3, AppCompatTextView tvDesc4,
      AppCompatTextView tvDescriptionTitleEmptyState, AppCompatTextView tvTitle,
      AppCompatTextView tvTitle2, AppCompatTextView tvTitle3, AppCompatTextView tvTitle4,
      AppCompatTextView tvTitleEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as given, with no null check, so a wrong or missing view only shows up
    // later where the field is used.
    this.btnAddContacts = btnAddContacts;
    this.btnTutorial2 = btnTutorial2;
    this.btnTutorial3 = btnTutorial3;
    this.btnTutorial4 = btnTutorial4;
    this.clTutorial1 = clTutorial1;
    this.clTutorial2 = clTutorial2;
    this.clTutorial3 = clTutorial3;
    this.clTutorial4 = clTutorial4;
    this.cvCircleHome = cvCircleHome;
    this.image = image;
    this.ivAddContact = ivAddContact;
    this.ivAddTutorial = ivAddTutorial;
    this.ivAddTutorial2 = ivAddTutorial2;
    this.ivAddTutorial3 = ivAddTutorial3;
    this.ivAddTutorial4 = ivAddTutorial4;
    this.ivEmptyState = ivEmptyState;
    this.ivHome = ivHome;
    this.touchTutorial1 = touchTutorial1;
    this.touchTutorial2 = touchTutorial2;
    this.touchTutorial3 = touchTutorial3;
    this.touchTutorial4 = touchTutorial4;
    this.tvCallEmergency = tvCallEmergency;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDescriptionTitleEmptyState = tvDescriptionTitleEmptyState;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitleEmptyState = tvTitleEmptyState;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model leads to any view update.
   */
  public abstract void setAddContactsViewModel(AddContactsViewModel addContactsViewModel);

  /**
   * Returns null until a model has been set.
   */
  public AddContactsViewModel getAddContactsViewModel() {
    return mAddContactsViewModel;
  }

  @NonNull
  public static FragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component from DataBindingUtil, which is whatever setDefaultComponent
    // last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout params for the inflated root view. attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<FragmentAddContactsBinding>inflateInternal(inflater, R.layout.fragment_add_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the single-argument overload above.
    return ViewDataBinding.<FragmentAddContactsBinding>inflateInternal(inflater, R.layout.fragment_add_contacts, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_contacts instead of inflating a new one.
   */
  public static FragmentAddContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build for the view, and the result is cast
    // back to this type.
    return (FragmentAddContactsBinding)bind(component, view, R.layout.fragment_add_contacts);
  }
}
