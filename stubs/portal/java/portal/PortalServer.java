/*
 * A stand-in for the portal server, which can't be had. It runs on this machine (127.0.0.1, a free
 * port) on a MockWebServer and serves the endpoints of the app's Retrofit API interface
 * (app/network2), plus the domainMap lookup, from users, courses, units, messages and discussions
 * that it holds in memory and changes as the app calls it. Tests seed that state and read back
 * what the app sent. The JSON keys are those that the app's generated Moshi adapters read and write.
 */
package portal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class PortalServer {

    private static final String[] PERMISSIONS = {"message_view", "message_send_admin",
            "message_send_instructors", "message_send_cgb", "message_send_all", "discussion_view",
            "discussion_create", "discussion_comment", "course_complete", "domain_user_view",
            "domain_users_view", "domain_statistics_view", "user_events_view"};
    /** The unit types whose result the app sends itself (submitunits) or an instructor gives: a view alone doesn't complete them. */
    private static final Set<String> RESULT_TYPES = Set.of("Test", "Survey", "Scorm", "Craft", "Assignment", "Ilt");
    private static final Pattern ALVO_NIX = Pattern.compile("query:(.*),limit:(\\d+)(?:,afterId:(-?\\d+))?");

    private final MockWebServer server = new MockWebServer();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    // Held state.
    private String domain = "portal.test";
    private final Map<String, String> domainMap = new LinkedHashMap<>();
    private final List<Map<String, Object>> branches = new ArrayList<>();
    private final Map<Integer, String> groups = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> groupMembers = new LinkedHashMap<>();
    private String termsText;
    private int resendDelaySeconds = 30;
    private int editWindowSeconds = 3600;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final Map<String, Integer> challenges = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> courses = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> courseUnits = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> units = new LinkedHashMap<>();
    private final Map<Integer, Integer> unitCourse = new LinkedHashMap<>();
    private final Map<Integer, List<Question>> questions = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> files = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> rules = new LinkedHashMap<>();
    private final Map<Integer, IltSession> iltSessions = new LinkedHashMap<>();
    private final List<String> requested = new ArrayList<>();
    private final Map<String, Map<String, Object>> progress = new LinkedHashMap<>();
    private final Map<String, Integer> lastViewed = new LinkedHashMap<>();
    private final Map<Integer, Message> messages = new LinkedHashMap<>();
    private final Map<Integer, Discussion> discussions = new LinkedHashMap<>();
    private final Map<Integer, Reply> replies = new LinkedHashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final List<Map<String, Object>> submissions = new ArrayList<>();
    private final List<Map<String, Object>> initiatedTests = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private int nextId = 1000;

    private static final class User {
        int id;
        String username, password, email, name, surname;
        boolean termsAccepted;
        String twoFactorMethod, twoFactorCode;
        final Set<String> backupCodes = new LinkedHashSet<>();
        final Set<String> trustedDevices = new HashSet<>();
        boolean stepUpRequired;
        long stepUpAfterSeconds, verifiedAt;
        final Map<String, Object> permissions = new LinkedHashMap<>();
        final Map<Integer, String> enrolments = new LinkedHashMap<>();
    }

    private static final class Question {
        int id, weight;
        String type, text;
        Map<String, String> answers, correct;
        Map<String, Object> options;
    }

    private static final class IltSession {
        int eventId, unitId, capacity;
        String name, webinarUrl;
        long startTimestamp;
        final Map<Integer, Long> registered = new LinkedHashMap<>();
    }

    private static final class Message {
        int id, from;
        List<Integer> to = new ArrayList<>();
        String title, body;
        Integer attachmentId, replyId;
        long timestamp;
        final Set<Integer> readBy = new HashSet<>();
        final Set<Integer> deletedBy = new HashSet<>();
        boolean senderDeleted;
    }

    private static final class Discussion {
        int id, author;
        String title, description, visibility;
        Integer courseId, groupId, attachmentId;
        long timestamp;
    }

    private static final class Reply {
        int id, discussionId, author;
        Integer parentId, attachmentId;
        String text;
        long timestamp;
        final Map<Integer, Integer> votes = new LinkedHashMap<>();
    }

    public PortalServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (PortalServer.this) {
                    try {
                        if (offline) {
                            // Read from dispatch, DISCONNECT_AT_START (a policy for peek) was ignored and the request answered 200.
                            return new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST);
                        }
                        requested.add(request.getPath());
                        return handle(request);
                    } catch (RuntimeException e) {
                        return error(400, "invalid_request_error", String.valueOf(e.getMessage()));
                    }
                }
            }
        });
    }

    // ---- Running -------------------------------------------------------------------------------

    public void start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String apiUrl() {
        return url() + "api/v2mobile/";
    }

    // ---- Seeding -------------------------------------------------------------------------------

    public synchronized void setDomain(String name) {
        domain = name;
    }

    /** What the domainMap lookup answers for a custom name. */
    public synchronized void mapDomain(String customName, String mappedDomain) {
        domainMap.put(customName.toLowerCase(Locale.ROOT), mappedDomain);
    }

    public synchronized void addBranch(int id, String name) {
        branches.add(obj("id", id, "name", name, "url", name + "." + domain, "description", name));
    }

    /** A group of users: a message or a topic's audience can be one, and its members see a topic for it. */
    public synchronized void addGroup(int id, String name, int... memberIds) {
        groups.put(id, name);
        Set<Integer> members = new LinkedHashSet<>();
        for (int memberId : memberIds) {
            members.add(memberId);
        }
        groupMembers.put(id, members);
    }

    /** Terms every user must accept; null means the domain has none. */
    public synchronized void setTerms(String text) {
        termsText = text;
    }

    public synchronized int addUser(String username, String password, String email, String name, String surname) {
        User user = new User();
        user.id = nextId++;
        user.username = username;
        user.password = password;
        user.email = email;
        user.name = name;
        user.surname = surname;
        for (String permission : PERMISSIONS) {
            user.permissions.put(permission, Boolean.TRUE);
        }
        users.put(user.id, user);
        return user.id;
    }

    public synchronized void setPermission(int userId, String permission, boolean allowed) {
        users.get(userId).permissions.put(permission, allowed);
    }

    /** Turns on two-factor sign-in: method "totp" or "email", the code it accepts and backup codes. */
    public synchronized void setTwoFactor(int userId, String method, String code, String... backupCodes) {
        User user = users.get(userId);
        user.twoFactorMethod = method;
        user.twoFactorCode = code;
        user.backupCodes.clear();
        for (String backup : backupCodes) {
            user.backupCodes.add(backup);
        }
    }

    /**
     * The user's authenticated requests are refused with a two-factor challenge until the code
     * held by setTwoFactor is verified again.
     */
    public synchronized void requireStepUp(int userId) {
        User user = users.get(userId);
        if (user.twoFactorMethod == null) {
            throw new IllegalStateException("setTwoFactor first: the user has no code to verify");
        }
        user.stepUpRequired = true;
    }

    public synchronized void addCourse(int id, String name) {
        courses.put(id, obj("id", id, "name", name, "code", "C" + id, "description", "",
                "status", "active", "unavailable", false));
        courseUnits.put(id, new ArrayList<>());
        setRules(id, "all_units", false, "all_tests_assignments");
    }

    /**
     * The course's completion rules: how it completes ("all_units", "certain_units",
     * "unit_percentage", "test_passed", with the units that count for certain_units), whether its
     * units go in order, and how its score is counted ("all_tests_assignments", "tests_only",
     * "specific_tests_assignments"). A new course completes by all its units, in any order.
     */
    public synchronized void setRules(int courseId, String completion, boolean sequential, String scoreCalculation,
                                      int... completeUnitIds) {
        List<Object> completeUnits = new ArrayList<>();
        for (int unitId : completeUnitIds) {
            completeUnits.add(obj("id", unitId, "name", units.get(unitId).get("name")));
        }
        rules.put(courseId, obj("completion_rules", completion, "sequential", sequential,
                "score_calculation", scoreCalculation, "complete_units", completeUnits,
                "score_units", new ArrayList<>(), "prerequisites", new ArrayList<>()));
    }

    /** Role "learner" or "instructor". */
    public synchronized void enrol(int userId, int courseId, String role) {
        users.get(userId).enrolments.put(courseId, role);
    }

    public synchronized void addUnit(int courseId, int unitId, String name, String type) {
        units.put(unitId, obj("id", unitId, "name", name, "type", type, "mobile_compatible", true));
        unitCourse.put(unitId, courseId);
        courseUnits.get(courseId).add(unitId);
    }

    /** The held unit (its JSON object): a test may put further keys into it. */
    public synchronized Map<String, Object> unit(int unitId) {
        return units.get(unitId);
    }

    /** The held course (its JSON object): a test may put further keys into it. */
    public synchronized Map<String, Object> course(int courseId) {
        return courses.get(courseId);
    }

    /** answers and correct map an answer key to its value; order matters for "Order" questions. */
    public synchronized void addQuestion(int unitId, int questionId, String type, String text,
                                         Map<String, String> answers, Map<String, String> correct) {
        Question question = new Question();
        question.id = questionId;
        question.type = type;
        question.text = text;
        question.weight = 1;
        question.answers = new LinkedHashMap<>(answers);
        question.correct = new LinkedHashMap<>(correct);
        questions.computeIfAbsent(unitId, k -> new ArrayList<>()).add(question);
    }

    /** A question's options (its "options", as a unit's): allow_one_answer makes a choice question take one answer. */
    public synchronized void setQuestionOptions(int questionId, Map<String, Object> options) {
        for (List<Question> held : questions.values()) {
            for (Question q : held) {
                if (q.id == questionId) {
                    q.options = new LinkedHashMap<>(options);
                }
            }
        }
    }

    public synchronized void addFile(int courseId, int fileId, String name, String type, long size) {
        files.computeIfAbsent(courseId, k -> new ArrayList<>()).add(obj("file_id", fileId, "name", name,
                "size", size, "type", type, "course_id", courseId, "status", "active",
                "uploaded_on", (int) now(), "url", url() + "files/" + fileId + "/" + name));
    }

    public synchronized void addIltSession(int unitId, int eventId, String name, long startTimestamp, int capacity) {
        IltSession session = new IltSession();
        session.unitId = unitId;
        session.eventId = eventId;
        session.name = name;
        session.startTimestamp = startTimestamp;
        session.capacity = capacity;
        iltSessions.put(eventId, session);
    }

    public synchronized int addMessage(int fromUserId, int toUserId, String title, String body) {
        Message message = new Message();
        message.id = nextId++;
        message.from = fromUserId;
        message.to.add(toUserId);
        message.title = title;
        message.body = body;
        message.timestamp = now();
        messages.put(message.id, message);
        return message.id;
    }

    public synchronized int addDiscussion(int authorId, String title, String description) {
        Discussion discussion = new Discussion();
        discussion.id = nextId++;
        discussion.author = authorId;
        discussion.title = title;
        discussion.description = description;
        discussion.visibility = "public";
        discussion.timestamp = now();
        discussions.put(discussion.id, discussion);
        return discussion.id;
    }

    public synchronized int addReply(int discussionId, int authorId, String text) {
        return newReply(discussionId, authorId, null, text, null);
    }

    // Seeding for the demo data (DemoData): a user who accepted the terms on an earlier visit, and
    // events of the domain's users from before this run.

    /** A user's vote on a reply (1 likes it, 0 takes the like back), as the app's like sends it. */
    public synchronized void vote(int replyId, int userId, int vote) {
        if (vote == 0) {
            replies.get(replyId).votes.remove(userId);
        } else {
            replies.get(replyId).votes.put(userId, vote);
        }
    }

    public synchronized void acceptTerms(int userId) {
        users.get(userId).termsAccepted = true;
    }

    public synchronized void addEvent(int userId, String type, String message, long timestamp) {
        events.add(obj("event_id", nextId++, "user_id", userId, "user_id_from", userId,
                "user_name_from", fullName(users.get(userId)), "event_type", type, "timestamp", timestamp,
                "message", message, "arguments", obj("domain_name", domain, "mobile_app", false)));
    }

    // ---- Reading what the app did --------------------------------------------------------------

    public synchronized boolean termsAccepted(int userId) {
        return users.get(userId).termsAccepted;
    }

    /**
     * Every unit update received by submitunits, in order, as parsed JSON (numbers are Doubles),
     * each with the sender's "user_id".
     */
    public synchronized List<Map<String, Object>> submissions() {
        return new ArrayList<>(submissions);
    }

    /** Every unit received by initiatetestunits, each with the sender's "user_id". */
    public synchronized List<Map<String, Object>> initiatedTests() {
        return new ArrayList<>(initiatedTests);
    }

    public synchronized boolean unitViewed(int userId, int unitId) {
        Map<String, Object> p = progress.get(userId + ":" + unitId);
        return p != null && p.containsKey("viewed");
    }

    public synchronized boolean iltRegistered(int userId, int eventId) {
        return iltSessions.get(eventId).registered.containsKey(userId);
    }

    /** The paths asked so far (files and pages as well as the API), in order. */
    public synchronized List<String> requested() {
        return new ArrayList<>(requested);
    }

    private final List<String> received = new ArrayList<>();

    /** What was received so far, one request a line: method, path and body, in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public synchronized void registerIlt(int userId, int eventId) {
        iltSessions.get(eventId).registered.put(userId, now());
    }

    /** The user's inbox as the app sees it. */
    public synchronized List<Map<String, Object>> inbox(int userId) {
        return folder(userId, false);
    }

    public synchronized List<Map<String, Object>> sent(int userId) {
        return folder(userId, true);
    }

    /** The held discussion as the app sees it, with its replies; null once deleted. */
    public synchronized Map<String, Object> discussion(int discussionId, int viewerId) {
        Discussion discussion = discussions.get(discussionId);
        return discussion == null ? null : discussionJson(discussion, viewerId, true);
    }

    /** The held discussions that the viewer sees, oldest first. */
    public synchronized List<Map<String, Object>> discussions(int viewerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Discussion discussion : discussions.values()) {
            if (visible(discussion, users.get(viewerId))) {
                list.add(discussionJson(discussion, viewerId, false));
            }
        }
        return list;
    }

    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    // ---- Dispatch ------------------------------------------------------------------------------

    private MockResponse handle(RecordedRequest request) {
        HttpUrl requestUrl = request.getRequestUrl();
        List<String> path = requestUrl.pathSegments();
        String method = request.getMethod();
        byte[] raw = request.getBody().readByteArray();
        String body = new String(raw, StandardCharsets.UTF_8);
        received.add(method + " " + request.getPath() + " " + body);
        if (path.size() == 1 && path.get(0).equals("domainMap")) {
            String name = requestUrl.queryParameter("name");
            String mapped = name == null ? null : domainMap.get(name.toLowerCase(Locale.ROOT));
            if (mapped == null) {
                return error(404, "invalid_request_error", "Unknown domain");
            }
            mappedDomain = mapped;
            return ok(obj("domain", mapped));
        }
        if (served.containsKey(requestUrl.encodedPath())) {
            return new MockResponse().setBody(new okio.Buffer().write(served.get(requestUrl.encodedPath())))
                    .setBodyDelay(fileDelayMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (!path.isEmpty() && path.get(0).equals("reporting")) {
            return reporting(method, path, body);
        }
        if (path.size() == 2 && path.get(0).equals("sso") && path.get(1).equals("login")) {
            return ssoPage(method, body);
        }
        if (path.size() < 3 || !path.get(0).equals("api") || !path.get(1).equals("v2mobile")) {
            return error(404, "invalid_request_error", "Not found");
        }
        if (clientTooOld(request)) {
            return error(400, "client_too_old", "This version of the app is no longer supported");
        }
        String endpoint = path.get(2);
        String arg = path.size() > 3 ? path.get(3) : null;
        switch (endpoint) {
            case "domaininfo":
                return ok(obj("sso", sso(),
                        "branches", branches, "effective_domain", mappedDomain != null ? mappedDomain : domain));
            case "login":
                return login(request, body);
            case "resetpassword": {
                String who = after(arg, "email_or_username:");
                passwordResets.add(who);
                return ok(obj("success", findUser(who) != null));
            }
            case "verifytotp":
                return verifyTotp(map(body));
            case "resendtotp": {
                Integer userId = challenges.get(str(map(body).get("challenge_id")));
                if (userId == null) {
                    return error(401, "two_factor_challenge_invalid_or_expired", "Challenge invalid or expired");
                }
                return ok(obj("status", true, "resend_available_in", resendDelaySeconds));
            }
            default:
                break;
        }
        User user = userFromToken(request.getHeader("Authorization"));
        if (user == null) {
            return error(401, "invalid_request_error", "Unauthorized");
        }
        if (user.stepUpRequired || (user.stepUpAfterSeconds > 0 && now() - user.verifiedAt > user.stepUpAfterSeconds)) {
            return challenge(user);
        }
        Map<String, String> args = pairs(arg);
        switch (endpoint + " " + method) {
            case "getterms GET":
                return ok(obj("terms", termsText != null, "terms_text", termsText, "accepted", user.termsAccepted));
            case "acceptterms GET":
                user.termsAccepted = true;
                return ok(obj("accepted", true));
            case "profile GET":
                return ok(profile(user));
            case "domainUser GET": {
                User other = users.get(integer(args.get("id")));
                return other == null ? error(404, "invalid_request_error", "No such user") : ok(profile(other));
            }
            case "userEvents GET": {
                int userId = integer(args.get("userId"));
                List<Object> entries = new ArrayList<>();
                for (Map<String, Object> event : events) {
                    if (event.get("user_id").equals(userId)) {
                        entries.add(event);
                    }
                }
                return ok(obj("entries", entries));
            }
            case "domainStatistics GET":
                return ok(obj("statistics", statistics()));
            case "alvoNix GET":
                return alvoNix(arg);
            case "messages GET":
                if (arg == null) {
                    return ok(messagesJson(folder(user.id, false)));
                }
                if (arg.equals("sent:true")) {
                    return ok(messagesJson(folder(user.id, true)));
                }
                return message(user, integer(args.get("id")), null);
            case "messages PUT":
                return message(user, integer(args.get("id")), Boolean.valueOf(args.get("viewed")));
            case "messages DELETE":
                return deleteMessage(user, integer(args.get("id")));
            case "messages POST":
                return postMessage(user, map(body));
            case "usercourses GET":
                if (arg == null) {
                    List<Object> list = new ArrayList<>();
                    for (int courseId : user.enrolments.keySet()) {
                        list.add(courseJson(user, courseId, false));
                    }
                    return ok(list);
                }
                return enrolled(user, integer(args.get("id"))) ? ok(courseJson(user, integer(args.get("id")), true))
                        : error(403, "course_access_denied", "Not enrolled");
            case "coursefiles GET": {
                int courseId = integer(args.get("id"));
                if (!enrolled(user, courseId)) {
                    return error(403, "course_access_denied", "Not enrolled");
                }
                return ok(obj("files", files.getOrDefault(courseId, new ArrayList<>())));
            }
            case "courseunits GET": {
                int courseId = integer(args.get("id"));
                int unitId = integer(args.get("unit"));
                if (!enrolled(user, courseId) || !courseUnits.get(courseId).contains(unitId)) {
                    return error(404, "invalid_request_error", "No such unit");
                }
                return ok(unitJson(user, unitId));
            }
            case "discussions GET":
                if (arg == null) {
                    List<Object> list = new ArrayList<>();
                    for (Discussion discussion : discussions.values()) {
                        if (visible(discussion, user)) {
                            list.add(discussionJson(discussion, user.id, true));
                        }
                    }
                    return ok(obj("discussions", list, "total", list.size()));
                }
                Discussion shown = discussions.get(integer(args.get("id")));
                return shown == null || !visible(shown, user) ? error(404, "invalid_request_error", "No such discussion")
                        : ok(discussionJson(shown, user.id, true));
            case "discussions POST": {
                Discussion discussion = new Discussion();
                discussion.id = nextId++;
                discussion.author = user.id;
                discussion.timestamp = now();
                fillDiscussion(discussion, map(body));
                discussions.put(discussion.id, discussion);
                return ok(obj("success", true, "discussion", discussionJson(discussion, user.id, true)));
            }
            case "discussions PUT": {
                Discussion discussion = discussions.get(integer(args.get("id")));
                if (discussion == null || discussion.author != user.id) {
                    return error(403, "forbidden", "Not allowed");
                }
                fillDiscussion(discussion, map(body));
                return ok(obj("success", true));
            }
            case "discussions DELETE": {
                Discussion discussion = discussions.get(integer(args.get("id")));
                if (discussion == null || discussion.author != user.id) {
                    return error(403, "forbidden", "Not allowed");
                }
                discussions.remove(discussion.id);
                replies.values().removeIf(r -> r.discussionId == discussion.id);
                return ok(obj("success", true));
            }
            case "replies POST": {
                Map<String, Object> sent = map(body);
                Integer discussionId = integerOrNull(sent.get("discussion_id"));
                if (discussionId == null || !discussions.containsKey(discussionId)) {
                    return error(404, "invalid_request_error", "No such discussion");
                }
                newReply(discussionId, user.id, integerOrNull(sent.get("parent_id")), str(sent.get("reply_text")),
                        integerOrNull(sent.get("attachment_id")));
                return ok(obj("success", true));
            }
            case "replies PUT": {
                Reply reply = replies.get(integer(args.get("id")));
                if (reply == null || reply.author != user.id) {
                    return error(403, "forbidden", "Not allowed");
                }
                Map<String, Object> sent = map(body);
                reply.text = str(sent.get("reply_text"));
                if (sent.get("attachment_id") != null) {
                    reply.attachmentId = integerOrNull(sent.get("attachment_id"));
                }
                return ok(obj("success", true));
            }
            case "replies DELETE": {
                Reply reply = replies.get(integer(args.get("id")));
                if (reply == null || reply.author != user.id) {
                    return error(403, "forbidden", "Not allowed");
                }
                replies.remove(reply.id);
                return ok(obj("success", true));
            }
            case "replies PATCH": {
                Reply reply = replies.get(integer(args.get("id")));
                if (reply == null) {
                    return error(404, "invalid_request_error", "No such reply");
                }
                int vote = integer(args.get("voted"));
                if (vote == 0) {
                    reply.votes.remove(user.id);
                } else {
                    reply.votes.put(user.id, vote);
                }
                return ok(obj("success", true));
            }
            case "initiatetestunits PATCH": {
                Map<String, Object> sent = map(body);
                for (Object unit : list(sent.get("units"))) {
                    Map<String, Object> copy = new LinkedHashMap<>(asMap(unit));
                    copy.put("user_id", user.id);
                    initiatedTests.add(copy);
                }
                return ok(obj("success", true));
            }
            case "submitunits POST":
                return submitUnits(user, map(body));
            case "courseunitsviewed POST":
                return unitsViewed(user, list(parse(body)));
            case "iltsession POST":
                return iltRegistrations(user, list(parse(body)));
            case "uploadattachment POST": {
                // An attachment upload (multipart: "category" and "file"): the file gets a new id,
                // which a reply or message then sends as its attachment_id, and is served at its url.
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
                int fileId = nextId++;
                uploads.put(fileId, fileName.find() ? fileName.group(1) : null);
                served.put(HttpUrl.get(attachmentUrl(fileId)).encodedPath(), uploadedFile(request.getHeader("Content-Type"), raw));
                return ok(obj("success", true, "data", obj("file_id", fileId, "file_name", uploads.get(fileId))));
            }
            case "searchuserfiles GET": {
                String term = after(arg, "term:");
                List<Object> found = new ArrayList<>();
                for (int courseId : user.enrolments.keySet()) {
                    for (Map<String, Object> file : files.getOrDefault(courseId, new ArrayList<>())) {
                        if (matches(term, (String) file.get("name"))) {
                            found.add(file);
                        }
                    }
                }
                return ok(found);
            }
            case "searchrecipient GET":
                // the people, branches and courses a message can go to
                return ok(recipients(user, after(arg, "term:"), false));
            case "searchaudience GET":
                // what a topic's audience can carry (courses and groups), and people: the app's one
                // recipient search (DomainRequest 5), which a new message asks too, asks searchaudience,
                // which the API names searchMessageRecipients
                return ok(recipients(user, after(arg, "term:"), true));
            default:
                return error(404, "invalid_request_error", "Not found");
        }
    }

    // ---- Sign-in -------------------------------------------------------------------------------

    private MockResponse login(RecordedRequest request, String body) {
        Map<String, Object> sent = map(body);
        String username = str(sent.get("username"));
        String password = str(sent.get("password"));
        String header = request.getHeader("Authorization");
        if (header != null && header.startsWith("Basic ")) {
            String pair = new String(Base64.getMimeDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon >= 0) {
                username = pair.substring(0, colon);
                password = pair.substring(colon + 1);
            }
        }
        User user = findUser(username);
        if (user == null || !user.password.equals(password)) {
            return error(401, "invalid_password_error", "Wrong username or password");
        }
        String deviceId = str(sent.get("device_id"));
        if (user.twoFactorMethod != null && (deviceId == null || !user.trustedDevices.contains(deviceId))) {
            return challenge(user);
        }
        return signedIn(user);
    }

    private MockResponse challenge(User user) {
        String challengeId = UUID.randomUUID().toString();
        challenges.put(challengeId, user.id);
        return error(401, obj("type", "two_factor_auth_required", "message", "Two-factor authentication required",
                "challenge_id", challengeId, "challenge_id_expires_in", 600,
                "preferred_method", user.twoFactorMethod == null ? "totp" : user.twoFactorMethod,
                "max_trust_days", 30, "two_factor_authentication", true));
    }

    private MockResponse verifyTotp(Map<String, Object> sent) {
        String challengeId = str(sent.get("challenge_id"));
        Integer userId = challenges.get(challengeId);
        if (userId == null) {
            return error(401, "two_factor_challenge_invalid_or_expired", "Challenge invalid or expired");
        }
        User user = users.get(userId);
        String code = str(sent.get("code"));
        // The app sends a backup code as XXXX-YYYY (its backup-code screen's form); the dash is not part of the code.
        String backup = str(sent.get("backup_code"));
        backup = backup == null ? null : backup.replace("-", "");
        boolean valid = (code != null && code.equals(user.twoFactorCode))
                || (backup != null && user.backupCodes.remove(backup));
        if (!valid) {
            return error(401, "two_factor_auth_code_invalid", "Invalid code");
        }
        challenges.remove(challengeId);
        user.stepUpRequired = false;
        user.verifiedAt = now();
        String deviceId = str(sent.get("device_id"));
        if (Boolean.TRUE.equals(sent.get("trust_device")) && deviceId != null) {
            user.trustedDevices.add(deviceId);
        }
        return signedIn(user);
    }

    private MockResponse signedIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        events.add(obj("event_id", nextId++, "user_id", user.id, "user_id_from", user.id,
                "user_name_from", fullName(user), "event_type", "ef_event_user_login_user",
                "timestamp", now(), "message", fullName(user) + " signed in",
                "arguments", obj("domain_name", domain, "mobile_app", true)));
        return ok(obj("token", token, "status", true, "profile", profile(user), "terms", termsText != null));
    }

    /** The app sends "Basic " + base64(token + ":"). */
    private User userFromToken(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String pair;
        try {
            pair = new String(Base64.getMimeDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        Integer userId = tokens.get(colon >= 0 ? pair.substring(0, colon) : pair);
        return userId == null ? null : users.get(userId);
    }

    private User findUser(String usernameOrEmail) {
        if (usernameOrEmail == null) {
            return null;
        }
        for (User user : users.values()) {
            if (usernameOrEmail.equalsIgnoreCase(user.username) || usernameOrEmail.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Object> profile(User user) {
        int completed = 0, notStarted = 0, inProgress = 0, failed = 0;
        for (int courseId : user.enrolments.keySet()) {
            switch (courseStatus(user, courseId)) {
                case "completed": completed++; break;
                case "failed": failed++; break;
                case "incomplete": inProgress++; break;
                default: notStarted++; break;
            }
        }
        return obj("id", user.id, "name", user.name, "surname", user.surname, "name_formatted", fullName(user),
                "email", user.email, "courseProgress", obj("completed", completed, "not_started", notStarted,
                        "in_progress", inProgress, "failed", failed),
                "system_time", (int) now(), "permissions", user.permissions,
                "terms", termsText != null, "terms_accepted", user.termsAccepted,
                "gamification", gamification.get(user.id));
    }

    private MockResponse alvoNix(String arg) {
        Matcher m = ALVO_NIX.matcher(arg == null ? "" : arg);
        if (!m.matches()) {
            return error(400, "invalid_request_error", "Bad query");
        }
        String term = m.group(1);
        int limit = Integer.parseInt(m.group(2));
        int afterId = m.group(3) == null ? Integer.MIN_VALUE : Integer.parseInt(m.group(3));
        // Listed by surname (the app heads each run of rows with its surname's first letter); a next
        // page starts after the user afterId names, the last of the page shown.
        List<User> ordered = new ArrayList<>(users.values());
        ordered.sort(java.util.Comparator.comparing((User u) -> String.valueOf(u.surname).toLowerCase(Locale.ROOT))
                .thenComparing(u -> String.valueOf(u.name).toLowerCase(Locale.ROOT)).thenComparingInt(u -> u.id));
        boolean started = m.group(3) == null;
        List<Object> found = new ArrayList<>();
        for (User user : ordered) {
            if (found.size() >= limit) {
                break;
            }
            if (!started) {
                started = user.id == afterId;
                continue;
            }
            if ((matches(term, fullName(user)) || matches(term, user.username)
                    || matches(term, user.email))) {
                found.add(obj("id", user.id, "name", user.name, "surname", user.surname,
                        "name_formatted", fullName(user)));
            }
        }
        return ok(obj("domain_users", found));
    }

    private List<Object> statistics() {
        int assigned = 0, completions = 0, inProgress = 0;
        for (User user : users.values()) {
            for (int courseId : user.enrolments.keySet()) {
                assigned++;
                String status = courseStatus(user, courseId);
                if (status.equals("completed")) {
                    completions++;
                } else if (status.equals("incomplete")) {
                    inProgress++;
                }
            }
        }
        // Today's and this week's counts come from the events: sign-ins, completions and the
        // users with any event.
        long dayStart = now() - now() % 86400;
        long weekStart = dayStart - 6 * 86400L;
        int[] logins = new int[2], finished = new int[2];
        List<Set<Object>> active = new ArrayList<>();
        active.add(new HashSet<>());
        active.add(new HashSet<>());
        for (Map<String, Object> event : events) {
            long at = (Long) event.get("timestamp");
            for (int i = 0; i < 2; i++) {
                if (at >= (i == 0 ? dayStart : weekStart)) {
                    active.get(i).add(event.get("user_id"));
                    logins[i] += event.get("event_type").equals("ef_event_user_login_user") ? 1 : 0;
                    finished[i] += event.get("event_type").equals("ef_event_course_completion") ? 1 : 0;
                }
            }
        }
        List<Object> list = new ArrayList<>();
        list.add(statistic("active_users", users.size(), "number"));
        list.add(statistic("active_courses", courses.size(), "number"));
        list.add(statistic("assigned_courses", assigned, "number"));
        list.add(statistic("course_completions", completions, "number"));
        list.add(statistic("in_progress", inProgress, "number"));
        list.add(statistic("training_time", 0, "time_interval_seconds"));
        list.add(statistic("logins_today", logins[0], "number"));
        list.add(statistic("users_with_activity_today", active.get(0).size(), "number"));
        list.add(statistic("course_completions_today", finished[0], "number"));
        list.add(statistic("logins_this_week", logins[1], "number"));
        list.add(statistic("users_with_activity_this_week", active.get(1).size(), "number"));
        list.add(statistic("course_completions_this_week", finished[1], "number"));
        return list;
    }

    private Map<String, Object> statistic(String name, int value, String type) {
        return obj("name", name, "value", (double) value, "type", type);
    }

    // ---- Messages ------------------------------------------------------------------------------

    private List<Map<String, Object>> folder(int userId, boolean sentFolder) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message message : messages.values()) {
            if (sentFolder ? message.from == userId && !message.senderDeleted
                    : message.to.contains(userId) && !message.deletedBy.contains(userId)) {
                list.add(messageJson(message, userId, sentFolder));
            }
        }
        java.util.Collections.reverse(list);
        return list;
    }

    private Map<String, Object> messagesJson(List<Map<String, Object>> list) {
        return obj("messages", list, "total", list.size());
    }

    private Map<String, Object> messageJson(Message message, int viewerId, boolean sentFolder) {
        List<Object> names = new ArrayList<>();
        for (int to : message.to) {
            names.add(fullName(users.get(to)));
        }
        return obj("id", message.id, "title", message.title, "body", message.body,
                "body_simplified", message.body == null ? null : message.body.replaceAll("<[^>]*>", ""),
                "viewed", sentFolder || message.readBy.contains(viewerId), "timestamp", message.timestamp,
                "timestamp_formatted", formatted(message.timestamp), "sender", sender(users.get(message.from)),
                "recipients", obj("users", names),
                "attachment", attachment(message.attachmentId),
                "folder", sentFolder ? "sent" : "inbox");
    }

    private MockResponse message(User user, int id, Boolean viewed) {
        Message message = messages.get(id);
        if (message == null) {
            return error(404, "invalid_request_error", "No such message");
        }
        boolean inbox = message.to.contains(user.id) && !message.deletedBy.contains(user.id);
        boolean sentBox = message.from == user.id && !message.senderDeleted;
        if (!inbox && !sentBox) {
            return error(404, "invalid_request_error", "No such message");
        }
        if (viewed != null && inbox) {
            if (viewed) {
                message.readBy.add(user.id);
            } else {
                message.readBy.remove(user.id);
            }
        }
        return ok(messageJson(message, user.id, !inbox));
    }

    private MockResponse deleteMessage(User user, int id) {
        Message message = messages.get(id);
        if (message != null && message.to.contains(user.id) && !message.deletedBy.contains(user.id)) {
            message.deletedBy.add(user.id);
        } else if (message != null && message.from == user.id && !message.senderDeleted) {
            message.senderDeleted = true;
        } else {
            return error(404, "invalid_request_error", "No such message");
        }
        return ok(obj("success", true));
    }

    private MockResponse postMessage(User user, Map<String, Object> sent) {
        Map<String, Object> to = asMap(sent.get("recipients"));
        Set<Integer> recipients = new LinkedHashSet<>();
        if (to != null) {
            for (int id : ids(to.get("user_ids"))) {
                if (users.containsKey(id)) {
                    recipients.add(id);
                }
            }
            for (int groupId : ids(to.get("group_ids"))) {
                for (int member : groupMembers.getOrDefault(groupId, new LinkedHashSet<>())) {
                    if (member != user.id) {
                        recipients.add(member);
                    }
                }
            }
            List<Integer> instructorCourses = ids(to.get("instructor_course_ids"));
            List<Integer> memberCourses = ids(to.get("members_course_ids"));
            for (User other : users.values()) {
                for (Map.Entry<Integer, String> enrolment : other.enrolments.entrySet()) {
                    if (memberCourses.contains(enrolment.getKey()) || (instructorCourses.contains(enrolment.getKey())
                            && "instructor".equals(enrolment.getValue()))) {
                        recipients.add(other.id);
                    }
                }
                if (Boolean.TRUE.equals(to.get("all_users")) && other.id != user.id) {
                    recipients.add(other.id);
                }
            }
        }
        if (recipients.isEmpty()) {
            return error(400, "invalid_request_error", "No recipients");
        }
        Message message = new Message();
        message.id = nextId++;
        message.from = user.id;
        message.to.addAll(recipients);
        message.title = str(sent.get("title"));
        message.body = str(sent.get("body"));
        message.attachmentId = integerOrNull(sent.get("attachment_id"));
        message.replyId = integerOrNull(sent.get("reply_id"));
        message.timestamp = now();
        messages.put(message.id, message);
        return ok(obj("success", true, "message", messageJson(message, user.id, true)));
    }

    private Map<String, Object> recipients(User user, String term, boolean audience) {
        List<Object> foundUsers = new ArrayList<>();
        List<Object> foundCourses = new ArrayList<>();
        List<Object> foundBranches = new ArrayList<>();
        List<Object> foundGroups = new ArrayList<>();
        for (User other : users.values()) {
            if (other.id != user.id && (matches(term, fullName(other)) || matches(term, other.username))) {
                foundUsers.add(obj("id", other.id, "name", fullName(other), "name_formatted", fullName(other),
                        "first_name", other.name, "last_name", other.surname, "user_name", other.username,
                        "type", "user", "avatar", url() + "avatars/user-" + other.id + ".png"));
            }
        }
        for (Map<String, Object> branch : branches) {
            if (!audience && matches(term, (String) branch.get("name"))) {
                foundBranches.add(obj("id", branch.get("id"), "name", branch.get("name"),
                        "name_formatted", branch.get("name"), "type", "branch"));
            }
        }
        for (int courseId : user.enrolments.keySet()) {
            String name = (String) courses.get(courseId).get("name");
            if (matches(term, name)) {
                foundCourses.add(obj("id", courseId, "name", name, "name_formatted", name, "type", "course",
                        "avatar", url() + "avatars/" + courseId + ".png"));
            }
        }
        for (Map.Entry<Integer, String> group : groups.entrySet()) {
            if (audience && groupMembers.get(group.getKey()).contains(user.id) && matches(term, group.getValue())) {
                foundGroups.add(obj("id", group.getKey(), "name", group.getValue(), "name_formatted", group.getValue(),
                        "type", "group"));
            }
        }
        return obj("users", foundUsers, "courses", foundCourses, "groups", foundGroups,
                "branches", foundBranches,
                "all_users", Boolean.TRUE.equals(user.permissions.get("message_send_all")),
                "system_admins", Boolean.TRUE.equals(user.permissions.get("message_send_admin")));
    }

    // ---- Courses and units ---------------------------------------------------------------------

    private boolean enrolled(User user, int courseId) {
        return user.enrolments.containsKey(courseId) && courses.containsKey(courseId);
    }

    private String unitStatus(User user, int unitId) {
        Map<String, Object> p = progress.get(user.id + ":" + unitId);
        if (p == null) {
            return "not_attempted";
        }
        Object status = p.get("status");
        return status == null ? "incomplete" : (String) status;
    }

    private String courseStatus(User user, int courseId) {
        List<Integer> list = courseUnits.getOrDefault(courseId, new ArrayList<>());
        int done = 0;
        boolean started = false, failed = false;
        for (int unitId : list) {
            String status = unitStatus(user, unitId);
            if (status.equals("completed")) {
                done++;
            }
            failed |= status.equals("failed");
            started |= !status.equals("not_attempted");
        }
        if (!list.isEmpty() && done == list.size()) {
            return "completed";
        }
        return failed ? "failed" : started ? "incomplete" : "not_attempted";
    }

    private Map<String, Object> courseJson(User user, int courseId, boolean withUnits) {
        Map<String, Object> course = new LinkedHashMap<>(courses.get(courseId));
        List<Integer> list = courseUnits.get(courseId);
        int done = 0;
        List<Object> unitList = new ArrayList<>();
        for (int unitId : list) {
            if (unitStatus(user, unitId).equals("completed")) {
                done++;
            }
            unitList.add(unitJson(user, unitId));
        }
        course.put("completion_status", courseStatus(user, courseId));
        course.put("completion_percentage", list.isEmpty() ? 0 : done * 100 / list.size());
        course.put("files_count", files.getOrDefault(courseId, new ArrayList<>()).size());
        course.put("last_unit_viewed", lastViewed.get(user.id + ":" + courseId));
        // The course's images, as the portal names them (the stand-in serves none of them).
        course.put("rules", rules.get(courseId));
        course.put("avatar", url() + "avatars/" + courseId + ".png");
        course.put("big_avatar", url() + "avatars/" + courseId + "-big.png");
        course.put("bigger_avatar", url() + "avatars/" + courseId + "-bigger.png");
        if (withUnits) {
            course.put("units", unitList);
        }
        return course;
    }

    private Map<String, Object> unitJson(User user, int unitId) {
        Map<String, Object> unit = new LinkedHashMap<>(units.get(unitId));
        Map<String, Object> p = progress.get(user.id + ":" + unitId);
        unit.put("completion_status", unitStatus(user, unitId));
        if (p != null) {
            unit.put("completion_score", p.get("score"));
            unit.put("completion_timestamp", p.get("timestamp"));
            unit.put("completion_date", p.get("date"));
            unit.put("attempts_so_far", p.get("attempts"));
            if (p.get("reply_type") != null) {
                // the reply sent (submitunits), as the unit's assignment carries it: its text base64, the form the
                // reply's editor decodes (AssignmentSheetAction 14)
                Integer attachmentId = integerOrNull(p.get("attachment_id"));
                String reply = (String) p.get("reply");
                unit.put("assignment", obj("reply", obj("type", p.get("reply_type"), "text", reply == null ? null
                        : Base64.getEncoder().encodeToString(reply.getBytes(StandardCharsets.UTF_8)),
                        "attachment", attachmentId == null ? null : obj("id", attachmentId, "title", uploads.get(attachmentId)))));
            }
        }
        List<Question> held = questions.get(unitId);
        if (held != null) {
            Map<Integer, Object> given = p == null ? null : asIntMap(p.get("answers"));
            List<Object> list = new ArrayList<>();
            for (Question q : held) {
                // the question's text goes base64, as a page unit's "data" does: the question pages decode it
                Map<String, Object> question = obj("id", q.id, "text", Base64.getEncoder().encodeToString(q.text.getBytes(StandardCharsets.UTF_8)), "text_simplified", q.text,
                        "type", q.type, "weight", q.weight, "answers", new LinkedHashMap<>(q.answers));
                if (q.options != null) {
                    question.put("options", new LinkedHashMap<>(q.options));
                }
                if (childQuestions.containsKey(q.id)) {
                    // each statement with its rating given, which the report marks selected
                    List<Object> children = new ArrayList<>();
                    for (Object statement : childQuestions.get(q.id)) {
                        Map<String, Object> child = asMap(statement);
                        children.add(given == null || !given.containsKey(child.get("id")) ? child
                                : obj("id", child.get("id"), "type", child.get("type"), "text", child.get("text"),
                                "answers", child.get("answers"), "user_answers", given.get(child.get("id"))));
                    }
                    question.put("child_questions", children);
                }
                if (given != null && given.containsKey(q.id)) {
                    question.put("user_answers", given.get(q.id));
                }
                // from the first take on: the app grades the test itself (AnswerValidator reads each question's
                // correct_answers) and sends the score and status it finds, which this grading must match
                question.put("correct_answers", new LinkedHashMap<>(q.correct));
                list.add(question);
            }
            unit.put("questions_plaintext", list);
            // and in "questions", where the portal sends them in its cipher (a contract the tree lacks, so
            // here in the clear): a test or survey without it is not taken (UnitUtils.isNotGradable)
            unit.put("questions", json.toJson(list));
        } else {
            // a unit without questions still carries the (empty) list
            unit.put("questions_plaintext", new ArrayList<>());
        }
        List<Object> sessions = new ArrayList<>();
        for (IltSession session : iltSessions.values()) {
            if (session.unitId == unitId) {
                Long at = session.registered.get(user.id);
                sessions.add(obj("id", session.eventId, "name", session.name, "start_timestamp", session.startTimestamp,
                        "capacity", session.capacity, "registered_users", session.registered.size(),
                        "registration", obj("registered", at != null, "registered_timestamp", at),
                        // its one meeting (the row the app shows), which carries the unit_id that a registration sends back
                        "sessions", List.of(obj("id", session.eventId, "unit_id", session.unitId, "name", session.name,
                                "start_timestamp", session.startTimestamp, "capacity", session.capacity,
                                "registered_users", session.registered.size(), "webinar_url", session.webinarUrl))));
            }
        }
        if (!sessions.isEmpty()) {
            unit.put("ilt", obj("multisessions", sessions));
        }
        return unit;
    }

    private MockResponse submitUnits(User user, Map<String, Object> sent) {
        Map<String, Object> results = new LinkedHashMap<>();
        for (Object item : list(sent.get("units"))) {
            Map<String, Object> update = asMap(item);
            Map<String, Object> recorded = new LinkedHashMap<>(update);
            recorded.put("user_id", user.id);
            submissions.add(recorded);
            int unitId = integer(update.get("id"));
            Integer courseId = unitCourse.get(unitId);
            if (courseId == null || !enrolled(user, courseId)) {
                results.put(String.valueOf(unitId), obj("success", false, "message", "No such unit"));
                continue;
            }
            String before = courseStatus(user, courseId);
            Map<String, Object> p = progress.computeIfAbsent(user.id + ":" + unitId, k -> new LinkedHashMap<>());
            int attempts = p.get("attempts") == null ? 1 : (Integer) p.get("attempts") + 1;
            String status;
            Object score = update.get("score");
            List<Question> held = questions.get(unitId);
            if (held != null && !held.isEmpty()) {
                Map<Integer, Object> given = new LinkedHashMap<>();
                for (Object q : list(update.get("questions"))) {
                    Map<String, Object> answered = asMap(q);
                    given.put(integer(answered.get("id")), flat(answered.get("answers")));
                    // a scale's ratings, by statement
                    for (Object child : list(answered.get("child_answers"))) {
                        given.put(integer(asMap(child).get("id")), asMap(child).get("answers"));
                    }
                }
                int total = 0, right = 0;
                boolean graded = false;
                for (Question q : held) {
                    total += q.weight;
                    graded |= !q.correct.isEmpty();
                    if (sameAnswers(q, given.get(q.id))) {
                        right += q.weight;
                    }
                }
                p.put("answers", given);
                if (graded) {
                    float percent = total == 0 ? 0f : right * 100f / total;
                    Object threshold = units.get(unitId).get("completion_threshold");
                    score = percent;
                    // as the app reads the pass mark: a unit without one asks for 100
                    status = percent >= (threshold == null ? 100f : ((Number) threshold).floatValue()) ? "completed" : "failed";
                } else {
                    status = "completed";
                }
            } else if (update.get("reply_type") != null) {
                p.put("reply", update.get("reply"));
                p.put("reply_type", update.get("reply_type"));
                p.put("attachment_id", update.get("attachment_id"));
                status = "pending";
            } else {
                // a SCORM or craft unit's progress with no result yet goes as "unknown": the unit stays incomplete
                status = "failed".equals(update.get("status")) || "completed".equals(update.get("status")) ? (String) update.get("status") : "incomplete";
            }
            long at = now();
            p.put("status", status);
            p.put("score", score);
            p.put("timestamp", at);
            p.put("date", formatted(at));
            p.put("attempts", attempts);
            courseCompletion(user, courseId, before, at);
            results.put(String.valueOf(unitId), obj("success", true, "unit_status", status, "score", score,
                    "completion_date", formatted(at), "completion_timestamp", at, "attempts_so_far", attempts));
        }
        return ok(results);
    }

    /** The course's completion event, once a unit's result has completed a course that was not completed before. */
    private void courseCompletion(User user, int courseId, String before, long at) {
        if (!before.equals("completed") && courseStatus(user, courseId).equals("completed")) {
            events.add(obj("event_id", nextId++, "user_id", user.id, "user_id_from", user.id,
                    "user_name_from", fullName(user), "event_type", "ef_event_course_completion",
                    "timestamp", at, "message", fullName(user) + " completed " + courses.get(courseId).get("name"),
                    "arguments", obj("course_id", courseId, "course_name", courses.get(courseId).get("name"))));
        }
    }

    /** Flattens a submitted answers object (flat, or keyed by position for ordered answers). */
    private boolean sameAnswers(Question q, Object given) {
        Map<String, Object> answers = asMap(given);
        if (answers == null) {
            return false;
        }
        if (q.correct.isEmpty()) {
            // as the app's check takes them: a free text without rules counts right once answered, a scale always
            return "LikertScale".equals(q.type) || q.type.endsWith("FreeText") && !answers.isEmpty();
        }
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, Object> entry : answers.entrySet()) {
            if (entry.getValue() instanceof Map) {
                for (Map.Entry<String, Object> inner : asMap(entry.getValue()).entrySet()) {
                    pairs.add(inner.getKey() + "=" + answerValue(inner.getValue()));
                }
            } else {
                pairs.add(entry.getKey() + "=" + answerValue(entry.getValue()));
            }
        }
        List<String> correct = new ArrayList<>();
        for (Map.Entry<String, String> entry : q.correct.entrySet()) {
            correct.add(entry.getKey() + "=" + entry.getValue());
        }
        if ("Order".equals(q.type)) {
            return pairs.equals(correct);
        }
        if ("DragAndDrop".equals(q.type)) {
            return pairs.size() == correct.size() && inTwos(pairs).equals(inTwos(correct));
        }
        return new HashSet<>(pairs).equals(new HashSet<>(correct));
    }

    /** A pairing's answers go in twos, each even answer before the odd one matched with it: the pairs made. */
    private static Set<String> inTwos(List<String> answers) {
        Set<String> twos = new HashSet<>();
        for (int i = 0; i + 1 < answers.size(); i += 2) {
            twos.add(answers.get(i) + " & " + answers.get(i + 1));
        }
        return twos;
    }

    /** Answers as the report reads them (user_answers): an ordering's or a pairing's {"0":{"1":"Plan"},...} goes flat, {"1":"Plan",...}. */
    private static Object flat(Object answers) {
        Map<String, Object> map = asMap(answers);
        if (map == null) {
            return answers;
        }
        Map<String, Object> flat = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof Map) {
                flat.putAll(asMap(entry.getValue()));
            } else {
                flat.put(entry.getKey(), entry.getValue());
            }
        }
        return flat;
    }

    private static String answerValue(Object value) {
        if (value instanceof Map) {
            return String.valueOf(((Map<?, ?>) value).get("value"));
        }
        return String.valueOf(value);
    }

    private MockResponse unitsViewed(User user, List<Object> updates) {
        List<Object> results = new ArrayList<>();
        for (Object item : updates) {
            Map<String, Object> update = asMap(item);
            int courseId = integer(update.get("course_id"));
            int unitId = integer(update.get("unit_id"));
            if (!enrolled(user, courseId) || !courseUnits.get(courseId).contains(unitId)) {
                results.add(obj("success", false, "course_id", courseId, "error_type", "invalid_request_error"));
                continue;
            }
            String before = courseStatus(user, courseId);
            Map<String, Object> p = progress.computeIfAbsent(user.id + ":" + unitId, k -> new LinkedHashMap<>());
            p.put("viewed", ((Number) update.get("viewed_timestamp")).longValue());
            // A unit that sends no result of its own (a page, web page, document, video, audio: the app reports only that it
            // was viewed) counts as completed once viewed, unless it is not open yet; tests, surveys, SCORM, craft and
            // assignments count by what submitunits sends, sessions by their instructor.
            Map<String, Object> availability = asMap(units.get(unitId).get("delay_availability"));
            if (!RESULT_TYPES.contains(units.get(unitId).get("type")) && !"completed".equals(p.get("status"))
                    && (availability == null || !Boolean.FALSE.equals(availability.get("available")))) {
                long at = now();
                p.put("status", "completed");
                p.put("timestamp", at);
                p.put("date", formatted(at));
                courseCompletion(user, courseId, before, at);
            }
            lastViewed.put(user.id + ":" + courseId, unitId);
            results.add(obj("success", true, "course_id", courseId, "last_unit_viewed", unitId));
        }
        return ok(results);
    }

    private MockResponse iltRegistrations(User user, List<Object> actions) {
        List<Object> results = new ArrayList<>();
        for (Object item : actions) {
            Map<String, Object> action = asMap(item);
            String kind = str(action.get("action"));
            Integer eventId = integerOrNull(action.get("event_id"));
            Integer unitId = integerOrNull(action.get("unit_id"));
            IltSession session = eventId == null ? null : iltSessions.get(eventId);
            String errorType = null;
            if (session == null || (unitId != null && session.unitId != unitId)
                    || !("register".equals(kind) || "unregister".equals(kind))) {
                errorType = "invalid_action";
            } else if ("register".equals(kind)) {
                if (!session.registered.containsKey(user.id)) {
                    if (session.capacity > 0 && session.registered.size() >= session.capacity) {
                        errorType = "session_full";
                    } else {
                        session.registered.put(user.id, now());
                    }
                }
            } else if (session.registered.remove(user.id) == null) {
                errorType = "user_not_in_session";
            }
            Long at = session == null ? null : session.registered.get(user.id);
            results.add(obj("success", errorType == null, "action", kind, "event_id", eventId, "unit_id", unitId,
                    "error", errorType == null ? null : obj("type", errorType, "message", errorType),
                    "registration", obj("registered", at != null, "registered_timestamp", at)));
        }
        return ok(results);
    }

    // ---- Discussions ---------------------------------------------------------------------------

    private void fillDiscussion(Discussion discussion, Map<String, Object> sent) {
        discussion.title = str(sent.get("title"));
        discussion.description = str(sent.get("description"));
        discussion.visibility = sent.get("visibility_options") == null ? "public" : str(sent.get("visibility_options"));
        Map<String, Object> audience = asMap(sent.get("audience_options"));
        discussion.courseId = audience == null ? null : integerOrNull(audience.get("course_id"));
        discussion.groupId = audience == null ? null : integerOrNull(audience.get("group_id"));
        discussion.attachmentId = integerOrNull(sent.get("attachment_id"));
    }

    private boolean visible(Discussion discussion, User user) {
        if (discussion.author == user.id || "public".equals(discussion.visibility)) {
            return true;
        }
        return (discussion.courseId != null && user.enrolments.containsKey(discussion.courseId))
                || (discussion.groupId != null && groupMembers.getOrDefault(discussion.groupId, new LinkedHashSet<>()).contains(user.id));
    }

    private int newReply(int discussionId, int authorId, Integer parentId, String text, Integer attachmentId) {
        Reply reply = new Reply();
        reply.id = nextId++;
        reply.discussionId = discussionId;
        reply.author = authorId;
        reply.parentId = parentId;
        reply.text = text;
        reply.attachmentId = attachmentId;
        reply.timestamp = now();
        replies.put(reply.id, reply);
        return reply.id;
    }

    private Map<String, Object> discussionJson(Discussion discussion, int viewerId, boolean withReplies) {
        List<Object> list = new ArrayList<>();
        Reply last = null;
        // total_replies counts the replies to the topic itself, each with the replies under it, as the
        // topic's screen counts its replies (one a thread); the list of topics shows it.
        int threads = 0;
        for (Reply reply : replies.values()) {
            if (reply.discussionId != discussion.id) {
                continue;
            }
            last = reply;
            threads += reply.parentId == null || reply.parentId == 0 ? 1 : 0;
            int votes = 0;
            for (int vote : reply.votes.values()) {
                votes += vote;
            }
            list.add(obj("id", reply.id, "body", reply.text,
                    "body_simplified", reply.text == null ? null : reply.text.replaceAll("<[^>]*>", ""),
                    "sender", sender(users.get(reply.author)), "parent_id", reply.parentId,
                    "timestamp", reply.timestamp, "timestamp_formatted", formatted(reply.timestamp),
                    "can_be_modified_before_timestamp", reply.author == viewerId ? reply.timestamp + editWindowSeconds : null,
                    "attachment", attachment(reply.attachmentId),
                    "votes_count", votes, "voted", reply.votes.containsKey(viewerId)));
        }
        Map<String, Object> audience = null;
        if (discussion.courseId != null && courses.containsKey(discussion.courseId)) {
            String name = (String) courses.get(discussion.courseId).get("name");
            List<Object> audienceCourses = new ArrayList<>();
            audienceCourses.add(obj("id", discussion.courseId, "name", name, "name_formatted", name, "type", "course",
                    "avatar", url() + "avatars/" + discussion.courseId + ".png"));
            audience = obj("courses", audienceCourses, "groups", new ArrayList<>());
        } else if (discussion.groupId != null && groups.containsKey(discussion.groupId)) {
            String name = groups.get(discussion.groupId);
            List<Object> audienceGroups = new ArrayList<>();
            audienceGroups.add(obj("id", discussion.groupId, "name", name, "name_formatted", name, "type", "group"));
            audience = obj("courses", new ArrayList<>(), "groups", audienceGroups);
        }
        return obj("id", discussion.id, "title", discussion.title, "body", discussion.description,
                "body_simplified", discussion.description == null ? null : discussion.description.replaceAll("<[^>]*>", ""),
                "timestamp", discussion.timestamp, "timestamp_formatted", formatted(discussion.timestamp),
                // A topic with no reply yet was last active when it was started.
                "last_reply_timestamp", last == null ? discussion.timestamp : last.timestamp,
                "last_reply_timestamp_formatted", formatted(last == null ? discussion.timestamp : last.timestamp),
                "last_reply_from_formatted", last == null ? null : fullName(users.get(last.author)),
                "sender", sender(users.get(discussion.author)),
                "attachment", attachment(discussion.attachmentId),
                "audience_options", audience, "visibility_options", discussion.visibility,
                "total_replies", threads, "replies", withReplies ? list : null,
                "can_be_modified_before_timestamp",
                discussion.author == viewerId ? discussion.timestamp + editWindowSeconds : null);
    }

    // ---- Helpers -------------------------------------------------------------------------------

    private Map<String, Object> sender(User user) {
        if (user == null) {
            return null;
        }
        return obj("id", user.id, "name_formatted", fullName(user), "first_name", user.name, "last_name", user.surname);
    }

    private static String fullName(User user) {
        return user == null ? null : user.name + " " + user.surname;
    }

    private MockResponse ok(Object body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(json.toJson(body));
    }

    private MockResponse error(int code, String type, String message) {
        return error(code, obj("type", type, "message", message));
    }

    private MockResponse error(int code, Map<String, Object> error) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(json.toJson(obj("error", error)));
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A path segment of comma-separated key:value pairs. */
    private static Map<String, String> pairs(String segment) {
        Map<String, String> map = new LinkedHashMap<>();
        if (segment != null) {
            for (String pair : segment.split(",")) {
                int colon = pair.indexOf(':');
                if (colon > 0) {
                    map.put(pair.substring(0, colon), pair.substring(colon + 1));
                }
            }
        }
        return map;
    }

    /** The value of a one-pair segment, which may itself hold commas or colons. */
    private static String after(String segment, String prefix) {
        return segment != null && segment.startsWith(prefix) ? segment.substring(prefix.length()) : "";
    }

    private static boolean matches(String term, String value) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(term.trim().toLowerCase(Locale.ROOT));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String body) {
        Object parsed = parse(body);
        return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
    }

    private Object parse(String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            return json.fromJson(body);
        } catch (IOException e) {
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Object> asIntMap(Object value) {
        return value instanceof Map ? (Map<Integer, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static List<Integer> ids(Object value) {
        List<Integer> ids = new ArrayList<>();
        if (value instanceof String) {
            for (String part : ((String) value).split("[,\\s]+")) {
                if (!part.isEmpty()) {
                    ids.add(Integer.parseInt(part));
                }
            }
        }
        return ids;
    }

    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static int integer(Object value) {
        Integer number = integerOrNull(value);
        if (number == null) {
            throw new IllegalArgumentException("Missing number");
        }
        return number;
    }

    private static Integer integerOrNull(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String && !((String) value).isEmpty()) {
            return Integer.parseInt((String) value);
        }
        return null;
    }

    // ---- The app's version -----------------------------------------------------------------------

    private Long minimumVersionCode = Long.getLong("portal.minimumVersionCode");

    /**
     * API requests from an app whose version code (the last number of its User-Agent, "... - name -
     * code") is below this are refused as client_too_old; null lets every version in. The system
     * property portal.minimumVersionCode gives it at the start.
     */
    public synchronized void setMinimumVersionCode(Long code) {
        minimumVersionCode = code;
    }

    /** Signs the user out on the server: every token handed to the user is refused from now on. */
    public synchronized void revokeSessions(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    // ---- Single sign-on -------------------------------------------------------------------------

    private boolean ssoEnabled;
    private final Set<String> ssoDomains = new HashSet<>();
    /** The domain that the domainMap lookup last answered: the one the app is signing in to. */
    private String mappedDomain;

    /** The domain signs in by SAML: domaininfo names the sign-on page below (integration type 2, SAML20). */
    public synchronized void enableSso() {
        ssoEnabled = true;
    }

    /** A mapped domain (mapDomain) that signs in by SAML, as enableSso() makes the portal's own domain. */
    public synchronized void enableSso(String mappedDomain) {
        ssoDomains.add(mappedDomain);
    }

    private Map<String, Object> sso() {
        return ssoEnabled || ssoDomains.contains(mappedDomain)
                ? obj("disable_normal_login", false, "integration_type", 2, "integration_url", url() + "sso/login")
                : obj("disable_normal_login", false, "integration_type", 0);
    }

    /**
     * The domain's sign-on page: GET gives its form; the form's POST sends the browser on, as an
     * identity provider does, to .../sso/done/TOKEN/username/USERNAME (the token signs the app in)
     * or, for a wrong username or password, to .../sso/done?error=sso_wrong_userpass.
     */
    private MockResponse ssoPage(String method, String body) {
        if (!method.equals("POST")) {
            return new MockResponse().setHeader("Content-Type", "text/html").setBody("<form method=\"post\" action=\"/sso/login\">"
                    + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form>");
        }
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        User user = findUser(form.get("username"));
        String done = url() + "sso/done";
        if (user == null || !user.password.equals(form.get("password"))) {
            return new MockResponse().setResponseCode(302).setHeader("Location", done + "?error=sso_wrong_userpass");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return new MockResponse().setResponseCode(302).setHeader("Location", done + "/" + token + "/username/" + user.username);
    }

    private boolean clientTooOld(RecordedRequest request) {
        if (minimumVersionCode == null) {
            return false;
        }
        Matcher code = Pattern.compile("(\\d+)\\s*$").matcher(String.valueOf(request.getHeader("User-Agent")));
        return !code.find() || Long.parseLong(code.group(1)) < minimumVersionCode;
    }

    // ---- The reporting library's server ---------------------------------------------------------

    private final Map<String, List<Map<String, Object>>> reported = new LinkedHashMap<>();

    /** While set, the server drops each connection unanswered, as an unreachable network does. */
    public volatile boolean offline;

    /** What the app's reporting library sent to an endpoint ("bugs", "crashes", "crashes/anr"): the JSON bodies, in order. */
    public synchronized List<Map<String, Object>> reported(String endpoint) {
        return new ArrayList<>(reported.getOrDefault(endpoint, new ArrayList<>()));
    }

    /** Stands in for the reporting library's server, which the app reaches through the setting reporting.url. */
    private MockResponse reporting(String method, List<String> path, String body) {
        String endpoint = String.join("/", path.subList(1, path.size()));
        if (method.equals("POST") && List.of("bugs", "crashes", "crashes/anr").contains(endpoint)) {
            List<Map<String, Object>> list = reported.computeIfAbsent(endpoint, key -> new ArrayList<>());
            list.add(map(body));
            return ok(obj("id", endpoint + "-" + list.size()));
        }
        return error(404, "invalid_request_error", "Not found");
    }

    // ---- Sessions' join links, sent replies' files, step-up by time ---------------------------------

    private final Map<Integer, String> uploads = new LinkedHashMap<>();

    /** A sent file as a post or message carries it, the form the app reads (AttachmentJson): id, title (its name) and url. */
    private Map<String, Object> attachment(Integer id) {
        return id == null ? null : uploads.containsKey(id) ? obj("id", id, "title", uploads.get(id), "url", attachmentUrl(id)) : obj("id", id);
    }

    /** Where an uploaded file is served: files/uploads/ID/NAME. */
    private String attachmentUrl(int id) {
        String name = uploads.get(id);
        return HttpUrl.get(url()).newBuilder().addPathSegments("files/uploads/" + id)
                .addPathSegment(name == null || name.isEmpty() ? "file" : name).build().toString();
    }

    /** The bytes of a multipart upload's "file" part (empty when it has none). */
    private static byte[] uploadedFile(String contentType, byte[] raw) {
        try (MultipartReader reader = new MultipartReader(ResponseBody.create(raw, contentType == null ? null : MediaType.parse(contentType)))) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition != null && disposition.contains("name=\"file\"")) {
                    return part.body().readByteArray();
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // not multipart: no file
        }
        return new byte[0];
    }

    /**
     * The user's requests are refused with a two-factor challenge (as requireStepUp) once this many
     * seconds have passed since the user's code was last verified.
     */
    public synchronized void requireStepUpAfter(int userId, long seconds) {
        users.get(userId).stepUpAfterSeconds = seconds;
    }

    /** The address where a session is joined (its webinar_url). */
    public synchronized void setWebinarUrl(int eventId, String url) {
        iltSessions.get(eventId).webinarUrl = url;
    }

    // ---- Units' files ----------------------------------------------------------------------------

    private final Map<String, byte[]> served = new LinkedHashMap<>();

    /** How long a served file's body is held back, as on a slow network (0: sent at once). */
    public volatile long fileDelayMs;

    /** Serves a file (a unit's document or package) at the path given, e.g. "/files/105/handbook.pdf". */
    public synchronized void serve(String path, byte[] body) {
        served.put(path, body);
    }

    // ---- A Likert scale question's parts ---------------------------------------------------------

    private final Map<Integer, List<Object>> childQuestions = new LinkedHashMap<>();

    /** A statement of a Likert scale question (its child_questions), with the scale's answers; its text goes base64 as the question's. */
    public synchronized void addChildQuestion(int questionId, int childId, String text, Map<String, String> answers) {
        childQuestions.computeIfAbsent(questionId, k -> new ArrayList<>()).add(obj("id", childId, "type", "LikertScale",
                "text", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)), "answers", new LinkedHashMap<>(answers)));
    }

    // ---- Points and badges ----------------------------------------------------------------------

    private final Map<Integer, Map<String, Object>> gamification = new LinkedHashMap<>();

    /** Gives the user's profile points, a level and badges (each a name and its criteria, in pairs). */
    public synchronized void setGamification(int userId, int points, int level, String... badgeNamesAndCriteria) {
        List<Object> badges = new ArrayList<>();
        for (int i = 0; i < badgeNamesAndCriteria.length; i += 2) {
            badges.add(obj("badge_name", badgeNamesAndCriteria[i], "badge_criteria", badgeNamesAndCriteria[i + 1],
                    "issued_on", formatted(now()), "issued_on_timestamp", String.valueOf(now())));
        }
        gamification.put(userId, obj("points", points, "level", level, "badges_count", badges.size(), "badges", badges));
    }

    // ---- Tests' earlier attempts ----------------------------------------------------------------

    /** An attempt the user made at a unit before, as submitunits records one: its status, score and the answers given by question id (a scale's ratings by statement id), flat, as the report reads them. */
    public synchronized void addAttempt(int userId, int unitId, String status, float score, Map<Integer, Object> answers) {
        long at = now();
        progress.put(userId + ":" + unitId, obj("status", status, "score", score, "timestamp", at, "date", formatted(at),
                "attempts", 1, "answers", new LinkedHashMap<>(answers)));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static String formatted(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000L));
    }
}
