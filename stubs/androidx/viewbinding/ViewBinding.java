// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served on
// Maven Central): the member this project calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that holds an inflated view tree. */
public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
