/*
 * Looks the dialog's views up once at construction. page is a plain field: unlike the privacy list
 * binding, setting it wires nothing.
 */
package com.garvevia.base.databinding

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingComponent
import com.garvevia.base.R
import com.garvevia.base.base.DialogChannelConfigFragment

/** Binding of dialog_channel_config: the channel and mode groups and the confirm button. */
class DialogChannelConfigBinding(component: DataBindingComponent?, root: View) : PageBinding(component, root) {
    val channelGroup: RadioGroup = root.findViewById(R.id.channel_group)
    val auditingGroup: RadioGroup = root.findViewById(R.id.auditing_group)
    val confirm: View = root.findViewById(R.id.confirm)
    var page: DialogChannelConfigFragment? = null
}
