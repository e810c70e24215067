package com.galdador.qndzsmw.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 灵感实体
 * @param id Long? 灵感id
 * @param title String 标题
 * @param filePath String 文件路径
 * @param duration Long 时长
 * @param time Long 时间
 */
@Entity
@Parcelize
data class Inspiration(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val title: String,
    val filePath: String,
    val duration: Long,
    val time: Long
) : Parcelable {
    /**
     * Declared outside the constructor, so Room skips it, Parcelize drops it, and equals ignores
     * it; it resets to false after unparcelling.
     */
    @Ignore
    val selected = ObservableBoolean(false) // 是否选中

    /**
     * Same as selected: UI-only state that never survives parcelling or a database reload.
     */
    @Ignore
    val isPlaying = ObservableBoolean(false) // 是否播放中
}
