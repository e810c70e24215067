/*
 * Radio group listener that writes into the channel dialog. Mode 0 stores the checked button's
 * text in channelName. Any other mode stores the checked child's index in channelIndex, which is
 * -1 when no child matches.
 */
package com.garvevia.base.base

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

class CheckedChangeListener(
    private val fragment: DialogChannelConfigFragment,
    private val mode: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (mode) {
            0 -> fragment.channelName.value = group.findViewById<RadioButton>(checkedId).text.toString()
            else -> fragment.channelIndex.value = group.children.indexOfFirst { it.id == checkedId }
        }
    }
}
