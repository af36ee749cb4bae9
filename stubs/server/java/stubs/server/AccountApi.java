/*
 * Stand-in backend (see StubServer), account area: the token grants (password, refresh_token,
 * social), registration, forgotten and changed passwords, invites, the profile ("me" with the
 * dashboard's upcoming bookings, trainers, unread messages, workouts and stats), phone, logout,
 * account removal, device registration, "my trainer", notification settings and the passes,
 * visits and courses histories.
 */
package stubs.server;

import static stubs.server.StubServer.created;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Course;
import stubs.server.Store.CourseTime;
import stubs.server.Store.Enrol;
import stubs.server.Store.Message;
import stubs.server.Store.Pass;
import stubs.server.Store.Pt;
import stubs.server.Store.Token;
import stubs.server.Store.Training;
import stubs.server.Store.Visit;
import stubs.server.Store.Workout;

/**
 * Registers the account routes and answers them from the shared Store. Each handler reads its
 * input through Req, throws ApiError with a status and message on bad input, and changes the
 * store's lists or builds its reply from maps made by obj. A password, refresh_token or social
 * grant issues a token, and a refresh token is cleared once used. A social grant with an unknown
 * provider key creates an account. Removing an account deletes its tokens, devices, enrols,
 * passes, visits, courses, messages and workouts. me gathers the dashboard from the ts moment on,
 * and the history routes sort by date descending, then page by limit and offset.
 */
final class AccountApi {
  private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d");

  /** Notification-setting paths and the body member each one carries. */
  private static final Map<String, String> SETTINGS = new LinkedHashMap<>();

  static {
    SETTINGS.put("remind-class-time", "remindClassTime");
    SETTINGS.put("remind-class-min-before", "remindClassMinBefore");
    SETTINGS.put("remind-package-time", "remindPackageTime");
    SETTINGS.put("push-membership", "pushMembership");
    SETTINGS.put("push-booking", "pushBooking");
    SETTINGS.put("push-chat", "pushChat");
    SETTINGS.put("unknown", "unknown");
  }

  static void register(StubServer s) {
    s.route("POST", "oauth/token", AccountApi::token);
    s.route("POST", "users", AccountApi::registerUser);
    s.route("POST", "users/forgot-password", AccountApi::forgotPassword);
    s.route("POST", "invites/check", AccountApi::checkInvite);
    s.route("POST", "invites/use", AccountApi::useInvite);
    s.route("GET", "me", AccountApi::me);
    s.route("PUT", "me", AccountApi::updateMe);
    s.route("PUT", "me/phone", AccountApi::setPhone);
    s.route("PUT", "me/password", AccountApi::changePassword);
    s.route("POST", "me/logout", AccountApi::logout);
    s.route("DELETE", "me", AccountApi::removeAccount);
    s.route("POST", "me/devices", AccountApi::registerDevice);
    s.route("PUT", "me/pt", AccountApi::setMyPt);
    s.route("GET", "me/notification-settings", AccountApi::settings);
    s.route("PUT", "me/notification-settings/{key}", AccountApi::updateSetting);
    s.route("GET", "me/passes", AccountApi::passes);
    s.route("GET", "me/visits", AccountApi::visits);
    s.route("GET", "me/courses", AccountApi::courses);
  }

  // ---- tokens ----

  private static Object token(Req r) {
    Store st = r.store;
    String grant = r.required("grant_type");
    Account account;
    if (grant.equals("password")) {
      account = st.accountByEmail(r.required("username"));
      String password = r.str("password");
      if (account == null || account.password == null || !account.password.equals(password)) {
        throw new ApiError(400, "Invalid username and password combination");
      }
    } else if (grant.equals("refresh_token")) {
      Token old = st.byRefresh(r.required("refresh_token"));
      if (old == null) throw new ApiError(400, "invalid refresh token");
      old.refresh = null; // used once; its access token runs until it expires
      account = st.account(old.accountId);
      if (account == null) throw new ApiError(400, "invalid refresh token");
    } else {
      // Social grant: username is the provider's user id, password the provider's token.
      String authType = r.required("auth_type");
      String key = authType + ":" + r.required("username");
      r.required("password");
      account = null;
      for (Account a : st.accounts) if (key.equals(a.social)) account = a;
      if (account == null) {
        account = new Account();
        account.id = "u" + st.newId();
        account.name = authType + " user";
        account.social = key;
        st.accounts.add(account);
      }
    }
    Token t = st.issueToken(account);
    return obj("access_token", t.access, "token_type", "Bearer", "refresh_token", t.refresh,
        "expires_in", (long) st.accessTokenSeconds);
  }

