package com.galdador.qndzsmw.module.main

import android.os.Bundle
import android.view.View
import app.click.ThrottledClickListener
import com.garvevia.base.base.BaseFragment
import com.galdador.qndzsmw.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : BaseFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's binding expressions call into this fragment.
        binding.page = this
        // The 300 ms throttle keeps quick repeated taps from opening CollectionActivity several
        // times.
        binding.tvOpen.setOnClickListener(ThrottledClickListener(300L) {
            node(CollectionActivity::class.java)
        })
    }
}
