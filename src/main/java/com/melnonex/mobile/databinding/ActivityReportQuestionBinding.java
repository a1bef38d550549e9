/*
 * Wraps the report-question activity layout so callers get its button, text field and title bar as
 * typed fields instead of looking them up by id. Both inflate overloads end in bind. bind looks up
 * each child in a fixed order, wraps the title bar in its own binding, and throws if any child is
 * absent, so an instance is only built once all three views were found.
 */
package com.melnonex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.ViewLookup;

import com.melnonex.mobile.R;

import r1.ViewBinding;

public final class ActivityReportQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final EditText reportInfoIv;

  @NonNull
  public final CommonTitleBarBinding reportTitleBar;

  private ActivityReportQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reportBtn, @NonNull EditText reportInfoIv,
      @NonNull CommonTitleBarBinding reportTitleBar) {
    this.rootView = rootView;
    this.reportBtn = reportBtn;
    this.reportInfoIv = reportInfoIv;
    this.reportTitleBar = reportTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_report_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportQuestionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view that failed; a missing title bar,
      // for example, leaves id at R.id.report_title_bar.
      id = R.id.report_btn;
      TextView reportBtn = (TextView) ViewLookup.findChildViewById(R.id.report_btn, rootView);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.report_info_iv;
      EditText reportInfoIv = (EditText) ViewLookup.findChildViewById(R.id.report_info_iv, rootView);
      if (reportInfoIv == null) {
        break missingId;
      }

      id = R.id.report_title_bar;
      View reportTitleBar = ViewLookup.findChildViewById(R.id.report_title_bar, rootView);
      if (reportTitleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped by CommonTitleBarBinding.bind rather than stored as a plain
      // View.
      CommonTitleBarBinding binding_reportTitleBar = CommonTitleBarBinding.bind(reportTitleBar);

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityReportQuestionBinding((RelativeLayout) rootView, reportBtn, reportInfoIv,
          binding_reportTitleBar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
