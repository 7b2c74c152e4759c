/*
 * Holds typed references to the views of the item_dropdown_country layout: a LinearLayout root
 * with an image child and a text child. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding always has non-null fields.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanor.yanapp.R;

public final class ItemDropdownCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageCountry;

  @NonNull
  public final TextView itemNameCountry;

  private ItemDropdownCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageCountry, @NonNull TextView itemNameCountry) {
    this.rootView = rootView;
    this.itemImageCountry = itemImageCountry;
    this.itemNameCountry = itemNameCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, even when a parent is given. The parent is still
    // passed so the root's layout parameters come from it, and attachment happens separately
    // below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_dropdown_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownCountryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Control then falls
    // through to the error path with id still set to the missing view.
    missingId: {
      id = R.id.item_image_country;
      ImageView itemImageCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCountry == null) {
        break missingId;
      }

      id = R.id.item_name_country;
      TextView itemNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemNameCountry == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemDropdownCountryBinding((LinearLayout) rootView, itemImageCountry,
          itemNameCountry);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
