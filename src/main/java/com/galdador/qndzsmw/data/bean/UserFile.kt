package com.galdador.qndzsmw.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity. Leave id null on insert so Room assigns the next key. Size and time are required.
 */
@Entity
data class UserFile (
    // 主键 ID，使用自增长
    @PrimaryKey(autoGenerate = true)
    val id:Long?=null,

    //文件名
    val name:String,

    //文件类型
    val fileType:String,

    //下载链接
    val downloadUrl:String?=null,

    //本地路径
    val localPath:String?=null,

    //文件大小
    val size:Long,

    //时间
    val time:Long,

    /**
     * 预览图的下载链接
     */
    val preview_url:String?=null,

    /**
     * 预览图的名称
     */
    val preview_img_name:String?=null,

    /**
     * 图片 ID
     */
    val image_id:String?=null
)
