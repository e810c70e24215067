package app.dao

import com.galdador.qndzsmw.data.bean.UserFile

// The queries of the file pages run through the callables of UserFileCallables.kt.
interface UserFileDao : BaseDao<UserFile>
