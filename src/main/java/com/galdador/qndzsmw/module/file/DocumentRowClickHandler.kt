/*
 * Routes a row click by kind. Kind 13 casts target to DraftListFragment and any other kind casts
 * it to FileListFragment. The item must be a UserFile or the cast throws.
 */
package com.galdador.qndzsmw.module.file

import android.view.View
import com.garvevia.base.base.ItemClickHandler
import com.galdador.qndzsmw.data.bean.UserFile

/** Row clicks of the Documents lists: kind 13 the drafts, 14 the PDF and image files. */
class DocumentRowClickHandler(private val kind: Int, private val target: Any) : ItemClickHandler {
    override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        when (kind) {
            13 -> (target as DraftListFragment).onDraftRowClick(v, item as UserFile)
            else -> (target as FileListFragment).onFileRowClick(v, item as UserFile)
        }
    }
}
