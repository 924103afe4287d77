// Stand-in of the app's REST backend, which can't be had here: it answers every endpoint of
// com.gartaria.service.AuthenticationService and VideoService on 127.0.0.1, in the envelope that
// ApiResponse and PilgrimAPI read, from its own in-memory state (accounts, sessions, schedules,
// watches, uploads) over the seed data of stubs/backend/seed.json, whose dates count from start.
// It also serves the media, thumbnail, logo and PDF files that its replies point at.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/** The app's one date-time pattern (com.gartaria.date.DateConstants). */
private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
private val TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.US)
private val PNG = Base64.getDecoder().decode(
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
private val MP4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) +
    "isommp41".toByteArray()
/** Profile keys shared by the sign-up body and UserResponseModel. */
private val PROFILE = listOf("full_name", "email", "phone_no", "city", "state", "country",
    "first_language", "second_language", "gender", "is_christian", "device_id", "church_name")

private fun LocalDateTime.text(): String = format(DATE)
private fun parseDate(text: String): LocalDateTime? = runCatching { LocalDateTime.parse(text, DATE) }.getOrNull()
private fun weekOf(date: LocalDate): LocalDate = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

/** A reply the client reads as a failure: `{"error":{"errorcode":code}}` with this status. */
private class Fail(val status: Int, val code: String) : Exception(code)

private class Answer(val data: Any?, val message: String, val user: User? = null)

private class Video(val id: String, val cid: String, val type: String, val week: LocalDate, val seed: JsonObject)

private class Dated(val cid: String, val at: LocalDateTime, val seed: JsonObject)

private class User(val id: String, val username: String, var password: String) {
    val profile = HashMap<String, String>()
    var cid = ""
    var deviceToken = ""
    var otp = 0
    var series: Pair<DayOfWeek, LocalTime>? = null
    var stopped = false
    val moved = HashMap<String, LocalDateTime>()
    val deleted = HashSet<String>()
    /** Video id to its watched and archive dates. */
    val watched = HashMap<String, Pair<String, String>>()
    val status get() = if (cid.isEmpty()) "ORPHAN" else "ACTIVE"
}

