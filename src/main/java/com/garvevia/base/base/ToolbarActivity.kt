/*
 * Wires a toolbar as the action bar whenever content is set, first by the shared toolbar id and
 * then by searching the content with Views.findToolbar. Up navigation is always enabled and its
 * button presses back through MultiClickListener kind 0.
 */
package com.garvevia.base.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.Views
import res.ResIds

abstract class ToolbarActivity : AppCompatActivity() {
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title shows only when the toolbar has one; e.g. an empty title keeps it
        // hidden.
        supportActionBar?.setDisplayShowTitleEnabled(!toolbar.title.isNullOrEmpty())
        toolbar.setNavigationOnClickListener(MultiClickListener(0, this))
    }

    /**
     * Both overloads look up the toolbar after the content is in place, since only then does it
     * exist in the hierarchy.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        val content = findViewById<View>(android.R.id.content)
        val toolbar = content.findViewById<Toolbar>(ResIds.toolbar)
            ?: Views.findToolbar(content) as Toolbar?
        toolbar?.let {
            setupToolbar(it)
        }
    }
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val content = findViewById<View>(android.R.id.content)
        val toolbar = content.findViewById<Toolbar>(ResIds.toolbar)
            ?: Views.findToolbar(content) as Toolbar?
        toolbar?.let {
            setupToolbar(it)
        }
    }
}
