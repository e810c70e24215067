/*
 * Routes a list-row tap by kind. Kind 17 tells the splicing fragment the tapped position; every
 * other kind passes the tapped item to the callback and ignores the position.
 */
package callbacks

import android.view.View
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.base.ItemClickHandler
import com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment

/**
 * Row taps of the picture pages: kind 15 hands the tapped colour to callback; kind 17 switches
 * the splicing layout to the tapped position.
 */
class ColorClickHandler private constructor(
    private val kind: Int,
    private val callback: ((Any?) -> Unit)?,
    private val target: Any?,
) : ItemClickHandler {
    constructor(callback: (Any?) -> Unit, adapter: BindingListAdapter, kind: Int) : this(kind, callback, adapter)

    /**
     * Kind 17 needs this constructor, because onItemClick casts target to PictureSplicingFragment.
     * With any other kind the callback here is null, so taps do nothing.
     */
    constructor(kind: Int, target: PictureSplicingFragment) : this(kind, null, target)

    override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        when (kind) {
            17 -> (target as PictureSplicingFragment).updateLayout(position)
            else -> callback?.invoke(item)
        }
    }
}
