/*
 * Returns the milliseconds from a cutoff to a file's time plus ten minutes.
 */
package com.galdador.qndzsmw.module.file

import com.galdador.qndzsmw.data.bean.UserFile

class UserFileTimeOffset(
    private val cutoffTime: Long,
) : (UserFile) -> Long {

    override fun invoke(userFile: UserFile): Long {
        return (userFile.time + 10 * 60 * 1000L) - cutoffTime
    }
}