  // ---- registration, passwords, invites ----

  private static String email(Req r) {
    String email = r.required("email");
    if (!EMAIL.matcher(email).matches()) throw ApiError.invalid("email");
    return email;
  }

  private static String password(Req r, String name, int min) {
    String password = r.str(name);
    if (password == null || password.length() < min) throw ApiError.invalid(name);
    return password;
  }

  private static Object registerUser(Req r) {
    String email = email(r);
    String password = password(r, "password", 6);
    String name = r.required("name");
    if (r.store.accountByEmail(email) != null) throw new ApiError(400, "This email is already registered");
    Account a = new Account();
    a.id = "u" + r.store.newId();
    a.email = email;
    a.password = password;
    a.name = name;
    a.phone = r.str("phone");
    r.store.accounts.add(a);
    return created(a.id);
  }

  private static Object forgotPassword(Req r) {
    Account a = r.store.accountByEmail(email(r));
    if (a == null) throw new ApiError(400, "This email is not registered");
    a.passwordResetAt = System.currentTimeMillis() / 1000; // a reset mail would go out here
    return ok();
  }

  private static Object changePassword(Req r) {
    Account a = r.user();
    String current = r.str("currentPassword");
    if (a.password != null && !a.password.equals(current)) {
      throw new ApiError(400, "Invalid current password");
    }
    a.password = password(r, "newPassword", 5);
    return ok();
  }

  private static Store.Invite invite(Req r, String code) {
    for (Store.Invite i : r.store.invites) if (i.code.equalsIgnoreCase(code)) return i;
    return null;
  }

  private static Object checkInvite(Req r) {
    Store.Invite i = invite(r, r.required("code"));
    if (i == null) return obj("state", "notFound");
    return obj("state", i.state, "user", obj("id", i.userId, "name", i.name));
  }

  private static Object useInvite(Req r) {
    Store st = r.store;
    String email = email(r);
    String password = password(r, "password", 6);
    Store.Invite i = invite(r, r.required("code"));
    if (i == null || !i.userId.equals(r.required("id"))) throw new ApiError(404, "invite not found");
    if (!"valid".equals(i.state)) throw new ApiError(400, "invite already used");
    Account other = st.accountByEmail(email);
    if (other != null && !other.id.equals(i.userId)) throw new ApiError(400, "This email is already registered");
    Account a = st.account(i.userId);
    if (a == null) {
      a = new Account();
      a.id = i.userId;
      a.name = i.name;
      st.accounts.add(a);
    }
    a.email = email;
    a.password = password;
    i.state = "used";
    return ok();
  }

  // ---- profile ----

  private static Object updateMe(Req r) {
    Account a = r.user();
    String name = r.required("name");
    String email = r.str("email");
    if (email != null) {
      email = email(r);
      Account other = r.store.accountByEmail(email);
      if (other != null && other != a) throw new ApiError(400, "This email is in use");
      a.email = email;
    }
    a.name = name;
    if (r.str("phone") != null) a.phone = r.str("phone");
    return ok();
  }

  private static Object setPhone(Req r) {
    r.user().phone = r.required("phone");
    return ok();
  }

  /** Ends the session; one that has already ended (its account removed) is ended too. */
  private static Object logout(Req r) {
    try {
      Token t = r.token();
      if (t != null) r.store.tokens.remove(t);
    } catch (ApiError ended) {
      // nothing left to end
    }
    return ok();
  }

  private static Object removeAccount(Req r) {
    Store st = r.store;
    Account a = r.user();
    String id = a.id;
    st.accounts.remove(a);
    st.tokens.removeIf(t -> t.accountId.equals(id));
    st.devices.removeIf(d -> id.equals(d.accountId));
    st.enrols.removeIf(e -> e.accountId.equals(id));
    st.passes.removeIf(p -> p.accountId.equals(id));
    st.visits.removeIf(v -> v.accountId.equals(id));
    st.courses.removeIf(c -> c.accountId.equals(id));
    st.messages.removeIf(m -> m.accountId.equals(id));
    st.workouts.removeIf(w -> w.accountId.equals(id));
    return ok();
  }

