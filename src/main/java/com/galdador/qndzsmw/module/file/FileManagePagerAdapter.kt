/*
 * Supplies FileManageFragment's pager pages, one per tab title. Positions 0 and 1 are
 * FileListFragment with "type" set to pdf or img, and every later position is a DraftListFragment.
 */
package com.galdador.qndzsmw.module.file

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FileManagePagerAdapter(
    private val fragment: FileManageFragment
) : FragmentStateAdapter(fragment) {

    /**
     * The page count follows tabTitles, so any title beyond the third also gets a
     * DraftListFragment.
     */
    override fun getItemCount(): Int = fragment.tabTitles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FileListFragment().apply {
                arguments = bundleOf("type" to "pdf")
            }

            1 -> FileListFragment().apply {
                arguments = bundleOf("type" to "img")
            }

            else -> DraftListFragment()
        }
    }
}
