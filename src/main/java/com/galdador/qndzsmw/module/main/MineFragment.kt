package com.galdador.qndzsmw.module.main

import android.os.Bundle
import android.view.View
import app.click.ThrottledClickListener
import android.content.Intent
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.base.FragmentAttachActivity
import com.galdador.qndzsmw.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : BindingFragment<FragmentMineBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's binding expressions call into this fragment.
        binding.page = this
        // The 300 ms throttle keeps quick repeated taps from opening the VIP page several times.
        binding.tvOpen.setOnClickListener(ThrottledClickListener(300L, { _: View ->
            openPage(BuyVipActivity::class.java)
        }, 0))
    }

    /** Opens a page fragment in FragmentAttachActivity. */
    private fun openPage(page: Class<*>) {
        startActivity(Intent(requireContext(), FragmentAttachActivity::class.java).putExtra("fragmentClass", page.name))
    }
}
