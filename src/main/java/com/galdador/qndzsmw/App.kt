/*
 * At startup, builds a table that maps each listed activity and fragment class to an ad placement
 * key, then hands iAdConfig the set of pages and a lookup into that table. Every entry currently
 * maps to the same key, so the table mainly works as the set of pages. extraAdMap is empty, so it
 * adds nothing to the page set or to the lookup.
 */
package com.galdador.qndzsmw

import com.garvevia.picture.module.PictureCompressActivity
import com.garvevia.picture.module.PictureSplitActivity
import com.garvevia.picture.module.PictureStitchActivity
import com.galdador.qndzsmw.module.scan.DocumentScanFragment
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment
import com.galdador.qndzsmw.module.tools.pic.PictureSizeFragment
import com.galdador.qndzsmw.module.tools.pic.PictureTypeFragment
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment
import com.galdador.qndzsmw.module.tools.pic.RepairFragment
import com.galdador.qndzsmw.module.tools.splice.PictureSplicingFragment
import com.galdador.qndzsmw.module.tools.text.TranslationFragment
import com.galdador.qndzsmw.module.tools.text.WordFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment
import com.galdador.qndzsmw.module.tools.text.qr.CodeFragment
import com.galdador.qndzsmw.module.tools.text.qr.ExtractFragment
import com.galdador.qndzsmw.module.tools.text.qr.ResultFragment
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        // The base onCreate must run first, because Hilt performs its application-level injection
        // there, before the registration below.
        super.onCreate()

        // Keys are Class objects, so a lookup matches only the exact class; a subclass of a listed
        // page finds no key.
        val adMap: Map<Class<*>, String> = mapOf(
            PictureCompressActivity::class.java to "inter_ad_inner",
            PictureWatermarkFragment::class.java to "inter_ad_inner",
            PictureTypeFragment::class.java to "inter_ad_inner",
            PictureSplitActivity::class.java to "inter_ad_inner",
            PictureStitchActivity::class.java to "inter_ad_inner",
            RepairFragment::class.java to "inter_ad_inner",
            PictureSizeFragment::class.java to "inter_ad_inner",
            PicTextFragment::class.java to "inter_ad_inner",
            TranslationFragment::class.java to "inter_ad_inner",
            WordFragment::class.java to "inter_ad_inner",
            InspirationFragment::class.java to "inter_ad_inner",
            RecordFragment::class.java to "inter_ad_inner",
            CodeFragment::class.java to "inter_ad_inner",
            ResultFragment::class.java to "inter_ad_inner",
            ExtractFragment::class.java to "inter_ad_inner",
            DocumentScanFragment::class.java to "inter_ad_inner",
            PictureSplicingFragment::class.java to "inter_ad_inner"
        )
        // This map exists so pages can be added without editing adMap; if a class is in both maps,
        // the Elvis lookup returns the adMap value.
        val extraAdMap = emptyMap<Class<*>, String>()
        // Register every page that shows an ad, resolving its ad key from either map
        iAdConfig.registerPages(this, adMap.keys + extraAdMap.keys) { page -> adMap[page] ?: extraAdMap[page] }
    }

    companion object {
        /**
         * Shared zero default, read as App.DEFAULT_INT; nothing in this file uses it.
         */
        const val DEFAULT_INT: Int = 0
    }
}
