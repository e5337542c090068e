/*
 * Stores tracking events in a Room database and uploads them in batches. reportEvents loads every
 * stored row, deletes the rows, decrypts each body into a map, puts the caller's params first and
 * posts the list through TrackingManager. If decoding the response yields null, the events are
 * inserted again so that a later call sends them. The companion holds a volatile instance
 * reference and the tagged logger used by every method.
 */
package app.cloak.event

import android.content.Context
import androidx.room.Room
import com.common.ad.analysis.tools.event.EventDatabase
import ad.analysis.tools.ApiRequestBuilder
import ad.analysis.tools.TrackingManager
import app.crypto.AesCipher
import app.media.JsonUtils
import app.media.HttpResult
import app.media.TagLogger
import kotlinx.coroutines.delay
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class EventStore(context: Context) {

    /**
     * Builds the Room database named "database_event" when the store is constructed; every DAO
     * call below goes through this one instance.
     */
    val database = Room.databaseBuilder(
        context,
        EventDatabase::class.java,
        "database_event"
    ).build()!!

    suspend fun loadEvents(): List<EventEntity> {
        val events = database.eventDao().getAllEvents()
        logger.logVerbose {"getAllEventsV2: $events"}
        return events
    }

    suspend fun delete(list: List<EventEntity>): Int {
        logger.logVerbose {"deleteV2: $list"}
        // The list is copied into an ArrayList for the DAO, and reportEvents compares the returned
        // count with the number of loaded rows.
        return database.eventDao().delete(ArrayList(list))
    }

    suspend fun insert(event: EventEntity) {
        logger.logVerbose {"insert: $event"}
        database.eventDao().insert(event)
    }

    suspend fun update(list: List<EventEntity>) {
        logger.logVerbose {"update: $list"}
        database.eventDao().update(ArrayList(list))
    }

    @Throws(UnsupportedEncodingException::class)
    suspend fun reportEvents(params: HashMap<String, Any>): String {
        var response = ""
        val events = mutableListOf<EventEntity>()
        val list = arrayListOf<HashMap<String, Any>>()
        var success = false
        var text2 = ""
        val loadEvents = loadEvents()
        // Rows are deleted before the post and are re-inserted below if decodeResponse
        // returns null.
        var deletedCount = delete(loadEvents)
        var count = 0
        logger.logVerbose {"deleteEventsV2: +$deletedCount, rawCount: ${loadEvents.size}"}
        // Retry the deletion up to 3 times until every loaded event is removed
        while (deletedCount != loadEvents.size && count < 3) {
            delay(1000L)
            deletedCount = delete(loadEvents)
            logger.logVerbose {"debugV2: deleteEventsV2: +$deletedCount, rawCount: ${loadEvents.size}"}
            count++
        }
        events.addAll(loadEvents)
        count = 0
        for (eventRecord in events) {
            // Each body is stored encrypted and Base64-encoded; it is decrypted, parsed into a
            // JSON object, then flattened into a map.
            val json = JsonUtils.instance.parseJsonObject(AesCipher.Companion.cache.decryptFromBase64(eventRecord.body), "")
            logger.logVerbose { "postEventV2: $count, $this, $eventRecord" }
            list.add(JsonUtils.instance.toMap(json))
            count++
        }
        val apiParams: ApiRequestBuilder = TrackingManager.getApiParams()
        // The caller's params go first, so the posted list is [params, event1, event2, ...].
        list.add(0, params)
        val responseContent: HttpResult? = TrackingManager.decodeResponse(apiParams.buildPostBody(list))
        if (responseContent == null) {
            text2 = "post failed, post error " + responseContent
            events.forEach { insert(it) }
        } else {
            response = responseContent.getResponse()
            success = true
        }
        logger.logVerbose { "reportV2: $success, $response, reported: $events, reason: $text2" }
        return response
    }

    /**
     * Returns "key=value" when the value is not blank, otherwise an empty string; for example,
     * {"id":"7"} with key "id" gives "id=7".
     */
    fun buildQueryParam(jsonObject: JSONObject, key: String): String {
        val string: String = jsonObject.optString(key, "")
        var text = ""
        if (string.isNotBlank()) {
            text = "$key=$string"
        }
        return text
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: EventStore? = null
        private val logger: TagLogger = TagLogger("api_mgr_db_event")
    }
}
