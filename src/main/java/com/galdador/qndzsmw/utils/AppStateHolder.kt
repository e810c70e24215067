/*
 * Process-wide LiveData the pages observe: the signed-in state derived from the session, and the
 * page Home last asked for.
 */
package com.galdador.qndzsmw.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import session.SessionHolder

/** App-wide page state: whether a user is signed in, and which Documents page Home asked for. */
object AppStateHolder {
    /**
     * True whenever SessionHolder.session holds a non-null value, updated on every session change;
     * homeType below has no value until first set.
     */
    @JvmStatic
    val isLoggedIn: LiveData<Boolean> = SessionHolder.session.map { it != null }

    /** 0 the PDF page, 1 the image page (set by Home's shortcuts). */
    @JvmStatic
    val homeType = MutableLiveData<Int>()
}
