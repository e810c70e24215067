/*
 * Comparator for language lists shown under letter headers.
 */
package com.garvevia.base.base.buyvip

import com.galdador.qndzsmw.data.bean.LanguageBean

/**
 * Orders languages by first letter, then name, so a letter's languages sit together under its
 * header (kind 3: the picker list, kind 4: the list read from language.json).
 */
class LanguageComparator(private val kind: Int) : Comparator<LanguageBean> {
    override fun compare(a: LanguageBean, b: LanguageBean): Int {
        val byLetter = a.firstLetter.compareTo(b.firstLetter)
        // Example: (B, Bengali) against (A, Arabic) is positive from the letter alone. (A, Arabic)
        // against (A, Amharic) falls to the names, so Amharic comes first. Both comparisons are
        // case-sensitive String.compareTo.
        return if (byLetter != 0) byLetter else a.name.compareTo(b.name)
    }
}
