/*
 * Turns a layout id and its inflated root into the matching generated binding, and answers the
 * reverse lookups that data binding needs: from tag to layout id and from variable id to name. Two
 * static tables drive it. LAYOUTS pairs each layout resource with its name, and getDataBinder and
 * getLayoutId both rebuild the root tag from that name. VARIABLES serves convertBrIdToString. The
 * switch in getDataBinder must list the same names as LAYOUTS, or a listed layout falls through to
 * null.
 */
package com.cydanor.yanapp;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.databinding.*;

import java.util.Collections;
import java.util.List;

/**
 * Maps each data-binding layout to its *BindingImpl by the root's tag "layout/<name>_0", as the
 * Android build's generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; the value is both the switch key in getDataBinder and the middle
   * part of the expected root tag.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();
  private static final SparseArray<String> VARIABLES = new SparseArray<>();

  static {
    LAYOUTS.put(R.layout.fragment_add_contacts, "fragment_add_contacts");
    LAYOUTS.put(R.layout.fragment_information_of_interest, "fragment_information_of_interest");
    LAYOUTS.put(R.layout.fragment_map, "fragment_map");
    LAYOUTS.put(R.layout.fragment_questions, "fragment_questions");
    LAYOUTS.put(R.layout.fragment_web_internal, "fragment_web_internal");
    LAYOUTS.put(R.layout.item_contacts, "item_contacts");
    LAYOUTS.put(R.layout.item_information_interest, "item_information_interest");
    LAYOUTS.put(R.layout.item_question, "item_question");
    LAYOUTS.put(R.layout.sheet_contact_info, "sheet_contact_info");
    LAYOUTS.put(R.layout.sheet_contacts, "sheet_contacts");
    LAYOUTS.put(R.layout.sheet_filters, "sheet_filters");
    LAYOUTS.put(R.layout.sheet_share_alert, "sheet_share_alert");
    // The binding-variable ids that the *BindingImpl classes test in setVariable.
    VARIABLES.put(0, "_all");
    VARIABLES.put(1, "addContactsViewModel");
    VARIABLES.put(2, "filterViewModel");
    VARIABLES.put(3, "informationOfInterestViewModel");
    VARIABLES.put(4, "mapViewModel");
    VARIABLES.put(5, "model");
    VARIABLES.put(6, "questionsViewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null for a layout this module doesn't list, so the merged mapper can try its other mappers.
    String name = LAYOUTS.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root must carry the tag built from the name, so fragment_map expects
    // "layout/fragment_map_0"; any other tag throws here instead of building a binding.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (name) {
      case "fragment_add_contacts": return new FragmentAddContactsBindingImpl(component, view);
      case "fragment_information_of_interest": return new FragmentInformationOfInterestBindingImpl(component, view);
      case "fragment_map": return new FragmentMapBindingImpl(component, view);
      case "fragment_questions": return new FragmentQuestionsBindingImpl(component, view);
      case "fragment_web_internal": return new FragmentWebInternalBindingImpl(component, view);
      case "item_contacts": return new ItemContactsBindingImpl(component, view);
      case "item_information_interest": return new ItemInformationInterestBindingImpl(component, view);
      case "item_question": return new ItemQuestionBindingImpl(component, view);
      case "sheet_contact_info": return new SheetContactInfoBindingImpl(component, view);
      case "sheet_contacts": return new SheetContactsBindingImpl(component, view);
      case "sheet_filters": return new SheetFiltersBindingImpl(component, view);
      case "sheet_share_alert": return new SheetShareAlertBindingImpl(component, view);
    }
    return null;
  }

  /**
   * Returns null for every layout id, so no binding here is built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear search that rebuilds each tag, so "layout/item_question_0" yields
    // R.layout.item_question; 0 stands for no match, since resource ids are never 0.
    for (int i = 0; i < LAYOUTS.size(); i++) {
      if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
        return LAYOUTS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 6.
    return VARIABLES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters' mapper so that its layouts and variables are looked up too.
    return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
