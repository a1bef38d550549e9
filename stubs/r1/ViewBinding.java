// Stand-in (no registry serves it): the outside view-binding interface.
package r1;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
