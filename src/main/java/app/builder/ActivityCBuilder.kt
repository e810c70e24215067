/*
 * Creates an ActivityCImpl that shares the given app and retained components; the activity given
 * to activity() is dropped, so build() works without it.
 */
package app.builder

import android.app.Activity
import app.di.ActivityCImpl
import app.di.ActivityRetainedComponent
import app.di.AppComponentImpl
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/** Builds an activity's component from its parents; no binding takes the activity. */
class ActivityCBuilder(
    private val singletonImpl: AppComponentImpl,
    private val activityRetainedImpl: ActivityRetainedComponent,
) : ActivityComponentBuilder {
    override fun activity(activity: Activity): ActivityComponentBuilder = this

    override fun build(): ActivityCImpl = ActivityCImpl(singletonImpl, activityRetainedImpl)
}