  private static Object registerDevice(Req r) {
    Account a = r.userOrNull();
    Store.Device d = new Store.Device();
    d.id = r.required("id");
    d.token = r.required("token");
    d.lang = r.str("lang");
    d.tz = r.str("tz");
    d.os = r.str("os");
    r.store.devices.removeIf(x -> x.id.equals(d.id));
    d.accountId = a == null ? null : a.id;
    r.store.devices.add(d);
    return ok();
  }

  private static Object setMyPt(Req r) {
    Account a = r.user();
    String ptId = r.required("ptId");
    if (r.store.pt(ptId) == null) throw new ApiError(404, "trainer not found");
    if (!a.myPts.contains(ptId)) a.myPts.add(ptId);
    return ok();
  }

  // ---- notification settings ----

  private static Map<String, Object> settingsOf(Store st, Account a) {
    Map<String, Object> m = new LinkedHashMap<>(st.notificationDefaults);
    m.putAll(a.settings);
    return m;
  }

  private static Object settings(Req r) {
    Map<String, Object> m = settingsOf(r.store, r.user());
    m.remove("unknown");
    Map<String, Object> out = obj("id", 1);
    out.putAll(m);
    return out;
  }

  private static Object updateSetting(Req r) {
    Account a = r.user();
    String field = SETTINGS.get(r.param("key"));
    if (field == null) throw new ApiError(404, "not found");
    Object value;
    if (field.endsWith("Time")) {
      // An empty time switches the reminder off.
      String time = r.str(field);
      if (time == null || !(time.isEmpty() || TIME.matcher(time).matches())) throw ApiError.invalid(field);
      value = time;
    } else {
      Integer n = r.integer(field);
      boolean flag = field.startsWith("push") || field.equals("unknown");
      if (n == null || n < 0 || (flag && n > 1)) throw ApiError.invalid(field);
      value = n;
    }
    a.settings.put(field, value);
    return ok();
  }

  // ---- histories ----

  private static <T> List<T> page(Req r, List<T> items) {
    int limit = r.queryInt("limit", 100);
    int offset = r.queryInt("offset", 0);
    if (limit < 0 || offset < 0) throw ApiError.invalid("limit");
    int from = Math.min(offset, items.size());
    return new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
  }

  private static Object passes(Req r) {
    Account a = r.user();
    List<Map<String, Object>> out = new ArrayList<>();
    List<Pass> mine = new ArrayList<>();
    for (Pass p : r.store.passes) if (p.accountId.equals(a.id)) mine.add(p);
    mine.sort(Comparator.comparing((Pass p) -> p.startDate).reversed());
    for (Pass p : page(r, mine)) {
      Pt pt = r.store.pt(p.ptId);
      out.add(obj("id", p.id, "startDate", p.startDate, "endDate", p.endDate, "capacity", p.capacity,
          "used", p.uses.size(), "uses", p.uses, "pt", pt == null ? null : Store.ptRef(pt)));
    }
    return out;
  }

  private static Object visits(Req r) {
    Account a = r.user();
    List<Visit> mine = new ArrayList<>();
    for (Visit v : r.store.visits) if (v.accountId.equals(a.id)) mine.add(v);
    mine.sort(Comparator.comparing((Visit v) -> v.date + " " + v.time).reversed());
    List<Map<String, Object>> out = new ArrayList<>();
    for (Visit v : page(r, mine)) {
      out.add(obj("id", v.id, "date", v.date, "name", v.name, "time", v.time, "club", v.club,
          "passId", v.passId, "type", v.type));
    }
    return out;
  }

  private static Object courses(Req r) {
    Account a = r.user();
    List<Course> mine = new ArrayList<>();
    for (Course c : r.store.courses) if (c.accountId.equals(a.id)) mine.add(c);
    mine.sort(Comparator.comparing((Course c) -> c.startDate).reversed());
    List<Map<String, Object>> out = new ArrayList<>();
    for (Course c : page(r, mine)) {
      List<Map<String, Object>> times = new ArrayList<>();
      for (CourseTime t : c.times) {
        times.add(obj("pos", t.pos, "date", t.date, "time", t.time, "duration", t.duration));
      }
      Pt pt = r.store.pt(c.ptId);
      out.add(obj("id", c.id, "startDate", c.startDate, "endDate", c.endDate, "name", c.name,
          "descr", c.descr, "times", times, "pt", pt == null ? null : Store.ptRef(pt)));
    }
    return out;
  }

  // ---- me: profile plus what the dashboard shows from the given moment (ts, epoch seconds) on ----

