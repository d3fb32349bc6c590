// Stands in for the app's backend server (everything under /api/) and its font server (/font/<name>):
// a small HTTP server on 127.0.0.1 whose data are read from stubs/server/stub-data.json.
package com.garnolio.fj.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

object StubServer {
    private const val DATA_FILE = "stubs/server/stub-data.json"
    private const val FONT_DIR = "/usr/share/fonts/truetype/dejavu/"
    private val FONTS = mapOf(
        "sourcehansanscn_regular.otf" to "DejaVuSans.ttf",
        "sourcehansanscn_medium.otf" to "DejaVuSans.ttf",
        "sourcehansanscn_bold.otf" to "DejaVuSans-Bold.ttf"
    )

    private val gson = Gson()
    private var server: HttpServer? = null
    private var orderSeq = 0
    private val orders = LinkedHashMap<String, Boolean>()

    /** The loaded data file; tests may edit it. reset() reads the file again. */
    lateinit var data: JsonObject
        private set

    /** Every request, as "api/<path>" or "font/<name>". */
    val calls = CopyOnWriteArrayList<String>()
    val behaviours = CopyOnWriteArrayList<JsonObject>()
    val adReports = CopyOnWriteArrayList<JsonObject>()
    val closeApps = CopyOnWriteArrayList<JsonObject>()
    val errorLogs = CopyOnWriteArrayList<String>()
    val closeVersionUpdates = CopyOnWriteArrayList<String>()
    val signIns = CopyOnWriteArrayList<JsonObject>()

    val openAppCount: Int get() = count("api/system/openApp")
    val closeAppCount: Int get() = closeApps.size
    val signInCount: Int get() = signIns.size

    fun count(call: String): Int = calls.count { it == call }

