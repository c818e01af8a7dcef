/*
 * Suspending helpers move UTF-8 text to and from streams on the IO dispatcher, and each one closes
 * the stream it is given.
 */
package com.belvinex.noto.util

import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeTextToOutputStream(outputStream: OutputStream, text: String) = withContext(Dispatchers.IO) {
    // use closes the stream even if write throws, so callers must not reuse it afterwards.
    outputStream.use { stream ->
        stream.write(text.toByteArray(Charsets.UTF_8))
    }
}

suspend fun readTextFromInputStream(inputStream: InputStream): String = withContext(Dispatchers.IO) {
    // Closing the reader also closes inputStream; readText loads the whole content into memory.
    InputStreamReader(inputStream, Charsets.UTF_8).use { inputStreamReader ->
        inputStreamReader.readText()
    }
}
