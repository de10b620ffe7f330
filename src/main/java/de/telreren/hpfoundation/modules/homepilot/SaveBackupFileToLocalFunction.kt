/*
 * Copies a Retrofit response body into the given file inside a Single, so the copy runs on
 * subscription and any I/O error or missing body is emitted as an error. The stream is read in
 * 4096-byte chunks until read returns -1, and both streams are closed in finally.
 */
package de.telreren.hpfoundation.modules.homepilot

import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response

private object SaveBackupFileToLocalFunction : Function2<File, Response<ResponseBody>, Single<File>> {
    override fun invoke(inputFile: File, response: Response<ResponseBody>): Single<File> {
        return Single.fromCallable {
            // Opened before the try, so it creates or truncates the file even if the body is null.
            val fileOutputStream = FileOutputStream(inputFile)

            var inputStream: InputStream? = null

            try {
                val body = response.body()!!
                inputStream = body.byteStream()
                val bufferSize = 4096
                val buffer = ByteArray(bufferSize)

                var bytesRead: Int

                while (true) {
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    } else {
                        break
                    }
                }

                fileOutputStream.flush()

            } finally {
                inputStream?.close()
                fileOutputStream.close()
            }

            return@fromCallable inputFile
        }
    }
}
