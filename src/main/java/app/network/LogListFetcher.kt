package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loglist.HttpLogListService
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** Block that downloads `log_list.zip` through the log list service of [dataSource]. */
fun logListZipDownload(dataSource: LogListDataSource): suspend () -> ByteArray = {
    val service = dataSource.logListService as HttpLogListService

    val request = Request.Builder()
        .url(service.baseUrl.toHttpUrl().newBuilder()
            .addPathSegment("log_list.zip")
            .build())
        .cacheControl(CacheControl.Builder().noCache().noStore().build())
        .addHeader("Max-Size", 2097152L.toString())
        .build()

    val call = service.client.newCall(request)
    withContext(Dispatchers.IO) { execute(call) }
}
