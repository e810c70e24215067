package dagger.hilt.android.internal.managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/** SavedStateHandleHolder: the creation extras of the activity that owns the retained component. */
public final class j_2 {
    public CreationExtras a;
}
