/*
 * Non-cancellable dialog for choosing a channel and an auditing option, exposed as LiveData that
 * the layout binds to through page. The channel group updates channelName and the auditing group
 * updates channelIndex through CheckedChangeListener. Confirm is handled by MultiClickListener.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.garvevia.base.R
import com.garvevia.base.databinding.DialogChannelConfigBinding

class DialogChannelConfigFragment : DialogFragment() {
    lateinit var binding: DialogChannelConfigBinding
    val channelName = MutableLiveData("test")
    val channelIndex = MutableLiveData(0)
    val auditingEnabled = MutableLiveData(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_channel_config, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted action runs once the view is attached and sets its width to 360dp.
        view.post(ViewAction(0, view))
        binding.page = this
        binding.lifecycleOwner = this
        // Back presses and outside touches no longer dismiss the dialog.
        isCancelable = false
        binding.channelGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.auditingGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.confirm.setOnClickListener(MultiClickListener(2, this))
    }
}
