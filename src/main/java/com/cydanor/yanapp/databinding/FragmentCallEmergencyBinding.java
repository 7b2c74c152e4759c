/*
 * Finds and holds the four required child views of the fragment_call_emergency layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout, optionally add it to a parent,
 * then call bind. bind looks each view up by id and either builds the holder or throws an
 * exception naming the first id it could not find.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanor.yanapp.R;

public final class FragmentCallEmergencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivHome;

  @NonNull
  public final AppCompatImageView ivWoman;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvCallEmergency;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private FragmentCallEmergencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivHome, @NonNull AppCompatImageView ivWoman,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvCallEmergency) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivWoman = ivWoman;
    this.recycler = recycler;
    this.tvCallEmergency = tvCallEmergency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_call_emergency, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallEmergencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the id that failed.
      id = R.id.ivHome;
      AppCompatImageButton ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      AppCompatImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_call_emergency;
      AppCompatTextView tvCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEmergency == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and a different root type throws
      // ClassCastException.
      return new FragmentCallEmergencyBinding((ConstraintLayout) rootView, ivHome, ivWoman,
          recycler, tvCallEmergency);
    }
    // getResourceName gives the full resource name, such as com.cydanor.yanapp:id/recycler, which
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
