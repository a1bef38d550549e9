// Stand-in (no registry serves it): the outside view-binding lookup helper.
package c;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
  /** The view with this id below one of rootView's direct children, or null. */
  public static <T extends View> T findChildViewById(int id, View rootView) {
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
