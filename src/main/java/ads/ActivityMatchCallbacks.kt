/*
 * Matching uses the runtime class with Set.contains, so only an exact class counts and a subclass
 * of a listed page is not matched. The callback fires on every creation, so a page that is
 * recreated, for example after rotation, fires again.
 */
package ads

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garvevia.base.base.ActivityCallbacks

/**
 * Runs the callback with each Activity or Fragment whose exact class is in pages, when it is
 * created. Fragments are watched through every FragmentActivity's fragment manager.
 */
class ActivityMatchCallbacks(
    private val pages: Set<Any?>,
    private val callback: (Any?) -> Unit
) : ActivityCallbacks() {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            if (f.javaClass in pages) callback(f)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // The true flag registers recursively, so fragments nested in child fragment managers
            // are matched too; one listener instance serves every activity.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
        if (activity.javaClass in pages) callback(activity)
    }
}
