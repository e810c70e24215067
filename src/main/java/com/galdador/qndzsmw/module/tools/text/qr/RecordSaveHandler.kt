/*
 * Save callback that opens the result page for the record, then finishes the fragment's hosting
 * activity if attached.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import com.galdador.qndzsmw.data.bean.CodeRecord

class RecordSaveHandler(private val fragment: CodeFragment, private val mode: Int) :
    (CodeRecord) -> Unit {
    override fun invoke(record: CodeRecord) {
        ResultPageLauncher.open(fragment, record)
        fragment.activity?.finish()
    }

}
