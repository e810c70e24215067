package app.factory

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** The retained component's lifecycle (RetainedLifecycleImpl). */
class SharedState : ActivityRetainedLifecycle by RetainedLifecycleImpl()
