/*
 * Persists one Java-serialized object per class in the app's data directory. The file name comes
 * from the class's fully qualified name. load, save and delete each derive that name the same way,
 * so changing it in one method alone would make the others miss the file.
 */
package app.storage

import com.garvevia.base.base.BaseApp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

/**
 * 对象文件存储管理类
 * */
object ObjectFileStore {
    /**
     * 根据类加载缓存
     * */
    fun load(cls: Class<*>): Serializable? {
        // 以类名 MD5 的 36 进制作为文件名
        val fileName = BigInteger(MessageDigest.getInstance("MD5").apply { update(cls.name.toByteArray()) }.digest()).abs().toString(36)
        val cacheFile = File(BaseApp.instance.dataDir, fileName)
        if (!cacheFile.exists()) return null
        // Read or deserialization exceptions propagate; an object that is not Serializable yields
        // null through the as? cast.
        ObjectInputStream(FileInputStream(cacheFile)).use { ois ->
            return ois.readObject() as? Serializable
        }
    }

    fun save(cls: Class<*>, data: Serializable) {
        val fileName = BigInteger(MessageDigest.getInstance("MD5").apply { update(cls.name.toByteArray()) }.digest()).abs().toString(36)
        val cacheFile = File(BaseApp.instance.dataDir, fileName)
        // FileOutputStream truncates an existing file, so each save replaces the previous object
        // for that class.
        ObjectOutputStream(FileOutputStream(cacheFile)).use { ois ->
            ois.writeObject(data)
        }
    }

    fun <T : Serializable> delete(cls: Class<T>) {
        val fileName = BigInteger(MessageDigest.getInstance("MD5").apply { update(cls.name.toByteArray()) }.digest()).abs().toString(36)
        val cacheFile = File(BaseApp.instance.dataDir, fileName)
        // The boolean result is ignored, so a missing file goes unreported.
        cacheFile.delete()
    }
}