    @Synchronized
    fun start(): String {
        if (server == null) {
            reset()
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { handle(it) }
                start()
            }
        }
        val base = "http://127.0.0.1:${server!!.address.port}/"
        System.setProperty("app.api.base.url", base + "api/")
        System.setProperty("app.font.base.url", base + "font/")
        return base + "api/"
    }

    @Synchronized
    fun reset() {
        data = gson.fromJson(File(DATA_FILE).readText(), JsonObject::class.java)
        orders.clear()
        calls.clear(); behaviours.clear(); adReports.clear(); closeApps.clear()
        errorLogs.clear(); closeVersionUpdates.clear(); signIns.clear()
    }

    @Synchronized
    fun markPaid(orderId: String) {
        require(orderId in orders) { "no order $orderId" }
        orders[orderId] = true
    }

    @Synchronized
    fun lastOrderId(): String? = orders.keys.lastOrNull()

    private object NotFound
    private class Failure(val msg: String)

    @Synchronized
    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.removePrefix("/")
            calls.add(path)
            if (path.startsWith("font/")) {
                val file = FONTS[path.removePrefix("font/")]?.let { File(FONT_DIR, it) }
                if (file == null) send(ex, 404, "not found", "text/plain")
                else send(ex, 200, file.readBytes(), "application/octet-stream")
                return
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
            val result = if (path.startsWith("api/")) {
                route("${ex.requestMethod} ${path.removePrefix("api/")}", query(ex.requestURI.rawQuery), body)
            } else NotFound
            if (result === NotFound) {
                send(ex, 404, "not found", "text/plain")
                return
            }
            val out = JsonObject().apply {
                addProperty("code", if (result is Failure) 500 else 200)
                addProperty("msg", if (result is Failure) result.msg else "ok")
                add("data", if (result is Failure) JsonNull.INSTANCE else gson.toJsonTree(result))
            }
            send(ex, 200, out.toString(), "application/json; charset=utf-8")
        } finally {
            ex.close()
        }
    }

    private fun route(key: String, q: Map<String, String>, body: JsonObject): Any? = when (key) {
        "GET user/info" -> user()
        "GET user/signInConfig" -> JsonObject().apply {
            addProperty("signStatus", if (signedDates().any { it.asString == LocalDate.now().toString() }) 1 else 0)
            addProperty("isNewUser", user()["isNewUser"]?.asInt ?: 0)
            add("userSignData", weekSignData())
        }
        "POST user/signIn" -> signIn(body)
        "GET game/categories" -> data["categories"]
        "GET game/listByCategory" -> page(games().filter { it.str("categoryId") == q["categoryId"] }, q)
        "GET game/playHistory" -> page(data["playHistory"].asJsonArray.mapNotNull { historyRecord(it.asJsonObject) }, q)
        "GET game/detail" -> detail(q["id"]?.toLongOrNull())
        "GET game/homeZones" -> data["homeZones"].asJsonArray.map { zone ->
            JsonObject().apply {
                add("title", zone.asJsonObject["title"])
                add("categoryIds", zone.asJsonObject["categoryIds"])
                add("games", gson.toJsonTree(zone.asJsonObject["gameIds"].asJsonArray.mapNotNull { game(it.asLong) }))
            }
        }
        "GET game/search" -> q["keyword"].orEmpty().trim().let { k ->
            if (k.isEmpty()) emptyList() else games().filter { it.str("name").contains(k, ignoreCase = true) }
        }
        "GET game/hotSearch" -> data["hotSearch"].asJsonArray.mapNotNull { game(it.asLong) }
        "GET pay/methods" -> data["payMethods"]
        "POST pay/createOrder" -> createOrder(body)
        "GET pay/queryOrder" -> orders[q["orderId"]] == true
        "POST system/versionUpdate" -> data["version"].asJsonObject.takeIf {
            it["versionCode"].asInt > (body.str("versionCode").toIntOrNull() ?: 0)
        }
        "POST common/system/closeVersionUpdate" -> { closeVersionUpdates.add(body.str("versionCode")); true }
        "POST system/uploadUserErrorLogs" -> { errorLogs.add(body.str("errorLog")); "ok" }
        "POST system/getAllConfiguration" -> JsonObject().apply {
            add("systemInfo", data["systemInfo"])
            add("adData", data["adData"])
        }
        "POST system/openApp" -> "ok"
        "POST system/closeApp" -> { closeApps.add(body); "ok" }
        "GET system/vest-jump/query" -> data["vestJump"]
        "POST system/cacheUserChannelContext" -> true
        "GET system/commonJumpConfig" -> data["commonJumpConfig"]
        "POST behavior/add" -> { behaviours.add(body); "ok" }
        "POST ad/report" -> { adReports.add(body); "ok" }
        else -> NotFound
    }

    private fun user(): JsonObject = data["user"].asJsonObject

    private fun signedDates(): JsonArray =
        user().getAsJsonArray("signedDates") ?: JsonArray().also { user().add("signedDates", it) }

    /** day1..day7 (Monday = 1) of this week: a past day not signed is "-1", any other its minutes. */
    private fun weekSignData(): JsonObject {
        val today = LocalDate.now()
        val monday = today.with(DayOfWeek.MONDAY)
        val signed = signedDates().map { it.asString }
        val minutes = data["signInMinutes"].asJsonObject
        return JsonObject().apply {
            for (day in 1..7) {
                val date = monday.plusDays(day - 1L)
                addProperty("day$day", if (date < today && date.toString() !in signed) "-1" else minutes["day$day"].asString)
            }
        }
    }

    private fun signIn(body: JsonObject): JsonObject {
        signIns.add(body)
        val today = LocalDate.now()
        val signed = signedDates()
        var duration = 0
        if (signed.none { it.asString == today.toString() }) {
            signed.add(today.toString())
            duration = data["signInMinutes"].asJsonObject["day${today.dayOfWeek.value}"].asInt
            user().addProperty("freeDuration", (user()["freeDuration"]?.asInt ?: 0) + duration)
        }
        return JsonObject().apply {
            addProperty("duration", duration)
            add("userSignData", weekSignData())
        }
    }

    private fun games(): List<JsonObject> = data["games"].asJsonArray.map { it.asJsonObject }

    private fun game(id: Long): JsonObject? = games().firstOrNull { it["id"].asLong == id }

    private fun detail(id: Long?): Any {
        val game = id?.let { game(it) } ?: return Failure("game not found")
        val history = data["playHistory"].asJsonArray
        val old = history.firstOrNull { it.asJsonObject["id"].asLong == id }?.asJsonObject
        data.add("playHistory", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", id)
                addProperty("gameDurationText", old?.str("gameDurationText") ?: "已玩0分钟")
                addProperty("updateTimeText", "刚刚")
            })
            history.filter { it !== old }.forEach { add(it) }
        })
        return game
    }

    private fun historyRecord(entry: JsonObject): JsonObject? {
        val game = game(entry["id"].asLong) ?: return null
        return JsonObject().apply {
            add("id", game["id"])
            add("name", game["name"])
            if (game.str("startUrl").isNotEmpty()) {
                addProperty("gamePhrase", game.str("introduction").ifEmpty { game.str("name") })
            }
            add("gameDurationText", entry["gameDurationText"])
            add("updateTimeText", entry["updateTimeText"])
        }
    }

    private fun page(list: List<JsonElement>, q: Map<String, String>): JsonObject {
        val current = q["current"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = q["size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        return JsonObject().apply {
            addProperty("current", current)
            addProperty("total", list.size)
            add("records", gson.toJsonTree(list.drop((current - 1) * size).take(size)))
        }
    }

    private fun createOrder(body: JsonObject): Any {
        val accountType = body.str("accountType")
        val known = data["payMethods"].asJsonArray.any { it.asJsonObject.str("accountType").equals(accountType, ignoreCase = true) }
        if (!known) return Failure("unknown pay method $accountType")
        val orderId = "ORD%06d".format(++orderSeq)
        orders[orderId] = false
        val paymentUrl = if (accountType.equals("WECHAT", ignoreCase = true)) {
            "http://127.0.0.1:${server!!.address.port}/pay/wechat?orderId=$orderId"
        } else {
            "app_id=stub&out_trade_no=$orderId&subject=${body.str("productType")}&pay_channel=${body.str("payChannel")}"
        }
        return JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("paymentUrl", paymentUrl)
        }
    }

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val parts = it.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    private fun send(ex: HttpExchange, status: Int, text: String, type: String) =
        send(ex, status, text.toByteArray(Charsets.UTF_8), type)

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
