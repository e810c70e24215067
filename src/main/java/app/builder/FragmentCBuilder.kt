/*
 * Creates a FragmentCImpl over the app and activity components given to the constructor.
 * fragment() keeps nothing, so every build() yields a new component sharing those parents.
 */
package app.builder

import androidx.fragment.app.Fragment
import app.di.ActivityCImpl
import app.di.AppComponentImpl
import app.di.FragmentCImpl
import dagger.hilt.android.internal.builders.FragmentComponentBuilder

/** Builds a fragment's component from its parents; no binding takes the fragment. */
class FragmentCBuilder(
    private val singletonImpl: AppComponentImpl,
    private val activityCImpl: ActivityCImpl,
) : FragmentComponentBuilder {
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

    override fun build(): FragmentCImpl = FragmentCImpl(singletonImpl, activityCImpl)
}
