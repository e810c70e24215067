/*
 * Parcelable code entry whose fields are mutable and null by default, so an empty CodeRecord() is
 * valid.
 */
package com.galdador.qndzsmw.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeRecord(
    var title: String? = null,
    var type: Int? = null,
    var content: String? = null,
    var picturePath: String? = null,
    var qrCodePath: String? = null
) : Parcelable
