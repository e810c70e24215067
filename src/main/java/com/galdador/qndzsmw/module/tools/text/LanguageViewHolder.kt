/*
 * Keeps the inflated row binding so the adapter reaches its views directly.
 */
package com.galdador.qndzsmw.module.tools.text

import androidx.recyclerview.widget.RecyclerView
import com.galdador.qndzsmw.databinding.ItemLanguageTypeBinding

class LanguageViewHolder(val binding: ItemLanguageTypeBinding) :
    RecyclerView.ViewHolder(binding.root)
