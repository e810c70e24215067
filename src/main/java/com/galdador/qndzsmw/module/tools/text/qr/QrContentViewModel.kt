/*
 * Turns a QR type key into a sample payload through a LiveData map, and offers two helpers that
 * read a value out of such payloads by key. Setting inputLiveData drives resultLiveData: a key
 * listed in the companion object yields a fixed template, and any other text passes through.
 * extractLineValue and extractSemicolonValue share one scan: find the key, then take the text up
 * to the next newline or semicolon.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galdador.qndzsmw.module.base.BaseViewModel

/**
 * 二维码内容格式化相关 ViewModel：提供从文本中按键提取值的方法。
 */
class QrContentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds either a companion key or free text; it starts with no value, so resultLiveData emits
     * nothing until the first set.
     */
    val inputLiveData = MutableLiveData<String>()
    /**
     * Maps one of the companion keys to a sample payload for that QR type. Any other input is
     * given back as it is (null as an empty string). It runs again on each input change, but only
     * while resultLiveData is observed.
     */
    @JvmField val resultLiveData = inputLiveData.map { input ->
        val vCard = when (input) {
            // Each template is built by appending pieces that start with a newline, so the text
            // has no trailing newline and its first line has no leading one.
            VCARD -> {
                var result = ""
                result += "BEGIN:VCARD\nVERSION:3.0"
                result += "\nN:Gump;Forrest;Mr."
                result += "\nFN:Forrest Gump"
                result += "\nORG:Bubba Gump Shrimp Co."
                result += "\nTITLE:Shrimp Man"
                result += "\nPHOTO;VALUE=URL;TYPE=GIF:http://www.example.com/dir_photos/my_photo.gif"
                result += "\nTEL;TYPE=WORK,VOICE:(111) 555-1212"
                result += "\nTEL;TYPE=HOME,VOICE:(404) 555-1212"
                result += "\nADR;TYPE=WORK:100 Waters Edge;;Baytown;LA;30314;United States of America"
                // The LABEL value holds real newlines, so in this template the address parts stand
                // as separate lines of the text.
                result += "\nLABEL;TYPE=WORK:100 Waters Edge\nBaytown, LA 30314\nUnited States of America"
                result += "\nADR;TYPE=HOME:42 Plantation St.;;Baytown;LA;30314;United States of America"
                result += "\nLABEL;TYPE=HOME:42 Plantation St.\nBaytown, LA 30314\nUnited States of America"
                result += "\nEMAIL:forrestgump@example.com"
                result += "\nREV:20080424T195243Z"
                result += "\nx-qq:10001"
                result += "\nEND:VCARD"
                result
            }

            VCALENDAR -> {
                var result = ""
                result += "BEGIN:VCALENDAR\nVERSION:2.0"
                result += "\nBEGIN:VEVENT"
                result += "\nSUMMARY:合唱团排练"
                result += "\nDTSTART:20160520T120000Z"
                result += "\nDTEND;VALUE=DATE:20160520"
                result += "\nEND:VEVENT"
                result += "\nEND:VCALENDAR"
                result
            }

            // Every line ends with a semicolon, and the vCard block is followed by SMSTO, MMSTO
            // and SMS_BODY fields in the same text.
            VMSG -> {
                var result = ""
                result += "MSG_VCARD:BEGIN:VCARD;"
                result += "\nVERSION:3.0;"
                result += "\nN:Gump;Forrest;Mr.;"
                result += "\nFN:Forrest Gump;"
                result += "\nORG:Bubba Gump Shrimp Co.;"
                result += "\nTITLE:Shrimp Man;"
                result += "\nPHOTO;VALUE=URL;TYPE=GIF:http://www.example.com/dir_photos/my_photo.gif;"
                result += "\nTEL;TYPE=WORK,VOICE:(111) 555-1212;"
                result += "\nTEL;TYPE=HOME,VOICE:(404) 555-1212;"
                result += "\nADR;TYPE=WORK:100 Waters Edge;;Baytown;LA;30314;United States of America;"
                // The escaped sequence leaves the two characters backslash and n in the text,
                // unlike the real newlines in the VCARD template's LABEL.
                result += "\nLABEL;TYPE=WORK:100 Waters Edge\\nBaytown, LA 30314\\nUnited States of America;"
                result += "\nADR;TYPE=HOME:42 Plantation St.;;Baytown;LA;30314;United States of America;"
                result += "\nLABEL;TYPE=HOME:42 Plantation St.\\nBaytown, LA 30314\\nUnited States of America;"
                result += "\nEMAIL:forrestgump@example.com;"
                result += "\nREV:20080424T195243Z;"
                result += "\nx-qq:10001;"
                result += "\nEND:VCARD;\nSMSTO:SMS号码;\nMMSTO:MMS号码;\nSMS_BODY:SMS/MMS内容;"
                result
            }

            VEVENT -> {
                var result = ""
                result += "BEGIN:VEVENT"
                result += "\nDTSTART:20160520T120000Z"
                result += "\nDTEND;VALUE=DATE:20160701"
                result += "\nSUMMARY:合唱团排练"
                result += "\nEND:VEVENT"
                result
            }

            VTODO -> {
                var result = ""
                result += "BEGIN:VTODO"
                result += "\nSUMMARY:联系HR"
                result += "\nDUE;VALUE=DATE:20160701"
                result += "\nSTATUS:IN PROCESS"
                result += "\nEND:VTODO"
                result
            }

            // Each field sits on its own line after "WIFI:" and is closed by a semicolon, so
            // extractSemicolonValue(text, "T:") gives "WPA", while extractLineValue(text, "T:")
            // gives "WPA;" with the semicolon kept.
            WIFI -> {
                var result = ""
                result += "WIFI:"
                result += "\nS:网络名称;"
                result += "\nT:WPA;"
                result += "\nP:网络密码;"
                result += "\nH:false;"
                result += "\nSM:255.255.255.255;"
                result += "\nGW:203.0.113.10; IP:192.168.1.1;"
                result += "\nDNS:4.4.4.4;"
                result += "\nDHCP:true;"
                result
            }

            GEOLOCATION -> {
                var result = ""
                result += "GEO:30.000000,120.000000"
                result
            }

            MOBILE -> {
                var result = ""
                result += "TEL:137########"
                result
            }

            BOOKMARK -> {
                var result = ""
                result += "MEBKM:"
                result += "TITLE:书签名称;"
                result += "URL:https://www.baidu.com;;"
                result
            }

            // NOTE yields only its prefix, with an empty body.
            NOTE -> {
                var result = ""
                result += "NOTE:"
                result
            }

            MATMSG -> {
                var result = ""
                result += "MATMSG:"
                result += "TO:someone@mail.example;"
                result += "SUB:电子邮件主题;"
                result += "BODY:邮件正文;;"
                result
            }

            NTSP -> {
                var result = ""
                result += "NTSP:EPG;"
                result += "NTSPID:www.shop.example;"
                result += "SC:www.shop.example/tsl.xml;"
                result
            }

            // Any other text is the code's own content, shown as it is.
            else -> input ?: ""
        }
        // Writes each mapped value to standard output before it is emitted.
        println(vCard)
        vCard
    }

    @Suppress("ktlint:standard:enum-entry-name-case")
    companion object {
        /**
         * The when compares against these by exact, case-sensitive string equality, so "wifi"
         * counts as plain text and is passed through.
         */
        const val VCARD = "VCARD"
        const val VCALENDAR = "VCALENDAR"
        const val VMSG = "VMSG"
        const val VTODO = "VTODO"
        const val VEVENT = "VEVENT"
        const val WIFI = "WIFI"
        const val GEOLOCATION = "GEOLOCATION"
        const val MOBILE = "MOBILE"
        const val BOOKMARK = "BOOKMARK"
        const val NOTE = "NOTE"
        const val MATMSG = "MATMSG"
        const val NTSP = "NTSP"

        @JvmStatic
        fun extractLineValue(
            text: String,
            key: String
        ): String {
            // The key is matched as a plain substring anywhere in the text, and only the first hit
            // counts. For example, "N:" in the VCARD template first matches inside "BEGIN:" and
            // yields "VCARD". A key that is not found gives "".
            val startNullable = text.indexOf(key).takeIf { it != -1 }
            return startNullable?.let {
                val valueStart = it + key.length
                // Only a newline ends the value, and without one the value runs to the end of the
                // text; a CR LF ending leaves a trailing carriage return. For example, text
                // "S:home" + newline + "P:1" gives "home" for key "S:" and "1" for key "P:".
                val valueEnd = text.indexOf("\n", valueStart).takeIf { endIndex -> endIndex != -1 }
                valueEnd?.let { endIndex ->
                    text.substring(valueStart, endIndex)
                } ?: text.substring(valueStart)
            } ?: ""
        }

        @JvmStatic
        fun extractSemicolonValue(
            text: String,
            key: String
        ): String {
            // Same scan as extractLineValue, but the value ends at the next semicolon. For
            // example, text "T:WPA;P:x;" with key "P:" gives "x". An empty key matches at index 0,
            // so the value is everything before the first semicolon.
            val startNullable = text.indexOf(key).takeIf { it != -1 }
            return startNullable?.let {
                val valueStart = it + key.length
                val valueEnd = text.indexOf(";", valueStart).takeIf { endIndex -> endIndex != -1 }
                valueEnd?.let { endIndex ->
                    text.substring(valueStart, endIndex)
                } ?: text.substring(valueStart)
            } ?: ""
        }
    }
}
