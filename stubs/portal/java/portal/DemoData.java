/*
 * The stand-in portal's demo data (tests and the README's start command): seeded through
 * PortalServer's own calls, so that what the app sends changes it as it changes any held state.
 */
package portal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DemoData {

    /** The name the user types on the login screen, which the domainMap lookup maps to DOMAIN. */
    public static final String TYPED_DOMAIN = "portal.test";
    public static final String DOMAIN = "demo.coursehost.example";
    /** Signs in with no second factor; has accepted the terms on an earlier visit. */
    public static final String USER = "demo", PASSWORD = "demo1234";
    /** Two-factor by authenticator code, with backup codes. */
    public static final String TOTP_USER = "anna", TOTP_PASSWORD = "anna1234", TOTP_CODE = "123456";
    public static final String[] BACKUP_CODES = {"11112222", "33334444"};
    /** Two-factor by e-mail code. */
    public static final String EMAIL_USER = "ben", EMAIL_PASSWORD = "ben12345", EMAIL_CODE = "654321";
    /** Two-factor by authenticator code, asked again (step-up) by a request made more than 10 s after the code was given. */
    public static final String STEP_UP_USER = "cleo", STEP_UP_PASSWORD = "cleo1234", STEP_UP_CODE = "135790";
    /** A second typed name, mapped to a domain that signs in by single sign-on. */
    public static final String SSO_TYPED_DOMAIN = "sso.test", SSO_DOMAIN = "sso.coursehost.example";
    public static final int COURSE_BASICS = 1, COURSE_MEDIA = 2, COURSE_QUIZ = 3;

    public static int demoUserId, totpUserId, emailUserId;
    /** Cleo (STEP_UP_USER): PortalServer.requireStepUp(stepUpUserId) has her next requests ask for her code again. */
    public static int stepUpUserId;
    /** The discussion "Introduce yourself". */
    public static int discussionId;

    private DemoData() {
    }

    public static void seed(PortalServer portal) {
        portal.setDomain(DOMAIN);
        portal.mapDomain(TYPED_DOMAIN, DOMAIN);
        portal.setTerms("<p>Use this portal for learning only. Be kind in discussions.</p>");

        demoUserId = portal.addUser(USER, PASSWORD, "demo@portal.test", "Dana", "Demo");
        portal.acceptTerms(demoUserId);
        totpUserId = portal.addUser(TOTP_USER, TOTP_PASSWORD, "anna@portal.test", "Anna", "Authenticator");
        portal.setTwoFactor(totpUserId, "totp", TOTP_CODE, BACKUP_CODES);
        emailUserId = portal.addUser(EMAIL_USER, EMAIL_PASSWORD, "ben@portal.test", "Ben", "Mailcode");
        portal.setTwoFactor(emailUserId, "email", EMAIL_CODE);

        // Courses: one unit of every type the app plays.
        portal.addCourse(COURSE_BASICS, "Workplace Safety Basics");
        portal.course(COURSE_BASICS).put("description", "What to wear, where the exits are and whom to call.");
        portal.addUnit(COURSE_BASICS, 101, "Welcome page", "Unit");
        portal.unit(101).put("data", "<h1>Welcome</h1><p>Start here.</p>");
        portal.addUnit(COURSE_BASICS, 102, "Safety website", "Webpage");
        portal.unit(102).put("data", portal.url() + "pages/safety.html");
        portal.addUnit(COURSE_BASICS, 103, "Craft lesson", "Craft");
        portal.unit(103).put("craft", obj("published_url", portal.url() + "pages/craft.html"));
        portal.addUnit(COURSE_BASICS, 104, "SCORM package", "Scorm");
        portal.addUnit(COURSE_BASICS, 105, "Safety handbook (PDF)", "Document");
        portal.unit(105).put("file", portal.url() + "files/105/handbook.pdf");
        portal.addUnit(COURSE_BASICS, 106, "Info message", "Image");
        portal.unit(106).put("mobile_compatible", false);

        portal.addCourse(COURSE_MEDIA, "Media and Sessions");
        portal.course(COURSE_MEDIA).put("description", "A talk, a video, a podcast, a workshop and a report.");
        portal.addUnit(COURSE_MEDIA, 201, "YouTube talk", "YouTube");
        portal.unit(201).put("data", "https://www.youtube.com/watch?v=abcdefghijk");
        portal.addUnit(COURSE_MEDIA, 202, "Training video", "Video");
        portal.unit(202).put("video", obj("low", obj("url", portal.url() + "files/202/low.mp4"),
                "high", obj("url", portal.url() + "files/202/high.mp4")));
        // An uploaded video, as the document: its file in data and source_type "file" (with no data the app counts a
        // video unit empty, which needs the connection; with data and no source it takes it for a YouTube link).
        portal.unit(202).put("data", portal.url() + "files/202/high.mp4");
        portal.unit(202).put("options", obj("source_type", "file"));
        portal.addUnit(COURSE_MEDIA, 203, "Podcast", "Audio");
        portal.unit(203).put("data", portal.url() + "files/203/podcast.mp3");
        portal.addUnit(COURSE_MEDIA, 204, "Live workshop", "Ilt");
        portal.addIltSession(204, 2041, "Workshop, morning", System.currentTimeMillis() / 1000L + 7 * 86400L, 20);
        portal.addUnit(COURSE_MEDIA, 205, "Write a short report", "Assignment");

        portal.addCourse(COURSE_QUIZ, "Quality Quiz");
        portal.addUnit(COURSE_QUIZ, 301, "Final test", "Test");
        portal.unit(301).put("completion_threshold", 50);
        portal.addQuestion(301, 3011, "MultipleOne", "Which colour means stop?",
                pairs("1", "Red", "2", "Green"), pairs("1", "on"));
        // The gaps: their options numbered in order through the text, each gap's first right (the app sends the
        // number of the option picked, by gap).
        portal.addQuestion(301, 3012, "Match", "Stop means [Red|Green], go means [Green|Red].",
                pairs("1", "Stop", "2", "Go"), pairs("1", "1", "2", "3"));
        portal.addQuestion(301, 3013, "FreeText", "Name one safety rule.", pairs(), pairs());
        portal.addQuestion(301, 3014, "ExtendedFreeText", "Describe your workplace.", pairs(), pairs());
        // A pairing: each even answer (Red, Green) goes with the odd one after it (Stop, Go).
        portal.addQuestion(301, 3015, "DragAndDrop", "Match each colour with its meaning.",
                pairs("1", "Red", "2", "Stop", "3", "Green", "4", "Go"), pairs("1", "Red", "2", "Stop", "3", "Green", "4", "Go"));
        portal.addQuestion(301, 3016, "Order", "Order the steps.",
                pairs("1", "Plan", "2", "Do", "3", "Check"), pairs("1", "Plan", "2", "Do", "3", "Check"));
        portal.addQuestion(301, 3017, "LikertScale", "I feel safe at work.", pairs(), pairs());
        portal.addUnit(COURSE_QUIZ, 302, "Course survey", "Survey");
        portal.addQuestion(302, 3021, "MultipleOne", "Did you like the course?",
                pairs("1", "Yes", "2", "No"), pairs());

        for (int courseId : new int[] {COURSE_BASICS, COURSE_MEDIA, COURSE_QUIZ}) {
            portal.enrol(demoUserId, courseId, "learner");
            portal.enrol(totpUserId, courseId, "instructor");
            portal.enrol(emailUserId, courseId, "learner");
        }

        portal.addFile(COURSE_BASICS, 901, "checklist.pdf", "application/pdf", 24_576);
        portal.addFile(COURSE_MEDIA, 902, "slides.pdf", "application/pdf", 102_400);

        // Messages both ways, a discussion with replies.
        portal.addMessage(totpUserId, demoUserId, "Welcome aboard", "<p>Hello Dana, your courses are ready.</p>");
        portal.addMessage(demoUserId, totpUserId, "Question about the test", "<p>When is the deadline?</p>");
        int discussion = portal.addDiscussion(totpUserId, "Introduce yourself", "<p>Say hello to the group.</p>");
        portal.addReply(discussion, demoUserId, "<p>Hi, I am Dana.</p>");
        int benReply = portal.addReply(discussion, emailUserId, "<p>Hello from Ben.</p>");

        // Domain users' events (admin statistics count them with the users and courses).
        long now = System.currentTimeMillis() / 1000L;
        portal.addEvent(totpUserId, "ef_event_user_login_user", "Anna Authenticator signed in", now - 3600);
        portal.addEvent(emailUserId, "ef_event_user_login_user", "Ben Mailcode signed in", now - 2 * 86400L);

        // Units: the page's content as the portal sends it (base64), the SCORM package's launch
        // address, the document as a file the unit serves.
        portal.unit(101).put("data", java.util.Base64.getEncoder().encodeToString(
                "<h1>Welcome</h1><p>Start here.</p>".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        portal.unit(104).put("data", portal.url() + "scorm/104/index.html");
        // The assignment's instructions: its content, sent as the page's is.
        portal.unit(205).put("data", java.util.Base64.getEncoder().encodeToString(
                "<p>Report one hazard you saw this week.</p>".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        portal.unit(105).put("options", obj("source_type", "file"));
        // The instructor-led unit's description: a unit with neither content nor duration is empty,
        // and its reload after a registration gives nothing.
        portal.unit(204).put("data", "<p>A hands-on workshop with the trainer.</p>");
        // The info-message unit opens in three days: its page tells so.
        portal.unit(106).put("delay_availability", obj("available", false, "available_on", now + 3 * 86400L));
        // A second session, which Anna's registration fills.
        portal.addIltSession(204, 2042, "Workshop, afternoon", System.currentTimeMillis() / 1000L + 8 * 86400L, 1);
        portal.registerIlt(totpUserId, 2042);

        // Discussions and messages: a later topic with no reply yet, so the list's sorts differ;
        // anna likes Ben's reply, so the replies' sorts differ.
        portal.addDiscussion(emailUserId, "Lunch break ideas", "<p>Where do you eat?</p>");
        portal.vote(benReply, totpUserId, 1);
        discussionId = discussion;

        // Units' files: the handbook that the PDF unit names (one page), and the SCORM unit's package.
        portal.serve("/files/105/handbook.pdf", onePagePdf());
        java.io.ByteArrayOutputStream scormPackage = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(scormPackage)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("index.html"));
            zip.write("<h1>SCORM package</h1>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        portal.unit(104).put("options", obj("scorm_zip", portal.url() + "files/104/package.zip"));
        portal.serve("/files/104/package.zip", scormPackage.toByteArray());

        // Media units: the podcast as silent MPEG audio frames (128 kbit/s, 44.1 kHz,
        // mono: about ten seconds), with an English transcript as its captions.
        byte[] podcast = new byte[417 * 400];
        for (int frame = 0; frame < podcast.length; frame += 417) {
            System.arraycopy(new byte[] {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC0}, 0, podcast, frame, 4);
        }
        portal.serve("/files/203/podcast.mp3", podcast);
        portal.unit(203).put("options", obj("captions", obj("show", true, "entries", java.util.List.of(
                obj("file_id", 2031, "url", portal.url() + "files/203/en.vtt", "lang", "en", "label", "English")))));
        portal.serve("/files/203/en.vtt", "WEBVTT\n\n00:00.000 --> 00:10.000\nWelcome to the podcast.\n"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));

        // The Likert scale question's statements, each rated on the same scale.
        Map<String, String> scale = pairs("1", "Disagree", "2", "Neutral", "3", "Agree");
        portal.addChildQuestion(3017, 30171, "I know the way out.", scale);
        portal.addChildQuestion(3017, 30172, "I know who to call.", scale);

        // The pages that the web, craft and SCORM units name, and the course's shared files.
        portal.serve("/pages/safety.html", utf8("<h1>Safety website</h1><p>Keep exits and aisles clear.</p>"));
        portal.serve("/pages/craft.html", utf8("<h1>Craft lesson</h1><p>Lift with your legs, not your back.</p>"));
        portal.serve("/scorm/104/index.html", utf8("<h1>SCORM package</h1>"));
        portal.serve("/files/901/checklist.pdf", onePagePdf());
        portal.serve("/files/902/slides.pdf", onePagePdf());

        // A branch to choose at login, a badge on Dana's profile, a user whose requests ask for a
        // step-up, a second domain that signs on by SSO, the morning session's join link (a page).
        portal.addBranch(1, "warehouse");
        // A group, which a message or a topic's audience can be: Dana, Anna and Ben.
        portal.addGroup(1, "Safety team", demoUserId, totpUserId, emailUserId);
        portal.setGamification(demoUserId, 40, 1, "First steps", "Opened a first course");
        stepUpUserId = portal.addUser(STEP_UP_USER, STEP_UP_PASSWORD, "cleo@portal.test", "Cleo", "Stepup");
        portal.acceptTerms(stepUpUserId);
        portal.setTwoFactor(stepUpUserId, "totp", STEP_UP_CODE);
        portal.requireStepUpAfter(stepUpUserId, 10);
        portal.enrol(stepUpUserId, COURSE_BASICS, "learner");
        portal.mapDomain(SSO_TYPED_DOMAIN, SSO_DOMAIN);
        portal.enableSso(SSO_DOMAIN);
        portal.setWebinarUrl(2041, portal.url() + "webinar/2041");
        portal.serve("/webinar/2041", utf8("<h1>Workshop, morning</h1><p>You have joined the session.</p>"));
        // The training video's two qualities, one small file.
        byte[] video = trainingVideo();
        portal.serve("/files/202/low.mp4", video);
        portal.serve("/files/202/high.mp4", video);

        // The final test and the survey show their report once finished (the given answers, the
        // score, right or wrong); a short test of a choice and a free-text question, to take and take again (each pass a
        // completed unit, which the rating prompt counts).
        portal.unit(301).put("options", obj("repeatable", true, "show_given_answers", true, "show_score", true,
                "show_indicator", true));
        portal.unit(302).put("options", obj("show_given_answers", true));
        portal.addUnit(COURSE_QUIZ, 307, "Short check", "Test");
        portal.unit(307).put("options", obj("repeatable", true, "repeatable_when", "always", "show_given_answers", true,
                "show_score", true, "show_indicator", true));
        portal.addQuestion(307, 3071, "MultipleOne", "Which colour means go?", pairs("1", "Red", "2", "Green"), pairs("2", "on"));
        portal.addQuestion(307, 3072, "FreeText", "Name one safety rule.", pairs(), pairs());
        // The choice questions take one answer each (allow_one_answer): a second pick replaces the first.
        for (int questionId : new int[] {3011, 3021, 3071}) {
            portal.setQuestionOptions(questionId, obj("allow_one_answer", true));
        }
    }

    /**
     * The training video: ten seconds of a grey 16x16 picture at 5 frames a second, H.264 (baseline,
     * each frame one intra macroblock in PCM, so no encoder is needed) in an MP4 file.
     */
    private static byte[] trainingVideo() {
        byte[] sps = nal(0x67, new Bits().u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0)
                .ue(0).ue(0).u(1, 1).u(1, 1).u(1, 0).u(1, 0).trailing());
        byte[] pps = nal(0x68, new Bits().ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0)
                .se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0).trailing());
        int frames = 50;
        java.io.ByteArrayOutputStream samples = new java.io.ByteArrayOutputStream();
        int[] sizes = new int[frames];
        for (int i = 0; i < frames; i++) {
            // an IDR slice: I slice, frame_num 0, idr_pic_id alternating, no deblocking; one I_PCM macroblock
            Bits slice = new Bits().ue(0).ue(7).ue(0).u(4, 0).ue(i % 2).u(1, 0).u(1, 0).se(0).ue(1).ue(25).align();
            for (int sample = 0; sample < 256 + 2 * 64; sample++) {
                slice.u(8, 0x80);
            }
            byte[] nal = nal(0x65, slice.trailing());
            sizes[i] = 4 + nal.length;
            samples.write(nal.length >>> 24);
            samples.write(nal.length >>> 16);
            samples.write(nal.length >>> 8);
            samples.write(nal.length);
            samples.write(nal, 0, nal.length);
        }
        byte[] avcC = cat(new byte[] {1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1, 0, (byte) sps.length}, sps,
                new byte[] {1, 0, (byte) pps.length}, pps);
        byte[] avc1 = cat(new byte[6], int16(1), new byte[16], int16(16), int16(16), int32(0x00480000), int32(0x00480000),
                int32(0), int16(1), new byte[32], int16(0x18), int16(-1), box("avcC", avcC));
        java.io.ByteArrayOutputStream stsz = new java.io.ByteArrayOutputStream();
        stsz.writeBytes(cat(int32(0), int32(0), int32(frames)));
        for (int size : sizes) {
            stsz.writeBytes(int32(size));
        }
        byte[] ftyp = box("ftyp", cat("isom".getBytes(), int32(512), "isomavc1".getBytes()));
        java.util.function.IntFunction<byte[]> moov = chunkOffset -> box("moov",
                box("mvhd", cat(int32(0), int32(0), int32(0), int32(5), int32(frames), int32(0x00010000), int16(0x0100),
                        new byte[10], matrix(), new byte[24], int32(2))),
                box("trak",
                        box("tkhd", cat(int32(3), int32(0), int32(0), int32(1), int32(0), int32(frames), new byte[8],
                                int16(0), int16(0), int16(0), int16(0), matrix(), int32(16 << 16), int32(16 << 16))),
                        box("mdia",
                                box("mdhd", cat(int32(0), int32(0), int32(0), int32(5), int32(frames), int16(0x55C4), int16(0))),
                                box("hdlr", cat(int32(0), int32(0), "vide".getBytes(), new byte[12], "Video\0".getBytes())),
                                box("minf",
                                        box("vmhd", cat(int32(1), new byte[8])),
                                        box("dinf", box("dref", cat(int32(0), int32(1), box("url ", int32(1))))),
                                        box("stbl",
                                                box("stsd", cat(int32(0), int32(1), box("avc1", avc1))),
                                                box("stts", cat(int32(0), int32(1), int32(frames), int32(1))),
                                                box("stsc", cat(int32(0), int32(1), int32(1), int32(frames), int32(1))),
                                                box("stsz", stsz.toByteArray()),
                                                box("stco", cat(int32(0), int32(1), int32(chunkOffset))))))));
        int offset = ftyp.length + moov.apply(0).length + 8;
        return cat(ftyp, moov.apply(offset), box("mdat", samples.toByteArray()));
    }

    /** A NAL unit: its header byte, then its payload (the payloads above hold no two zero bytes in a row, so need no escapes). */
    private static byte[] nal(int header, byte[] payload) {
        return cat(new byte[] {(byte) header}, payload);
    }

    /** An MSB-first bit writer with H.264's exp-Golomb codes. */
    private static final class Bits {
        private final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        private int current, count;

        Bits u(int bits, int value) {
            for (int i = bits - 1; i >= 0; i--) {
                current = current << 1 | (value >>> i & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int bits = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(bits - 1, 0).u(bits, value + 1);
        }

        Bits se(int value) {
            return ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        Bits align() {
            while (count != 0) {
                u(1, 0);
            }
            return this;
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(int32(8 + body.length), type.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), body);
    }

    private static byte[] matrix() {
        return cat(int32(0x00010000), int32(0), int32(0), int32(0), int32(0x00010000), int32(0), int32(0), int32(0),
                int32(0x40000000));
    }

    private static byte[] int32(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static byte[] int16(int value) {
        return new byte[] {(byte) (value >>> 8), (byte) value};
    }

    private static byte[] cat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** A PDF of one blank A4 page. */
    private static byte[] onePagePdf() {
        return ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n"
                + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]>> endobj\n"
                + "trailer <</Root 1 0 R>>\n%%EOF\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static byte[] utf8(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> pairs(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
