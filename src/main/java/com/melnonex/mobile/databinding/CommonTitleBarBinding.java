/*
 * Wraps a title bar's root view with its back-arrow and title TextViews so callers reach them as
 * fields. bind looks each view up by id from the root and returns the binding, or throws naming
 * the first id it could not find.
 */
package com.melnonex.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c.ViewLookup;

import com.melnonex.mobile.R;

import r1.ViewBinding;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final TextView titleName;

  private CommonTitleBarBinding(RelativeLayout rootView, TextView backArrow, TextView titleName) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id last searched for, so breaking out on a null lookup leaves the missing
    // view's id for the error message.
    missingId: {
      id = R.id.back_arrow;
      TextView backArrow = ViewLookup.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewLookup.findChildViewById(id, rootView);
      if (titleName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new CommonTitleBarBinding((RelativeLayout) rootView, backArrow, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
