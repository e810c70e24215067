/*
 * Returns the page's child fragment manager, so dialogs follow that fragment's lifecycle.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The manager a page shows its dialogs with. */
object DialogManagers {
    @JvmStatic
    fun of(fragment: Fragment): FragmentManager = fragment.childFragmentManager
}