  private static Object me(Req r) {
    Store st = r.store;
    Account a = r.user();
    long ts = r.queryLong("ts", System.currentTimeMillis() / 1000);
    LocalDate day = Instant.ofEpochSecond(ts).atZone(ZoneId.systemDefault()).toLocalDate();
    String today = day.toString();

    List<Map<String, Object>> ptEnrols = new ArrayList<>();
    for (Enrol e : st.enrols) {
      if (!e.accountId.equals(a.id) || e.type.equals("cancelled") || e.date.compareTo(today) < 0) continue;
      Pt pt = st.pt(e.ptId);
      Training t = Store.training(pt, e.trainingId);
      if (t == null || Store.start(pt, t, e.date) <= ts) continue;
      ptEnrols.add(TrainingApi.upcomingEnrol(st, a, e, pt, t));
    }
    ptEnrols.sort(Comparator.comparing(m -> m.get("date") + " " + m.get("time")));

    List<Map<String, Object>> myPts = new ArrayList<>();
    for (String ptId : a.myPts) {
      Pt pt = st.pt(ptId);
      if (pt == null) continue;
      myPts.add(obj("id", pt.id, "name", pt.name, "pic", st.url(pt.pic),
          "schedule", TrainingApi.schedule(st, a, pt, day, day.plusDays(6))));
    }

    Map<String, int[]> unread = new LinkedHashMap<>();
    for (Message m : st.messages) {
      if (m.accountId.equals(a.id) && m.fromPt && !m.read) unread.computeIfAbsent(m.ptId, k -> new int[1])[0]++;
    }
    List<Map<String, Object>> unreadMessages = new ArrayList<>();
    for (Map.Entry<String, int[]> e : unread.entrySet()) {
      Pt pt = st.pt(e.getKey());
      unreadMessages.add(obj("id", e.getKey(), "name", pt == null ? "" : pt.name, "cnt", e.getValue()[0]));
    }

    List<Map<String, Object>> upcomingWorkouts = new ArrayList<>();
    for (Workout w : st.workouts) {
      if (!w.accountId.equals(a.id) || w.date.compareTo(today) < 0) continue;
      upcomingWorkouts.add(obj("id", w.id, "date", w.date, "time", w.time, "duration", w.duration,
          "name", w.name, "exercise", w.exercise, "comment", w.comment));
    }

    Map<String, Object> stats = obj("week", stats(st, a, day.minusDays(6), day, "week"),
        "month", stats(st, a, day.minusDays(29), day, "month"),
        "all", stats(st, a, LocalDate.MIN, day, "all"));
    return obj("id", a.id, "name", a.name, "email", a.email, "phone", a.phone,
        "hasPassword", a.password != null, "ptEnrols", ptEnrols, "myPts", myPts,
        "unreadMessages", unreadMessages, "workouts", upcomingWorkouts, "stats", stats);
  }

  /** Count and minutes per exercise over the member's workouts and annotated bookings in [from, to]. */
  private static List<Map<String, Object>> stats(Store st, Account a, LocalDate from, LocalDate to, String period) {
    Map<String, int[]> byType = new LinkedHashMap<>();
    String f = from.equals(LocalDate.MIN) ? "" : from.toString();
    String t = to.toString();
    for (Workout w : st.workouts) {
      if (!w.accountId.equals(a.id) || w.date.compareTo(f) < 0 || w.date.compareTo(t) > 0) continue;
      int[] v = byType.computeIfAbsent(w.exercise == null ? "other" : w.exercise, k -> new int[2]);
      v[0]++;
      v[1] += w.duration;
    }
    for (Enrol e : st.enrols) {
      if (!e.accountId.equals(a.id) || !e.type.equals("enrol") || e.exercise == null) continue;
      if (e.date.compareTo(f) < 0 || e.date.compareTo(t) > 0) continue;
      Training tr = Store.training(st.pt(e.ptId), e.trainingId);
      int[] v = byType.computeIfAbsent(e.exercise, k -> new int[2]);
      v[0]++;
      v[1] += tr == null ? 0 : tr.duration;
    }
    List<Map<String, Object>> out = new ArrayList<>();
    int[] total = new int[2];
    for (Map.Entry<String, int[]> e : byType.entrySet()) {
      out.add(obj("type", e.getKey(), "period", period, "cnt", e.getValue()[0], "duration", e.getValue()[1]));
      total[0] += e.getValue()[0];
      total[1] += e.getValue()[1];
    }
    // The dashboard's stats card heads its rows with the period's totals.
    out.add(obj("type", "total", "period", period, "cnt", total[0], "duration", total[1]));
    return out;
  }
}
