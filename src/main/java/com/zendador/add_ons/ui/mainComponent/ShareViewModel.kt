/*
 * Downloads an item's file with progress reporting and records it through the repository, and
 * separately unpacks and repacks archives or builds a skin archive from one image. downloadFile
 * posts (downloaded, total) pairs and a download result. On completion it stores the local path on
 * the item and pushes the item into downloadItem, which switchMap turns into a repository call
 * exposed as downloadedItemData. reZipFile and generateSkin launch IO-dispatched work in
 * viewModelScope that writes files on disk, compresses them with the recursive zipFiles, and posts
 * the updated item or a failure to rezipResult. The remaining methods forward save, remove and
 * status updates to the repository on the IO dispatcher.
 */
package com.zendador.add_ons.ui.mainComponent

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.core.models.DownloadStatus
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.models.response.ItemApi
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.livedata.SingleLiveEvent
import com.zendador.add_ons.ui.base.BaseViewModel
import com.zendador.add_ons.utils.Constants
import com.zendador.add_ons.utils.SPUtils
import com.squareup.moshi.Moshi
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.ArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel @Inject constructor(
    private val repository: Repository,
    val spUtils: SPUtils,
    val moshi: Moshi
) : BaseViewModel() {
    /**
     * Holds pairs of (bytes downloaded, total bytes). downloadFile resets it to (0, 0) before each
     * download, so observers do not keep showing the previous run's totals.
     */
    private val _bytesDownloadedLiveData = MutableLiveData<Pair<Long, Long>>()
    val bytesDownloadedLiveData: LiveData<Pair<Long, Long>> = _bytesDownloadedLiveData

    private val _downloadResult: MutableLiveData<Result<Nothing>> = SingleLiveEvent<Result<Nothing>>()
    /**
     * Both reZip and zipSkin post here. A Success carries the item with filePath already pointing
     * at the file the operation produced or kept.
     */
    val _rezipResult: MutableLiveData<Result<Item>> = SingleLiveEvent<Result<Item>>()

    val downloadResult: LiveData<Result<Nothing>> = _downloadResult
    val rezipResult: LiveData<Result<Item>> = _rezipResult

    //download
    private val downloadItem = MutableLiveData<Item>()
    /**
     * Each item set on downloadItem swaps the source to repository.downloadItem for that itemId.
     * Nothing is requested until onDownloadComplete sets an item and this LiveData has an active
     * observer.
     */
    var downloadedItemData: LiveData<Result<ItemApi>> =
        downloadItem.switchMap { repository.downloadItem(it.itemId) }

    /**
     * Creates path/location and any missing parents when it is not already a directory. The result
     * of mkdirs is not checked, so a failure only shows up later, when a file is written inside
     * it.
     */
    fun dirChecker(path: String, location: String) {
        val dir = File("$path/$location")
        if (!dir.isDirectory) {
            dir.mkdirs()
        }
    }

    /**
     * Copies only when no file named fileName exists in fileDir yet, and deletes the source in
     * both cases. On a duplicate name the existing target is returned unchanged.
     */
    fun moveFile(fileName: String, fileDir: String, sourceFile: File): File {

        val target = File("$fileDir/$fileName")
        if (!target.exists()) sourceFile.copyTo(target, overwrite = false)
        sourceFile.delete()

        return target
    }

    /**
     * Both paths are canonicalized, so ".." segments and symlinks collapse before the comparison.
     * For example, baseDir /a/out with entry ../x.txt resolves to /a/x.txt, fails the prefix check
     * and throws. Appending the separator keeps a sibling such as /a/outside from passing as a
     * child of /a/out.
     */
    private fun entryFile(baseDir: String, entryName: String): File {
        val base = File("$baseDir/").canonicalFile
        val target = File("$baseDir/$entryName").canonicalFile
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw IOException("Zip entry outside target directory: $entryName")
        }
        return target
    }

    /**
     * Extracts the archive at filePath into fileDir. When that yields exactly one top-level child,
     * it rebuilds an archive from the child's contents and deletes the extracted tree and the
     * original file. It returns true after posting Success, or false after any caught exception
     * has been posted as a Failure.
     */
    private suspend fun reZip(item: Item, filePath: String, fileDir: String, fileName: String) =
        withContext(Dispatchers.IO) {
            try {
                val fileInputStream =
                    FileInputStream(filePath)
                val myZip = ZipInputStream(fileInputStream)
                var ze: ZipEntry?
                // use closes the archive and each entry's file on the exception path too
                myZip.use {
                    // The assignment inside also keeps the current entry in ze for the loop body.
                    // getNextEntry returns null after the last entry, which ends the loop.
                    while (myZip.nextEntry.also { ze = it } != null) {
                        Log.v("Decompress", "Unzipping " + ze!!.name!!)
                        if (ze!!.isDirectory) {
                            // Called only for its path check, so a directory entry that resolves
                            // outside fileDir throws before dirChecker creates anything.
                            entryFile(fileDir, ze!!.name!!)
                            dirChecker(fileDir, ze!!.name!!)
                        } else {
                            val f = entryFile(fileDir, ze!!.name!!)
                            // Parent folders are created here because an archive may list a file
                            // before its directory entry, or without one.
                            if (!f.parentFile.exists()) f.parentFile.mkdirs()
                            val unzippedFile =
                                FileOutputStream(f)
                            val outputStream = BufferedOutputStream(unzippedFile)
                            val buffer = ByteArray(1024)
                            var count: Int
                            outputStream.use {
                                // ZipInputStream.read returns at most buffer.size bytes of the
                                // current entry and -1 at that entry's end, so each pass writes
                                // only count bytes. use closes each extracted file before the next
                                // entry begins.
                                while (myZip.read(buffer).also { count = it } != -1) {
                                    outputStream.write(buffer, 0, count)
                                }
                            }
                            myZip.closeEntry()
                        }
                    }
                }

                val unzippedDir = File(fileDir)
                val childFiles = unzippedDir.listFiles()

                // Only an archive that unpacks to exactly one top-level child is rebuilt; any
                // other count keeps the original file. listFiles returns null when fileDir is not
                // a directory, so childFiles.size then throws into the catch.
                if (childFiles.size == 1) {
                    val topFolder = childFiles[0]
                    val out = ZipOutputStream(BufferedOutputStream(FileOutputStream("$fileDir$fileName")))

                    out.use {
                        // The empty parent path gives top-level file entries bare names.
                        zipFiles(out, topFolder, "")
                    }
                    unzippedDir.deleteRecursively()

                    // The original download is removed only on this branch. With any other child
                    // count, the item is pointed back at the untouched original.
                    removeFile(filePath)
                    item.filePath = "$fileDir$fileName"
                    _rezipResult.postValue(Result.Success(item))

                } else {
                    item.filePath = filePath
                    _rezipResult.postValue(Result.Success(item))
                }
                return@withContext true
            } catch (e: Exception) {
                Log.d("Unzip", "Unzipping failed")
                e.printStackTrace()
                // Failures from the path check, stream errors and the null listFiles case all end
                // up here. A null exception message becomes the text "null" through toString.
                _rezipResult.postValue(
                    Result.Failure(
                        errorMessage = e.localizedMessage.toString(),
                        errorBody = ""
                    )
                )
                return@withContext false
            }
        }

    /**
     * Creates destination if needed. If the file already exists, createNewFile returns false but
     * FileOutputStream still truncates it, so the json replaces the old content. Text is written
     * with the default charset, and the File is returned whether or not the write succeeded.
     */
    fun writeJsonFile(json: String, destination: String, fileName: String): File {
        val fileDir = File(destination)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        val file = File(destination, fileName)

        try {
            file.createNewFile()
            //write the bytes in file
            val fos = FileOutputStream(file)
            val writer = OutputStreamWriter(fos)
            writer.append(json)

            writer.close()
            fos.flush()
            fos.close()

        } catch (e: Exception) {

        }

        return file
    }

    /**
     * Walks sourceFile's children recursively and streams each file in 2048-byte chunks. A file's
     * entry path is parentDirPath/name, or the bare name when parentDirPath is empty. For example,
     * a folder holding img/a.png yields the entries img/ and img/a.png, because the recursion
     * passes the subfolder name as the new parent.
     */
    private fun zipFiles(zipOut: ZipOutputStream, sourceFile: File, parentDirPath: String) {

        val data = ByteArray(2048)
        val slist = sourceFile.listFiles()
        for (aSlist in slist) {
            if (aSlist.isDirectory) {
                try {
                    // A trailing separator makes ZipEntry.isDirectory report true for this entry
                    // when it is read back.
                    val entry = ZipEntry((aSlist.name + File.separator))
                    entry.time = aSlist.lastModified()
                    entry.size = aSlist.length()
                    Log.i("zip", "Adding Directory: " + aSlist.name)
                    zipOut.putNextEntry(entry)
                    zipFiles(zipOut, aSlist, aSlist.name)
                } catch (e: Exception) {
                }
            } else {
                if (aSlist.name.contains(".zip")) {
                    zipOut.closeEntry()
                    zipOut.close()
                    continue
                }
                val fi = FileInputStream(aSlist)

                BufferedInputStream(fi).use { origin ->
                    val path = if (parentDirPath.isEmpty()) aSlist.name else parentDirPath + File.separator + aSlist.name
                    Log.i("zip", "Adding file: $path")
                    val entry = ZipEntry(path)
                    entry.time = aSlist.lastModified()
                    entry.size = aSlist.length()
                    zipOut.putNextEntry(entry)
                    while (true) {
                        val readBytes = origin.read(data)
                        if (readBytes == -1) break
                        zipOut.write(data, 0, readBytes)
                    }
                }
            }
        }
    }

    /**
     * Builds a skin pack from the image at originFilePath. It moves the image into
     * destination/itemName and writes skins.json and manifest.json beside it, then zips that
     * folder's parent, so the entries start with itemName/. For example, itemId 7 and itemName Red
     * give the entries Red/ and Red/7_Red.jpg. A missing image posts a Failure with empty texts
     * and returns false.
     */
    private suspend fun zipSkin(item: Item, originFilePath: String, destination: String, fileName: String): Boolean =
        withContext(Dispatchers.IO) {

            val originFile = File(originFilePath)
            if (originFile.exists()) {
                val out = ZipOutputStream(BufferedOutputStream(FileOutputStream("$destination$fileName")))

                out.use {

                    val imageFileName = "${item.itemId}_${item.itemName}.jpg"
                    val skinFolder = File("$destination/${item.itemName}")

                    if (!skinFolder.exists()) {
                        skinFolder.mkdirs()
                    }

                    moveFile(imageFileName,skinFolder.path, originFile) //copy the source file into the skin folder under the new name, then delete the source
                    val skinJson = Constants.getSkinsJson(item.itemName, imageFileName)
                    writeJsonFile(skinJson, skinFolder.path, "skins.json") //write json file in zip folder
                    val manifestJson = Constants.getSkinManifestJson(item.itemName)
                    writeJsonFile(manifestJson, skinFolder.path, "manifest.json") //write json file in zip folder
                    val targetFile = skinFolder.parentFile //zip the destination folder so the skin folder becomes an entry
                    zipFiles(out, targetFile, "")

                    item.filePath = "$destination$fileName"
                    _rezipResult.postValue(Result.Success(item))
                    return@withContext true
                }

            } else {
                _rezipResult.postValue(
                    Result.Failure(
                        errorMessage = "",
                        errorBody = ""
                    ))
                return@withContext false
            }
        }

    /**
     * Progress pairs and the final outcome both go out through postValue. On completion the local
     * path is written onto the item before the item reaches downloadItem and the repository, so
     * both see dirPath/fileName.
     */
    fun downloadFile(item: Item, dirPath: String, fileName: String) {
        _bytesDownloadedLiveData.postValue(Pair(0, 0))
        AndroidNetworking
            .download(item.fileUrl, dirPath, fileName)
            .setTag("downloadFile")
            .setPriority(Priority.IMMEDIATE)
            .build()
            .setDownloadProgressListener { bytesDownloaded, totalBytes ->
                _bytesDownloadedLiveData.postValue(Pair(bytesDownloaded, totalBytes))
                Log.d("ShareViewModel", "downloadApkFile: $bytesDownloaded / $totalBytes")
            }
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() {
                    _downloadResult.postValue(Result.SuccessEmptyBody())

                    item.filePath = "$dirPath/$fileName"
                    downloadItem.value=item
                    saveDownloadedItem(item)

                    Log.d("ShareViewModel", "onDownloadComplete: ")
                }

                override fun onError(e: ANError?) {
                    e?.printStackTrace()
                    Log.d("ShareViewModel", "onError: $e")
                    // A null error still produces a Failure, with an empty message.
                    _downloadResult.postValue(Result.Failure(
                        errorMessage = e?.message?:"",
                        errorBody = ""
                    ))

                }
            })
    }

    /**
     * Runs zipSkin in viewModelScope, so the work is cancelled along with the ViewModel. The
     * outcome reaches callers only through rezipResult, and extension is passed on as zipSkin's
     * fileName.
     */
    fun generateSkin(item: Item, filePath: String, destination: String, extension: String) {
        viewModelScope.launch {
            zipSkin(item, filePath,destination, extension)
        }
    }

    /**
     * Same pattern as generateSkin: the launched reZip's Boolean is discarded and callers observe
     * rezipResult instead.
     */
    fun reZipFile(item: Item, filePath: String, destination: String, extension: String) {
        viewModelScope.launch {
            reZip(item, filePath,destination, extension)
        }
    }

    /**
     * A missing file is ignored, and a failed delete is only logged, so callers get no error
     * either way.
     */
    fun removeFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            if (!file.delete()) {
                Log.d("ShareViewModel", "removeFile: FAILURE $filePath")
            } else {
                Log.d("ShareViewModel", "removeFile: $filePath")
            }
        }
    }

    /**
     * Like saveDownloadedItem and updateToInstalled, this runs the repository call on the IO
     * dispatcher and gives the caller no completion signal.
     */
    fun removeItem(item: Item) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.removeSavedItem(item.itemId)
        }
    }

    fun saveDownloadedItem(item: Item) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveItemDownload(item)
        }
    }

    /**
     * The item is converted with status INSTALLED before it is written, so the stored copy carries
     * that status whatever the item held.
     */
    fun updateToInstalled(item: Item) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateItem(item.toSavedItem(DownloadStatus.INSTALLED))
        }
    }

    /**
     * Flat overload: each file becomes one entry named parentDirPath + separator + name, so an
     * empty parentDirPath gives names starting with a separator. It closes zipOut at the end, so
     * the caller cannot add entries afterwards.
     */
    fun zipFiles(zipOut: ZipOutputStream, sourceFiles: ArrayList<File>, parentDirPath: String) {
        val data = ByteArray(2048)
        for (sourceFile in sourceFiles) {
            val fi = FileInputStream(sourceFile)

            BufferedInputStream(fi).use { origin ->
                val path = parentDirPath + File.separator + sourceFile.name
                Log.i("zip", "Adding file: $path")
                val entry = ZipEntry(path)
                entry.time = sourceFile.lastModified()
                entry.size = sourceFile.length()
                zipOut.putNextEntry(entry)
                var readBytes: Int
                while (origin.read(data).also { readBytes = it } != -1) {
                    zipOut.write(data, 0, readBytes)
                }
            }
        }
        zipOut.closeEntry()
        zipOut.close()
    }


}
