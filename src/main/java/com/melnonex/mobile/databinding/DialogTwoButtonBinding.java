/*
 * Holds a two-button dialog's root LinearLayout with its title, content and two button TextViews.
 * bind looks the four views up in the order agree, content, title, no-agree, and throws
 * NullPointerException naming the first one it cannot find; views after that one are not searched.
 */
package com.melnonex.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import c.ViewLookup;

import com.melnonex.mobile.R;

import r1.ViewBinding;

public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTx;

  @NonNull
  public final TextView confirmContent;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView noAgreeTx;

  private DialogTwoButtonBinding(LinearLayout rootView, TextView agreeTx, TextView confirmContent,
      TextView confirmTitle, TextView noAgreeTx) {
    this.rootView = rootView;
    this.agreeTx = agreeTx;
    this.confirmContent = confirmContent;
    this.confirmTitle = confirmTitle;
    this.noAgreeTx = noAgreeTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still naming that view, so the message
    // below reports the first missing one, e.g. ending in id/confirm_title when only that view is
    // absent.
    missingId: {
      id = R.id.agree_tx;
      TextView agreeTx = ViewLookup.findChildViewById(id, rootView);
      if (agreeTx == null) {
        break missingId;
      }

      id = R.id.confirm_content;
      TextView confirmContent = ViewLookup.findChildViewById(id, rootView);
      if (confirmContent == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewLookup.findChildViewById(id, rootView);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.no_agree_tx;
      TextView noAgreeTx = ViewLookup.findChildViewById(id, rootView);
      if (noAgreeTx == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException instead.
      return new DialogTwoButtonBinding((LinearLayout) rootView, agreeTx, confirmContent,
          confirmTitle, noAgreeTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
