/*
 * Holds the nine required views of the fragment_inform_with_yanapp layout under a ConstraintLayout
 * root: an image, three MaterialCardView cards with three matching text views, a back button and a
 * title. inflate creates the tree, optionally attaches it, and then defers to bind. bind looks
 * each view up by id in a fixed sequence and fails fast with a NullPointerException naming the
 * first id that is absent. Field names follow the ids, whether an id is written cvServices2 or
 * tv_services_2.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;

public final class FragmentInformWithYanappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appRow;

  @NonNull
  public final MaterialCardView cvServices;

  @NonNull
  public final MaterialCardView cvServices2;

  @NonNull
  public final MaterialCardView cvServices3;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatTextView tvServices;

  @NonNull
  public final AppCompatTextView tvServices2;

  @NonNull
  public final AppCompatTextView tvServices3;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the root plus each found view in lookup order. It is private, so only bind can create an
   * instance.
   */
  private FragmentInformWithYanappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appRow, @NonNull MaterialCardView cvServices,
      @NonNull MaterialCardView cvServices2, @NonNull MaterialCardView cvServices3,
      @NonNull AppCompatImageButton ivBack, @NonNull AppCompatTextView tvServices,
      @NonNull AppCompatTextView tvServices2, @NonNull AppCompatTextView tvServices3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appRow = appRow;
    this.cvServices = cvServices;
    this.cvServices2 = cvServices2;
    this.cvServices3 = cvServices3;
    this.ivBack = ivBack;
    this.tvServices = tvServices;
    this.tvServices2 = tvServices2;
    this.tvServices3 = tvServices3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformWithYanappBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformWithYanappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; the view is added to
    // the parent by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_inform_with_yanapp, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformWithYanappBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id set to the view that
      // could not be found.
      id = R.id.app_row;
      AppCompatImageView appRow = ViewBindings.findChildViewById(rootView, id);
      if (appRow == null) {
        break missingId;
      }

      // The card ids are camel-cased while the text ids use underscores, so the ids here must
      // match the layout exactly. For example, R.id.cvServices2 pairs with R.id.tv_services_2.
      id = R.id.cvServices;
      MaterialCardView cvServices = ViewBindings.findChildViewById(rootView, id);
      if (cvServices == null) {
        break missingId;
      }

      id = R.id.cvServices2;
      MaterialCardView cvServices2 = ViewBindings.findChildViewById(rootView, id);
      if (cvServices2 == null) {
        break missingId;
      }

      id = R.id.cvServices3;
      MaterialCardView cvServices3 = ViewBindings.findChildViewById(rootView, id);
      if (cvServices3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_services;
      AppCompatTextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tv_services_2;
      AppCompatTextView tvServices2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServices2 == null) {
        break missingId;
      }

      id = R.id.tv_services_3;
      AppCompatTextView tvServices3 = ViewBindings.findChildViewById(rootView, id);
      if (tvServices3 == null) {
        break missingId;
      }

      // Checked last, so if both cvServices2 and tv_title are missing, the exception names
      // cvServices2.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The ConstraintLayout cast fails with
      // ClassCastException if the layout root is a different type.
      return new FragmentInformWithYanappBinding((ConstraintLayout) rootView, appRow, cvServices,
          cvServices2, cvServices3, ivBack, tvServices, tvServices2, tvServices3, tvTitle);
    }
    // The resource name, for example com.cydanor.yanapp:id/tv_title, tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
