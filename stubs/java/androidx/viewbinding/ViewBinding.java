// Stand-in for androidx.viewbinding (the view-binding runtime, not served by the registries here):
// the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