class BackendServer(port: Int = 0, seedFile: File = File("stubs/backend/seed.json")) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    val url = "http://127.0.0.1:${server.address.port}/"
    private val files = url + "files/"

    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val start = LocalDateTime.now().withNano(0)
    private val providers = seed.getAsJsonArray("providers").map { it.asJsonObject }
    private val videos = seed.getAsJsonArray("videos").map { it.asJsonObject }.map {
        Video(it.str("id"), it.str("cid"), it.str("provider_type"),
            weekOf(start.toLocalDate()).plusWeeks(it.get("week").asLong), it)
    }
    private val gospel = dated("gospel", "hours")
    private val notes = dated("notifications", "notify_hours")
    private val users = ArrayList<User>()
    private val sessions = HashMap<String, User>()
    /** Upload signature to the file name it was issued for. */
    private val signed = HashMap<String, String>()
    private val uploads = HashMap<String, ByteArray>()

    init {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The device token that [username]'s app last sent. */
    fun deviceTokenOf(username: String) = byName(username)?.deviceToken

    private fun dated(key: String, hours: String) = seed.getAsJsonArray(key).map { it.asJsonObject }
        .map { Dated(it.str("cid"), start.plusHours(it.get(hours).asLong), it) }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val method = exchange.requestMethod
        var type = "application/json"
        val (status, bytes) = try {
            if (path.startsWith("files/")) {
                val name = path.removePrefix("files/")
                if (method == "PUT") 200 to json(upload(name, exchange.requestBody.readBytes()))
                else 200 to file(name).also { type = contentType(name) }
            } else {
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val data = if (body.isBlank()) JsonObject() else runCatching {
                    JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
                }.getOrElse { throw Fail(400, "INVALID_REQUEST") } ?: JsonObject()
                200 to json(route("$method $path", data, exchange.requestHeaders.getFirst("x-auth")))
            }
        } catch (fail: Fail) {
            fail.status to error(fail.code)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            500 to error("SERVER_ERROR")
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun json(answer: Answer) = gson.toJson(mapOf("data" to answer.data, "message" to answer.message,
        "code" to "Success", "user_status" to answer.user?.status, "isPaginated" to false, "isLast" to true))
        .toByteArray()

    private fun error(code: String) = gson.toJson(mapOf("error" to mapOf("errorcode" to code))).toByteArray()

    /** Answers the call "METHOD path" with the request's data; session is the x-auth header. */
    private fun route(call: String, d: JsonObject, session: String?): Answer {
        fun auth() = sessions[session] ?: throw Fail(401, "SESSION_EXPIRED")
        return when (call) {
            "POST app/user/signup" -> signup(d)
            "POST app/user/login" -> {
                val user = byName(d.str("username"))
                if (user == null || user.password != d.str("password")) throw Fail(400, "WRONG_PASSWORD")
                val name = user.profile["full_name"].orEmpty().ifEmpty { user.username }
                Answer(token(user, session(user)), "Welcome $name", user)
            }
            "POST app/user/check" -> if (d.has("file_name")) {
                Answer(mapOf("url" to signedUrl(auth(), d), "message" to "Upload address"), "Upload address")
            } else {
                if (byName(d.str("username")) != null) throw Fail(409, "USERNAME_EXIST_ERROR")
                Answer(emptyMap<String, Any>(), "User name available")
            }
            "POST app/user/email" -> {
                val user = known(d.str("username"))
                val email = user.profile["email"].orEmpty().ifEmpty { throw Fail(404, "EMAIL_NOT_EXISTS") }
                Answer(mapOf("OTP" to otp(user), "email" to email), "Email found")
            }
            "POST app/user/email/otp" -> {
                val email = d.str("email")
                val user = users.firstOrNull { email.isNotEmpty() && it.profile["email"].equals(email, true) }
                    ?: throw Fail(404, "EMAIL_NOT_EXISTS")
                Answer(mapOf("otp" to otp(user), "email" to email, "username" to user.username), "OTP sent to $email")
            }
            "POST app/user/changepassword" -> {
                val user = known(d.str("username"))
                user.password = d.str("password").ifEmpty { throw Fail(400, "PASSWORD_EMPTY_ERROR") }
                Answer(emptyMap<String, Any>(), "Password changed")
            }
            "POST app/user/token" -> {
                val user = known(d.str("username"))
                Answer(mapOf("session_token" to session(user), "user_id" to user.id), "Session issued", user)
            }
            "GET app/version" -> Answer(mapOf("optional_update" to (seed.get("optional_update")?.asBoolean ?: true), "version" to seed.str("version"),
                "primary_app_url" to url, "secondary_app_url" to url), "Version")
            "GET app/config" -> auth().let {
                Answer(mapOf("VIDEO_ARCHIVE_TIME" to seed.get("archive_hours").asInt, "user_settings" to settings(it)),
                    "Config", it)
            }
            "PUT app/signedurl" -> Answer(mapOf("url" to signedUrl(auth(), d)), "Upload address")
            "POST app/user/checkprovider" -> auth().let {
                val provider = provider(d.str("provider_name")) ?: throw Fail(404, "PROVIDER_NOT_FOUND")
                Answer(mapOf("cid" to provider.str("register_cid"), "logo_url" to logo(provider.str("register_cid"))),
                    provider.str("display_name"), it)
            }
            "PUT app/user/schedule" -> auth().let { Answer(schedule(it, d), "Schedule saved", it) }
            "POST app/video/fetch" -> auth().let { user ->
                val items = list(user, d).map { item(it, user) }
                Answer(items.ifEmpty { throw Fail(404, "VIDEOS_NOT_FOUND") }, "Videos", user)
            }
            "POST app/user/events" -> auth().let { user ->
                val now = LocalDateTime.now()
                val from = weekOf(now.toLocalDate()).atStartOfDay().minusSeconds(1)
                Answer(list(user, d).filter { v ->
                    val on = scheduleOf(v, user)
                    val archive = user.watched[v.id]?.let { parseDate(it.second) }
                    on.isAfter(from) && on.isBefore(now.plusDays(7)) && v.id !in user.deleted &&
                        (archive == null || archive.isAfter(now))
                }.map { item(it, user) }, "Events of the week", user)
            }
            "POST app/video/archive" -> auth().let { user ->
                Answer(list(user, d).filter { it.id in user.watched }.map { item(it, user) }
                    .ifEmpty { throw Fail(404, "VIDEOS_NOT_FOUND") }, "Archive", user)
            }
            "POST app/user/video/watch" -> auth().let { user ->
                val video = videos.firstOrNull { it.id == d.str("videoId") && it.cid == user.cid }
                    ?: throw Fail(404, "VIDEOS_NOT_FOUND")
                val watched = parseDate(d.str("watch_date")) ?: LocalDateTime.now().withNano(0)
                val archive = parseDate(d.str("archive_date")) ?: watched.plusHours(seed.get("archive_hours").asLong)
                user.watched[video.id] = watched.text() to archive.text()
                Answer(videoResponse(user), "Watched", user)
            }
            "POST app/user/gospel/detail" -> auth().let { user ->
                if (d.str("key").isNotEmpty() && sessions[d.str("key")] != user) throw Fail(400, "INVALID_KEY")
                Answer(gospelOf(user), "Gospel", user)
            }
            "GET app/user/details" -> auth().let { Answer(profile(it), "Profile", it) }
            "POST app/user/profile/update" -> auth().let { user ->
                saveProfile(user, d)
                Answer(token(user, session!!), "Profile updated", user)
            }
            "GET app/user/provider" -> auth().let { user ->
                val provider = provider(user.cid) ?: throw Fail(403, "ORPHAN_USER_ERROR")
                val logo = logo(user.cid)
                Answer(provider.deepCopy().apply {
                    listOf("logo_url", "logo", "provider_logo", "profile_picture").forEach { addProperty(it, logo) }
                    addProperty("provider_id", user.cid)
                }, provider.str("display_name"), user)
            }
            "POST app/user/notification/fetch" -> auth().let { user ->
                Answer(notesOf(user).sortedByDescending { it.at }.map { note(it) }, "Notifications", user)
            }
            "POST app/user/notification/count" -> auth().let { user ->
                val since = parseDate(d.str("last_synchup_date")) ?: throw Fail(400, "INVALID_DATE")
                val count = notesOf(user).count { it.at.isAfter(since) }
                Answer(mapOf("notifications_count" to count), "$count new", user)
            }
            "POST app/user/notification/devicetoken" -> auth().let { user ->
                user.deviceToken = d.str("device_token").ifEmpty { throw Fail(400, "INVALID_DEVICE_TOKEN") }
                Answer(mapOf("notifications_count" to notesOf(user).size), "Device token saved", user)
            }
            "POST app/user/logout" -> auth().let { user ->
                sessions -= session!!
                Answer(emptyList<Any>(), "Logged out ${user.username}")
            }
            else -> throw Fail(404, "NOT_FOUND")
        }
    }

    private fun byName(name: String) = users.firstOrNull { it.username.equals(name.trim(), true) }

    private fun known(name: String) = byName(name) ?: throw Fail(404, "USERNAME_NOT_EXIST_ERROR")

    private fun session(user: User) = UUID.randomUUID().toString().also { sessions[it] = user }

    private fun otp(user: User) = Random.nextInt(1000, 10000).also { user.otp = it }

    private fun provider(key: String) = providers.firstOrNull { p ->
        key.isNotBlank() &&
            listOf("register_cid", "provider_name", "display_name").any { p.str(it).equals(key.trim(), true) }
    }

    private fun logo(cid: String) = if (cid.isEmpty()) "" else "$files$cid.png"

    /** Step 1 (no user_id) creates the account; step 2 (user_id, same name and password) completes it. */
    private fun signup(d: JsonObject): Answer {
        val name = d.str("username").trim()
        val password = d.str("password")
        val user = if (d.str("user_id").isEmpty()) {
            if (name.length < 5) throw Fail(400, "USERNAME_LENGTH_ERROR")
            if (password.isEmpty()) throw Fail(400, "PASSWORD_EMPTY_ERROR")
            if (d.has("confirm_password") && d.str("confirm_password") != password) throw Fail(400, "PASSWORD_NOT_SAME")
            if (byName(name) != null) throw Fail(409, "USERNAME_EXIST_ERROR")
            User(UUID.randomUUID().toString(), name, password)
        } else {
            users.firstOrNull { it.id == d.str("user_id") && it.username == name && it.password == password }
                ?: throw Fail(400, "WRONG_PASSWORD")
        }
        saveProfile(user, d)
        if (user !in users) users += user
        return Answer(token(user, session(user)), if (user.cid.isEmpty()) "Account created" else "Profile saved", user)
    }

    /** Copies the profile fields present and links the provider named by cid or by church name. */
    private fun saveProfile(user: User, d: JsonObject) {
        val key = d.str("register_cid").ifEmpty { d.str("cid") }.ifEmpty { d.str("church_name") }
        val cid = if (key.isEmpty()) user.cid
            else (provider(key) ?: throw Fail(404, "PROVIDER_NOT_FOUND")).str("register_cid")
        PROFILE.filter { d.has(it) }.forEach { user.profile[it] = d.str(it) }
        val picture = d.str("profile_pic").ifEmpty { d.str("profile_picture") }
        if (picture.isNotEmpty()) user.profile["profile_picture"] = picture
        if (cid != user.cid) {
            user.cid = cid
            user.series = null
            user.stopped = false
        }
    }

    private fun profile(user: User) = PROFILE.associateWith { user.profile[it].orEmpty() } + mapOf(
        "cid" to user.cid, "register_cid" to user.cid, "profile_picture" to user.profile["profile_picture"].orEmpty(),
        "profile_pic" to user.profile["profile_picture"].orEmpty())

    private fun token(user: User, session: String) = mapOf("session_token" to session,
        "session_vars" to settings(user), "gospel" to gospelOf(user), "user_id" to user.id,
        "logo_url" to logo(user.cid),
        "register_cid" to user.cid, "profile_picture" to user.profile["profile_picture"].orEmpty(),
        "full_name" to user.profile["full_name"].orEmpty(), "phone_no" to user.profile["phone_no"].orEmpty(),
        "user_status" to user.status)

    private fun signedUrl(user: User, d: JsonObject): String {
        val name = d.str("file_name")
        if (name.isBlank() || name.contains('/')) throw Fail(400, "INVALID_FILE_NAME")
        val signature = user.id.take(8) + UUID.randomUUID().toString().take(8)
        signed[signature] = name
        return "$files$signature/$name"
    }

    private fun upload(path: String, bytes: ByteArray): Answer {
        if (signed[path.substringBefore('/')] != path.substringAfter('/')) throw Fail(403, "INVALID_SIGNATURE")
        uploads[path] = bytes
        return Answer(null, "Uploaded ${bytes.size} bytes")
    }

    /** Uploads as sent; the files that seed items point at, made up from their id and type. */
    private fun file(name: String): ByteArray = uploads[name] ?: run {
        val id = name.substringBeforeLast('.')
        val title = (videos.firstOrNull { it.id == id }?.seed ?: gospel.firstOrNull { it.seed.str("id") == id }?.seed)
            ?.str("title")
        when {
            title != null && name.endsWith(".mp4") -> MP4
            title != null && name.endsWith(".pdf") -> pdf("Notes: $title")
            name.endsWith(".png") && (title != null || provider(id) != null) -> PNG
            else -> null
        }
    } ?: throw Fail(404, "FILE_NOT_FOUND")

    private fun contentType(name: String) = when (name.substringAfterLast('.')) {
        "mp4" -> "video/mp4"
        "pdf" -> "application/pdf"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }

    private fun list(user: User, d: JsonObject): List<Video> {
        if (user.cid.isEmpty()) throw Fail(403, "ORPHAN_USER_ERROR")
        if (d.str("pid").isNotEmpty() && d.str("pid") != user.cid) throw Fail(400, "PROVIDER_MISMATCH")
        val type = d.str("provider_type")
        return videos.filter { it.cid == user.cid && (type.isEmpty() || it.type.equals(type, true)) }
    }

    private fun scheduleOf(video: Video, user: User): LocalDateTime = user.moved[video.id] ?: run {
        val (day, time) = user.series ?: defaults(video.cid)
        video.week.plusDays((day.value % 7).toLong()).atTime(time)
    }

    private fun defaults(cid: String): Pair<DayOfWeek, LocalTime> = provider(cid)!!.let {
        DayOfWeek.valueOf(it.str("schedule_day")) to LocalTime.parse(it.str("schedule_time"), TIME)
    }

    private fun item(video: Video, user: User): Map<String, Any?> {
        val watched = user.watched[video.id]
        return mapOf("id" to video.id, "title" to video.seed.str("title"),
            "description" to video.seed.str("description"),
            "duration" to video.seed.str("duration"), "provider_type" to video.type, "cid" to video.cid,
            "video_url" to "$files${video.id}.mp4", "video_thumbnail" to "$files${video.id}.png",
            "notes" to "$files${video.id}.pdf", "size" to MP4.size.toString(),
            "created_on" to video.week.minusDays(2).atTime(9, 0).text(),
            "schedule_on" to scheduleOf(video, user).text(),
            "is_watched" to (watched != null), "is_deleted_occurrence" to (video.id in user.deleted),
            "watched_date" to watched?.first, "archive_date" to watched?.second)
    }

    private fun videoResponse(user: User): Map<String, Any> {
        val items = videos.filter { it.cid == user.cid }.map { item(it, user) }
        return mapOf("code" to "Success", "size" to items.size, "data" to items)
    }

    /** The video of this week (0) or of next week (1), by the week it belongs to. */
    private fun weekVideo(user: User, week: Long) = LocalDate.now().let { weekOf(it).plusWeeks(week) }
        .let { sunday -> videos.firstOrNull { it.cid == user.cid && it.week == sunday } }

    private fun settings(user: User): Map<String, Any> {
        val current = weekVideo(user, 0)
        val next = weekVideo(user, 1)
        fun day(v: Video?) = v?.let { scheduleOf(it, user).dayOfWeek.name }.orEmpty()
        fun time(v: Video?) = v?.let { scheduleOf(it, user).format(TIME) }.orEmpty()
        fun deleted(v: Video?) = v?.takeIf { it.id in user.deleted }?.let { scheduleOf(it, user).text() }.orEmpty()
        val series = user.series ?: if (user.cid.isEmpty()) null else defaults(user.cid)
        return mapOf("current_schedule_day" to day(current), "current_schedule_time" to time(current),
            "next_schedule_day" to day(next), "next_schedule_time" to time(next),
            "series_schedule_day" to series?.first?.name.orEmpty(),
            "series_schedule_time" to series?.second?.format(TIME).orEmpty(),
            "is_series_deleted" to user.stopped, "current_deleted_occurrence" to deleted(current),
            "next_deleted_occurrence" to deleted(next))
    }

    /**
     * The occurrence is the video now scheduled at deleted_schedule_date, else the one of the week
     * named (CURRENT or NEXT). Moves keep its week; a series sets day and time for every unwatched video.
     */
    private fun schedule(user: User, d: JsonObject): Map<String, Any> {
        val own = videos.filter { it.cid == user.cid }
        val target = own.firstOrNull { scheduleOf(it, user).text() == d.str("deleted_schedule_date") }
            ?: weekVideo(user, if (d.str("week") == "NEXT") 1 else 0)
        fun flag(key: String) = d.str(key) == "true"
        if (flag("is_series_deleted")) user.stopped = true
        if (flag("is_delete_occurrence")) user.deleted += (target ?: throw Fail(404, "VIDEOS_NOT_FOUND")).id
        if (flag("is_update_occurrence")) {
            val day = runCatching { DayOfWeek.valueOf(d.str("schedule_day")) }.getOrNull()
            val time = runCatching { LocalTime.parse(d.str("schedule_time"), TIME) }.getOrNull()
            if (day == null || time == null) throw Fail(400, "INVALID_SCHEDULE")
            user.stopped = false
            if (flag("is_series")) {
                own.forEach {
                    if (it.id in user.watched) user.moved[it.id] = scheduleOf(it, user) else user.moved -= it.id
                }
                user.deleted.removeAll { id -> id !in user.watched }
                user.series = day to time
            } else {
                target ?: throw Fail(404, "VIDEOS_NOT_FOUND")
                val sunday = weekOf(scheduleOf(target, user).toLocalDate())
                user.moved[target.id] = sunday.plusDays((day.value % 7).toLong()).atTime(time)
                user.deleted -= target.id
            }
        }
        return videoResponse(user)
    }

    private fun gospelOf(user: User) = gospel.filter { it.cid == user.cid && !it.at.isAfter(LocalDateTime.now()) }
        .sortedByDescending { it.at }.map { g ->
            val id = g.seed.str("id")
            mapOf("id" to id, "cid" to g.cid, "title" to g.seed.str("title"),
                "description" to g.seed.str("description"),
                "duration" to g.seed.str("duration"), "created_on" to g.at.text(), "size" to MP4.size.toString(),
                "event_url" to "$files$id.mp4", "event_thumbnail" to "$files$id.png", "notes" to "$files$id.pdf")
        }

    /** The notices of the user's provider already sent and not yet expired. */
    private fun notesOf(user: User) = LocalDateTime.now().let { now ->
        notes.filter { it.cid == user.cid && !it.at.isAfter(now) && expiry(it).isAfter(now) }
    }

    private fun expiry(note: Dated) = start.plusHours(note.seed.get("expire_hours").asLong)

    private fun note(n: Dated) = mapOf("_id" to n.seed.str("_id"), "cid" to n.cid, "provider_id" to n.cid,
        "title" to n.seed.str("title"), "message" to n.seed.str("message"), "created_by" to n.seed.str("created_by"),
        "created_on" to n.at.minusHours(1).text(), "notify_on" to n.at.text(), "expire_on" to expiry(n).text())

    /** A one-page PDF showing the text. */
    private fun pdf(text: String): ByteArray {
        val line = text.filter { it.code in 32..126 && it !in "()\\" }
        val stream = "BT /F1 14 Tf 20 90 Td ($line) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 200] /Contents 4 0 R " +
                "/Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }
}

/** Starts the stand-in: arguments [port (8080)] [seed file (stubs/backend/seed.json)]. */
fun main(args: Array<String>) {
    val server = BackendServer(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/backend/seed.json"))
    println("Backend stand-in listening on ${server.url}")
}
