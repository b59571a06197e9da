package com.branemex.stubserver;

// Stand-in for the app's API server, data side: the content of stubserver/data.json plus users,
// tokens, papers and wrong-question books kept in memory. Every reply is computed here.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class StubData {

    /** A refused request: code and message of the reply, HTTP status. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;

        final int code;
        final int status;

        Fail(String msg) {
            this(1, msg, HttpURLConnection.HTTP_OK);
        }

        Fail(int code, String msg, int status) {
            super(msg, null, false, false);
            this.code = code;
            this.status = status;
        }
    }

    private static final Set<String> ENDPOINTS = new HashSet<>(Arrays.asList(
            "login", "api/usreg", "api/mydata", "api/chgclass", "api/indexmap", "api/getremvideos",
            "api/getusvideo", "api/news", "api/shownews", "api/gozytb", "api/usactv", "api/getappversion",
            "api/getsubz", "api/getpublist", "api/getchapter", "api/getopnlist", "api/getexam",
            "api/getexam_Asy", "api/postexam", "api/getmyexam", "api/getexamanz", "api/wrongqus",
            "api/wrongquslist", "api/wronganz", "api/getjoincsubz", "api/getjoincvideos",
            "api/getjoincplayurl", "api/getcompsntype", "api/getcompsnlist", "api/getcompsnurl",
            "api/getdoctype", "api/getdoclist", "api/getgkdocs", "api/getdocurl", "api/getfmindex",
            "api/getfmlist", "api/getfmplay", "api/getzkhotvideos", "api/getgkhotvideos",
            "api/getapivideosbeta", "api/gethotvideos", "api/getapivideos", "api/getvimg", "api/getvideos"));

    private static final String[] GRADE_WORDS = {"七年级", "八年级", "九年级", "高一", "高二", "高三"};

    private static final class User {
        final String phone;
        final String passwd;
        final String usname;
        int cls;
        /** Wrong questions, most recent first. */
        final LinkedList<Integer> wrong = new LinkedList<>();

        User(String phone, String passwd, String usname, int cls) {
            this.phone = phone;
            this.passwd = passwd;
            this.usname = usname;
            this.cls = cls;
        }
    }

    private static final class Exam {
        final String id;
        final User user;
        final List<JsonObject> questions;
        /** The submitted answers ("" = unanswered), null until submitted. */
        String[] answers;

        Exam(String id, User user, List<JsonObject> questions) {
            this.id = id;
            this.user = user;
            this.questions = questions;
        }
    }

    private final String base;
    private final JsonObject json;
    private final Map<String, Map<Integer, JsonObject>> byId = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Exam> exams = new HashMap<>();
    private final SecureRandom tokenRandom = new SecureRandom();
    private final Random random = new Random();
    private int nextExam = 10001;

    StubData(String baseUrl) throws IOException {
        base = baseUrl;
        try (InputStream in = StubData.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IOException("stubserver/data.json is not on the class path");
            }
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        index("subjects", "sid");
        index("grades", "id");
        index("editions", "id");
        index("books", "id");
        index("questions", "id");
        index("videos", "id");
        index("joincvideos", "id");
        index("docs", "id");
        index("doctypes", "id");
        index("comps", "id");
        index("compsntypes", "id");
        index("fm", "id");
        index("news", "id");
        index("topics", "tid");
        Map<Integer, JsonObject> knowledge = new HashMap<>();
        for (JsonObject k : list("knowledge")) {
            knowledge.put(i(k, "id"), k);
            for (JsonObject c : objects(k.getAsJsonArray("children"))) {
                knowledge.put(i(c, "id"), c);
            }
        }
        byId.put("knowledge", knowledge);
        Map<Integer, JsonObject> chapters = new HashMap<>();
        for (JsonObject c : list("chapters")) {
            chapters.put(i(c, "id"), c);
            for (JsonObject s : objects(c.getAsJsonArray("children"))) {
                chapters.put(i(s, "id"), s);
            }
        }
        byId.put("chapters", chapters);
        for (JsonObject u : list("users")) {
            users.put(s(u, "phone"), new User(s(u, "phone"), s(u, "passwd"), s(u, "usname"), i(u, "class")));
        }
    }

    /** Episode id to length in seconds, for the audio files the server generates. */
    Map<Integer, Integer> fmSeconds() {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (JsonObject f : list("fm")) {
            out.put(i(f, "id"), i(f, "duration"));
        }
        return out;
    }

    /** A document file as served under static/doc/, or null (unknown, or members only). */
    synchronized JsonObject servableDoc(int id) {
        JsonObject doc = byId.get("docs").get(id);
        return doc == null || i(doc, "isvip") == 1 ? null : doc;
    }

    String docText(JsonObject doc) {
        return s(doc, "title") + "\n\n科目：" + s(get("subjects", i(doc, "sid")), "subname")
                + "\n类型：" + s(get("doctypes", i(doc, "ytype")), "name")
                + "\n年份：" + i(doc, "year") + "\n\n一、选择题\n二、填空题\n三、解答题\n";
    }

    /** The HTML of a page under static/page/, or null. */
    String page(String name) {
        for (JsonObject c : list("careers")) {
            if (name.equals("career" + i(c, "t"))) {
                StringBuilder body = new StringBuilder();
                for (JsonElement p : c.getAsJsonArray("body")) {
                    body.append("<p>").append(p.getAsString()).append("</p>");
                }
                return html(s(c, "title"), body.toString());
            }
        }
        if (name.equals("version")) {
            JsonObject v = json.getAsJsonObject("version");
            return html("版本 " + s(v, "VersionName"), "<p>" + s(v, "ModifyContent") + "</p>");
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** Answers one API call. Throws Fail for a refusal. */
    synchronized Object call(String path, String token, Map<String, String> p) throws Fail {
        if (!ENDPOINTS.contains(path)) {
            throw new Fail(1, "接口不存在", HttpURLConnection.HTTP_NOT_FOUND);
        }
        if (path.equals("login")) {
            return login(p);
        }
        if (path.equals("api/usreg")) {
            return register(p);
        }
        User u = token == null ? null : tokens.get(token);
        if (u == null) {
            throw new Fail(0, "需要登录", HttpURLConnection.HTTP_OK);
        }
        switch (path) {
            case "api/mydata":
                return m("usname", u.usname, "headimg", url("img/head.png"), "isvip", 0, "ptime", "", "etime", "",
                        "grade", u.cls <= 9 ? "初中" : "高中", "classname", s(get("grades", u.cls), "name"),
                        "classid", String.valueOf(u.cls));
            case "api/chgclass":
                u.cls = grade(p.get("class"));
                return m();
            case "api/indexmap": {
                String ct = p.getOrDefault("ct", "0").trim();
                List<Object> out = new ArrayList<>();
                for (JsonObject b : list("banners")) {
                    if (String.valueOf(i(b, "ct")).equals(ct)) {
                        out.add(m("img", url("img/banner" + i(b, "id") + ".png"), "title", s(b, "title")));
                    }
                }
                return m("dlist", out);
            }
            case "api/getremvideos": {
                List<Object> out = new ArrayList<>();
                for (JsonObject v : list("videos")) {
                    JsonObject book = v.has("bid") ? get("books", i(v, "bid")) : null;
                    if (i(v, "rem") == 1 && book != null && i(book, "class") == u.cls) {
                        JsonObject edition = get("editions", i(book, "pid"));
                        out.add(m("videoid", i(v, "id"), "name", s(v, "vename"),
                                "exp", s(get("subjects", i(edition, "sid")), "subname") + " · " + s(edition, "pname") + " · " + s(book, "bkname"),
                                "timg", url("img/v" + i(v, "id") + ".png")));
                    }
                }
                return m("dlist", out);
            }
            case "api/getusvideo":
                return videoProperty(need("videos", p, "id", "视频不存在"));
            case "api/news": {
                List<JsonObject> news = new ArrayList<>(list("news"));
                Collections.reverse(news);
                List<Object> out = new ArrayList<>();
                for (JsonObject n : page(news, p)) {
                    out.add(m("id", i(n, "id"), "ctime", s(n, "ctime"), "title", s(n, "title"), "content", s(n, "content")));
                }
                return m("newslist", out);
            }
            case "api/shownews": {
                JsonObject n = need("news", p, "id", "公告不存在");
                return m("title", s(n, "title"), "content", s(n, "content"), "ctime", s(n, "ctime"));
            }
            case "api/gozytb": {
                String t = p.getOrDefault("t", "").trim();
                if (page("career" + t) == null) {
                    throw new Fail("参数错误");
                }
                return m("url", url("page/career" + t + ".html"));
            }
            case "api/usactv":
                throw new Fail(isEmpty(p.get("ccode")) ? "请输入激活码" : "激活码无效");
            case "api/getappversion": {
                JsonObject v = json.getAsJsonObject("version");
                return m("dlist", m("UpdateStatus", i(v, "UpdateStatus"), "VersionCode", i(v, "VersionCode"),
                        "VersionName", s(v, "VersionName"), "ModifyContent", s(v, "ModifyContent"),
                        "DownloadUrl", url("page/version.html")));
            }
            case "api/getsubz":
                return m("dlist", idName(list("subjects"), "sid", "subname"));
            case "api/getpublist": {
                int sid = i(need("subjects", p, "sid", "科目不存在"), "sid");
                List<Object> out = new ArrayList<>();
                for (JsonObject e : list("editions")) {
                    if (i(e, "sid") != sid) {
                        continue;
                    }
                    List<Object> books = new ArrayList<>();
                    for (JsonObject b : list("books")) {
                        if (i(b, "pid") == i(e, "id") && (i(b, "class") <= 9) == (u.cls <= 9)) {
                            books.add(m("id", i(b, "id"), "bkname", s(b, "bkname"), "tmpimg", url("img/book" + i(b, "id") + ".png")));
                        }
                    }
                    if (!books.isEmpty()) {
                        out.add(m("pname", s(e, "pname"), "booklist", books));
                    }
                }
                return m("dlist", out);
            }
            case "api/getchapter": {
                int bookid = i(need("books", p, "bookid", "教材不存在"), "id");
                List<Object> out = new ArrayList<>();
                for (JsonObject c : list("chapters")) {
                    if (i(c, "bookid") == bookid) {
                        out.add(m("id", i(c, "id"), "title", s(c, "title"), "children", idName(objects(c.getAsJsonArray("children")), "id", "title")));
                    }
                }
                return m("dlist", out);
            }
            case "api/getopnlist": {
                int sid = i(need("subjects", p, "sid", "科目不存在"), "sid");
                List<Object> out = new ArrayList<>();
                for (JsonObject k : list("knowledge")) {
                    if (i(k, "sid") == sid) {
                        out.add(m("id", i(k, "id"), "title", s(k, "title"), "children", idName(objects(k.getAsJsonArray("children")), "id", "title")));
                    }
                }
                return m("dlist", out);
            }
            case "api/getexam":
                return newExam(u, p);
            case "api/getexam_Asy": {
                List<String> ids = new ArrayList<>();
                for (JsonObject q : exam(u, p).questions) {
                    ids.add(String.valueOf(i(q, "id")));
                }
                return ids;
            }
            case "api/postexam":
                return submit(u, exam(u, p), p.get("ans"));
            case "api/getmyexam": {
                Exam e = submitted(exam(u, p));
                List<Object> out = new ArrayList<>();
                for (int n = 0; n < e.questions.size(); n++) {
                    JsonObject q = e.questions.get(n);
                    out.add(m("id", String.valueOf(i(q, "id")), "correct", right(q, e.answers[n]) ? 1 : 0,
                            "answers", i(q, "answer"), "useranswers", e.answers[n]));
                }
                return m("elist", out);
            }
            case "api/getexamanz": {
                Exam e = submitted(exam(u, p));
                String scode = p.getOrDefault("scode", "").trim();
                for (JsonObject q : e.questions) {
                    if (String.valueOf(i(q, "id")).equals(scode)) {
                        return m("analyze", s(q, "analyze"));
                    }
                }
                throw new Fail("题目不存在");
            }
            case "api/wrongqus": {
                List<Object> out = new ArrayList<>();
                for (JsonObject sub : list("subjects")) {
                    int count = 0;
                    for (int qid : u.wrong) {
                        if (i(get("questions", qid), "sid") == i(sub, "sid")) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        out.add(m("id", i(sub, "sid"), "sname", s(sub, "subname"), "w_nums", count));
                    }
                }
                return m("dlist", out);
            }
            case "api/wrongquslist": {
                int sid = number(p.get("sid"));
                List<JsonObject> qs = new ArrayList<>();
                for (int qid : u.wrong) {
                    if (i(get("questions", qid), "sid") == sid) {
                        qs.add(get("questions", qid));
                    }
                }
                List<Object> out = new ArrayList<>();
                for (JsonObject q : page(qs, p)) {
                    out.add(m("qid", i(q, "id"), "qtitle", s(q, "title"), "qoperation", options(q, "oname")));
                }
                return m("plist", out);
            }
            case "api/wronganz": {
                JsonObject q = need("questions", p, "id", "题目不存在");
                return m("typename", s(q, "type"), "title", s(q, "title"), "answer_ok", letter(i(q, "answer")),
                        "analyze", s(q, "analyze"), "options", options(q, "tit"));
            }
            case "api/getjoincsubz":
                return m("dlist", idName(list("joincsubz"), "sid", "subname"));
            case "api/getjoincvideos":
                return m("velist", lessons(page(where(list("joincvideos"), "sid", p.get("sid")), p)));
            case "api/getjoincplayurl":
                return videoProperty(need("joincvideos", p, "id", "视频不存在"));
            case "api/getcompsntype":
                return m("dlist", idName(list("compsntypes"), "id", "name"));
            case "api/getcompsnlist":
                return compositions(p);
            case "api/getcompsnurl": {
                JsonObject c = need("comps", p, "id", "作文不存在");
                return m("title", s(c, "title"), "author", s(c, "author"), "content", s(c, "content"));
            }
            case "api/getdoctype":
                return m("dlist", idName(list("doctypes"), "id", "name"));
            case "api/getdoclist":
                return m("plist", docs(page(where(where(list("docs"), "sid", p.get("sid")), "ytype", p.get("ytype")), p)));
            case "api/getgkdocs":
                return m("plist", docs(page(where(where(list("docs"), "sid", p.get("sid")), "year", p.get("year")), p)));
            case "api/getdocurl": {
                JsonObject doc = need("docs", p, "id", "资料不存在");
                if (i(doc, "isvip") == 1) {
                    throw new Fail("需要vip才能观看");
                }
                return m("docurl", url("doc/" + i(doc, "id") + "." + s(doc, "fix")), "title", s(doc, "title"), "fix", s(doc, "fix"));
            }
            case "api/getfmindex": {
                JsonObject f = json.getAsJsonObject("fmindex");
                return m("img", url("img/fm.png"), "title", s(f, "title"), "exp", s(f, "exp"));
            }
            case "api/getfmlist": {
                List<Object> out = new ArrayList<>();
                for (JsonObject f : page(list("fm"), p)) {
                    out.add(m("id", String.valueOf(i(f, "id")), "sname", s(f, "sname"), "duration", String.valueOf(i(f, "duration"))));
                }
                return m("plist", out);
            }
            case "api/getfmplay": {
                JsonObject f = need("fm", p, "id", "节目不存在");
                return m("duration", i(f, "duration"), "title", s(f, "sname"), "playurl", url("media/fm" + i(f, "id") + ".wav"));
            }
            case "api/getzkhotvideos":
            case "api/getgkhotvideos": {
                String kind = path.equals("api/getzkhotvideos") ? "ZK" : "GK";
                List<Object> out = new ArrayList<>();
                for (JsonObject t : where(list("topics"), "sid", p.get("sid"))) {
                    if (kind.equals(s(t, "kind"))) {
                        out.add(m("tid", i(t, "tid"), "title", s(t, "title"), "thumbs", url("img/topic" + i(t, "tid") + ".png")));
                    }
                }
                return m("dlist", out);
            }
            case "api/getapivideosbeta":
                return m("velist", lessons(page(where(list("videos"), "tid", String.valueOf(number(p.get("tid")))), p)));
            case "api/gethotvideos":
                return m("velist", lessons(page(where(list("videos"), "hot", "1"), p)));
            case "api/getapivideos":
                return m("velist", lessons(page(where(list("videos"), "bid", String.valueOf(number(p.get("bid")))), p)));
            case "api/getvimg": {
                List<Object> out = new ArrayList<>();
                for (JsonObject v : page(where(list("videos"), "bid", String.valueOf(number(p.get("vid")))), p)) {
                    out.add(m("imgs", url("img/v" + i(v, "id") + ".png")));
                }
                return m("dlist", out);
            }
            case "api/getvideos": {
                int suid = number(p.get("suid"));
                String cls = p.getOrDefault("class", "").trim();
                List<JsonObject> vs = new ArrayList<>();
                for (JsonObject v : list("videos")) {
                    JsonObject book = v.has("bid") ? get("books", i(v, "bid")) : null;
                    if (book != null && i(get("editions", i(book, "pid")), "sid") == suid
                            && (cls.isEmpty() || String.valueOf(i(book, "class")).equals(cls))) {
                        vs.add(v);
                    }
                }
                List<Object> out = new ArrayList<>();
                for (JsonObject v : page(vs, p)) {
                    out.add(m("id", i(v, "id"), "vname", s(v, "vename"), "imgs", url("img/v" + i(v, "id") + ".png")));
                }
                return m("vlist", out);
            }
            default:
                throw new Fail(1, "接口不存在", HttpURLConnection.HTTP_NOT_FOUND);
        }
    }

    private Object login(Map<String, String> p) throws Fail {
        String account = p.getOrDefault("account", "").trim();
        String password = p.getOrDefault("password", "");
        if (account.isEmpty() || password.isEmpty()) {
            throw new Fail("请输入账号和密码");
        }
        User u = users.get(account);
        if (u == null || !u.passwd.equals(password)) {
            throw new Fail("账号或密码错误");
        }
        byte[] b = new byte[16];
        tokenRandom.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        tokens.put(token.toString(), u);
        return m("token", token.toString(), "isVip", 0);
    }

    private Object register(Map<String, String> p) throws Fail {
        String phone = p.getOrDefault("phone", "").trim();
        String usname = p.getOrDefault("usname", "").trim();
        String passwd = p.getOrDefault("passwd", "");
        if (phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (usname.isEmpty()) {
            throw new Fail("请输入昵称");
        }
        int cls = grade(p.get("class"));
        if (passwd.isEmpty()) {
            throw new Fail("请输入密码");
        }
        if (users.containsKey(phone)) {
            throw new Fail("该手机号已注册");
        }
        users.put(phone, new User(phone, passwd, usname, cls));
        return m();
    }

    /** Draws at most 10 questions of the subject, narrowed by knowledge point (opid) or chapter (cpid). */
    private Object newExam(User u, Map<String, String> p) throws Fail {
        int sid = i(need("subjects", p, "sid", "科目不存在"), "sid");
        Set<Integer> kps = null;
        String opid = p.getOrDefault("opid", "").trim();
        String cpid = p.getOrDefault("cpid", "").trim();
        if (!opid.isEmpty()) {
            kps = points(byId.get("knowledge").get(number(opid)), "知识点不存在");
        } else if (!cpid.isEmpty()) {
            int id = number(cpid);
            JsonObject k = byId.get("knowledge").get(id);
            if (k != null) {
                kps = points(k, null);
            } else {
                JsonObject c = byId.get("chapters").get(id);
                if (c == null) {
                    throw new Fail("章节不存在");
                }
                kps = new HashSet<>();
                if (c.has("kp")) {
                    kps.add(i(c, "kp"));
                } else {
                    for (JsonObject s : objects(c.getAsJsonArray("children"))) {
                        kps.add(i(s, "kp"));
                    }
                }
            }
        }
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject q : list("questions")) {
            if (i(q, "sid") == sid && (kps == null || kps.contains(i(q, "kp")))) {
                pool.add(q);
            }
        }
        if (pool.isEmpty()) {
            throw new Fail("暂无题目");
        }
        Collections.shuffle(pool, random);
        Exam e = new Exam(String.valueOf(nextExam++), u, new ArrayList<>(pool.subList(0, Math.min(10, pool.size()))));
        exams.put(e.id, e);
        List<Object> out = new ArrayList<>();
        for (JsonObject q : e.questions) {
            out.add(m("catename", s(q, "type"), "content", s(q, "title"), "options", options(q, "tit")));
        }
        return m("id", e.id, "list", out);
    }

    /** A knowledge point stands for itself and its sub-points. */
    private Set<Integer> points(JsonObject k, String missing) throws Fail {
        if (k == null) {
            throw new Fail(missing);
        }
        Set<Integer> out = new HashSet<>();
        out.add(i(k, "id"));
        if (k.has("children")) {
            for (JsonObject c : objects(k.getAsJsonArray("children"))) {
                out.add(i(c, "id"));
            }
        }
        return out;
    }

    private Exam exam(User u, Map<String, String> p) throws Fail {
        Exam e = exams.get(p.getOrDefault("eid", "").trim());
        if (e == null || e.user != u) {
            throw new Fail("试卷不存在");
        }
        return e;
    }

    private static Exam submitted(Exam e) throws Fail {
        if (e.answers == null) {
            throw new Fail("试卷尚未提交");
        }
        return e;
    }

    /** ans is the text of {"ans[0]":"1",...}: 0-based option index per question, "" when unanswered. */
    private Object submit(User u, Exam e, String ans) throws Fail {
        JsonObject a;
        try {
            a = JsonParser.parseString(ans == null ? "" : ans).getAsJsonObject();
        } catch (RuntimeException ex) {
            throw new Fail("答案格式错误");
        }
        String[] answers = new String[e.questions.size()];
        int right = 0;
        for (int n = 0; n < answers.length; n++) {
            JsonElement v = a.get("ans[" + n + "]");
            answers[n] = v == null || v.isJsonNull() ? "" : v.getAsString().trim();
            JsonObject q = e.questions.get(n);
            if (right(q, answers[n])) {
                right++;
            } else if (!answers[n].isEmpty()) {
                Integer qid = i(q, "id");
                u.wrong.remove(qid);
                u.wrong.addFirst(qid);
            }
        }
        e.answers = answers;
        return m("scoure", Math.round(right * 100f / answers.length));
    }

    private static boolean right(JsonObject q, String answer) {
        return answer.equals(String.valueOf(i(q, "answer")));
    }

    private Object compositions(Map<String, String> p) {
        String cls = p.getOrDefault("class", "").trim();
        String grade = p.getOrDefault("grade", "").trim();
        String ytype = p.getOrDefault("ytype", "").trim();
        List<JsonObject> all = where(where(where(list("comps"), "class", cls), "grade", grade), "ytype", ytype);
        String head = grade.equals("2") ? "中考作文" : grade.equals("3") ? "高考作文" : "作文";
        if (cls.matches("7|8|9|10|11|12")) {
            head = GRADE_WORDS[Integer.parseInt(cls) - 7] + head;
        }
        JsonObject type = ytype.matches("\\d+") ? get("compsntypes", Integer.parseInt(ytype)) : null;
        if (type != null) {
            head += " · " + s(type, "name");
        }
        List<Object> out = new ArrayList<>();
        for (JsonObject c : page(all, p)) {
            out.add(m("id", i(c, "id"), "title", s(c, "title"), "author", s(c, "author")));
        }
        return m("headername", head, "total", all.size(), "plist", out);
    }

    private Object videoProperty(JsonObject v) {
        return m("id", i(v, "id"), "Bitrate", "256", "Playurl", url("media/v" + i(v, "id") + ".mp4"),
                "Duration", i(v, "dur") + ".0", "Format", "mp4", "Height", 360, "Width", 640);
    }

    private static List<Object> lessons(List<JsonObject> vs) {
        List<Object> out = new ArrayList<>();
        for (JsonObject v : vs) {
            out.add(m("id", i(v, "id"), "vename", s(v, "vename"), "isvip", i(v, "isvip")));
        }
        return out;
    }

    private static List<Object> docs(List<JsonObject> ds) {
        List<Object> out = new ArrayList<>();
        for (JsonObject x : ds) {
            out.add(m("id", i(x, "id"), "title", s(x, "title"), "fix", s(x, "fix"), "isvip", i(x, "isvip")));
        }
        return out;
    }

    private static List<Object> options(JsonObject q, String textKey) {
        List<Object> out = new ArrayList<>();
        JsonArray o = q.getAsJsonArray("options");
        for (int n = 0; n < o.size(); n++) {
            out.add(m("abc", letter(n), textKey, o.get(n).getAsString()));
        }
        return out;
    }

    private static List<Object> idName(List<JsonObject> items, String idKey, String nameKey) {
        List<Object> out = new ArrayList<>();
        for (JsonObject x : items) {
            out.add(m(idKey, i(x, idKey), nameKey, s(x, nameKey)));
        }
        return out;
    }

    // ---- request and data helpers ----

    private static String letter(int n) {
        return String.valueOf((char) ('A' + n));
    }

    private int grade(String value) throws Fail {
        String v = value == null ? "" : value.trim();
        if (!v.matches("7|8|9|10|11|12")) {
            throw new Fail("请选择年级");
        }
        return Integer.parseInt(v);
    }

    /** A number parameter; anything else matches nothing (-1). */
    private static int number(String value) {
        String v = value == null ? "" : value.trim();
        return v.matches("-?\\d{1,9}") ? Integer.parseInt(v) : -1;
    }

    private JsonObject need(String table, Map<String, String> p, String key, String missing) throws Fail {
        JsonObject o = get(table, number(p.get(key)));
        if (o == null) {
            throw new Fail(missing);
        }
        return o;
    }

    /** Items whose key equals the value; an empty or absent value keeps all. */
    private static List<JsonObject> where(List<JsonObject> items, String key, String value) {
        String v = value == null ? "" : value.trim();
        if (v.isEmpty()) {
            return items;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : items) {
            if (x.has(key) && x.get(key).getAsString().equals(v)) {
                out.add(x);
            }
        }
        return out;
    }

    /** Page p (1-based) of pnum items (default 10); past the end an empty list. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = number(p.get("p"));
        int size = number(p.get("pnum"));
        page = page < 1 ? 1 : page;
        size = size < 1 ? 10 : size;
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private String url(String rel) {
        return base + "static/" + rel;
    }

    private void index(String table, String key) {
        Map<Integer, JsonObject> map = new HashMap<>();
        for (JsonObject o : list(table)) {
            map.put(i(o, key), o);
        }
        byId.put(table, map);
    }

    private JsonObject get(String table, int id) {
        return byId.get(table).get(id);
    }

    private List<JsonObject> list(String key) {
        return objects(json.getAsJsonArray(key));
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    private static int i(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int n = 0; n < kv.length; n += 2) {
            out.put((String) kv[n], kv[n + 1]);
        }
        return out;
    }
}
