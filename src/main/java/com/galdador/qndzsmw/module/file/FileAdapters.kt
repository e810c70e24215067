/*
 * The two adapters differ only in the row layout id they hand to BindingListAdapter.
 */
package com.galdador.qndzsmw.module.file

import app.di.LayoutIds
import com.garvevia.base.base.BindingListAdapter

/** The PDF and image rows (item_file). */
class FileAdapter : BindingListAdapter() {
    override val layoutId: Int = LayoutIds.item_file
}

/** The draft rows (item_draft); the page is handed to each row as variable 3. */
class DraftAdapter : BindingListAdapter() {
    override val layoutId: Int = LayoutIds.item_draft
}
