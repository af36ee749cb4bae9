/*
 * Stand-in backend state (see StubServer): accounts, tokens, trainers with their trainings,
 * enrolments, passes, histories, chats, updates, workouts, invites and places, kept in memory and
 * seeded from seed.json. Seed dates are day offsets from today, so the data is always current.
 * The shapes below are both the seed's and the state's; callers hold the store's lock.
 */
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
  // ---- shapes (seed and state) ----

  static final class Account {
    String id, name, email, password, phone;
    String social; // "<auth_type>:<id>" for accounts made by a social grant
    long passwordResetAt; // when a reset was last asked for (epoch seconds)
    List<String> myPts = new ArrayList<>();
    Map<String, Object> settings = new LinkedHashMap<>();
  }

  static final class Token {
    String access, refresh, accountId;
    long expiresAt;
  }

  static final class Club {
    String id, name;
  }

  /** A club trainer (the older club screens' trainer info). */
  static final class ClubTrainer {
    String id, name, descr, picture, clubId;
  }

  static final class Pt {
    String id, name, pic, phone, address, street, timezone, descr, program;
    String weight, height, facebook, instagram, youtube, website, tiktok;
    Integer age;
    Double lat, lon;
    long registeredAt;
    List<String> photos = new ArrayList<>();
    List<String> categs = new ArrayList<>();
    List<Price> prices = new ArrayList<>();
    List<Training> trainings = new ArrayList<>();
  }

  static final class Price {
    long id;
    int capacity, lifetime;
    String price;
  }

  /** A training pattern: "weekly" on the given weekdays (1 = Monday), or "onetime" on day. */
  static final class Training {
    long id;
    String name, type, time, categ;
    List<Integer> weekdays = new ArrayList<>();
    int day;
    String date; // onetime: today + day, fixed at load
    int duration, capacity;
    boolean online, kids, unlimited;
    Integer cancelBefore; // hours
  }

  /** An enrolment on one dated slot: type "enrol", "waitlist" or "cancelled". */
  static final class Enrol {
    long id, trainingId;
    String accountId, ptId, date, type;
    Long passId;
    int day; // seed only: the first slot on or after today + day
    String exercise, comment; // the member's note on the booked training
  }

  static final class Pass {
    int id, capacity, startDay, endDay;
    String accountId, ptId, startDate, endDate;
    List<Integer> useDays = new ArrayList<>();
    List<String> uses = new ArrayList<>();
  }

  static final class Visit {
    String id, accountId, date, time, name, club, type;
    Integer passId;
    int day;
  }

  static final class Course {
    long id;
    String accountId, ptId, name, descr, startDate, endDate;
    int startDay, endDay;
    List<CourseTime> times = new ArrayList<>();
  }

  static final class CourseTime {
    int pos, day, duration;
    String date, time;
  }

  static final class Message {
    long id, tmst;
    String accountId, ptId, text;
    boolean fromPt, read;
    int minutesAgo;
  }

  static final class Update {
    long id, sentAt;
    String ptId, text;
    int hoursAgo;
    Set<String> readBy = new HashSet<>();
  }

  static final class Workout {
    long id;
    String accountId, date, time, name, exercise, comment;
    int day, duration;
  }

  static final class Invite {
    String code, state, userId, name;
  }

  static final class Place {
    String placeId, name, secondary;
    double lat, lng;
    List<String> types = new ArrayList<>();
    List<Map<String, Object>> addressComponents = new ArrayList<>();
  }

  static final class Device {
    String accountId, id, token, lang, tz, os;
  }

  // ---- state ----

  int accessTokenSeconds = 3600;
  Map<String, Object> notificationDefaults = new LinkedHashMap<>();
  List<Account> accounts = new ArrayList<>();
  List<Club> clubs = new ArrayList<>();
  List<ClubTrainer> trainers = new ArrayList<>();
  List<Pt> pts = new ArrayList<>();
  List<Enrol> enrols = new ArrayList<>();
  List<Pass> passes = new ArrayList<>();
  List<Visit> visits = new ArrayList<>();
  List<Course> courses = new ArrayList<>();
  List<Message> messages = new ArrayList<>();
  List<Update> updates = new ArrayList<>();
  List<Workout> workouts = new ArrayList<>();
  List<Invite> invites = new ArrayList<>();
  List<Place> places = new ArrayList<>();
  transient List<Token> tokens = new ArrayList<>();
  transient List<Device> devices = new ArrayList<>();
  transient String baseUrl = "http://127.0.0.1/";
  private transient long nextId = 1000;

  /** Reads seed.json from the classpath and turns its day offsets into dates. */
  static Store load() {
    try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
      if (in == null) throw new IllegalStateException("seed.json is not on the classpath");
      Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
      Store s = StubServer.GSON.fromJson(reader, Store.class);
      s.resolveDates();
      // Gson reads untyped numbers as doubles; whole ones go back to ints for the settings.
      s.notificationDefaults.replaceAll((k, v) -> v instanceof Double && (Double) v % 1 == 0 ? (Object) ((Double) v).intValue() : v);
      return s;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private void resolveDates() {
    LocalDate today = today();
    for (Pt pt : pts) for (Training t : pt.trainings) t.date = today.plusDays(t.day).toString();
    for (Pass p : passes) {
      p.startDate = today.plusDays(p.startDay).toString();
      p.endDate = today.plusDays(p.endDay).toString();
      p.uses = new ArrayList<>();
      for (int d : p.useDays) p.uses.add(today.plusDays(d).toString());
    }
    for (Visit v : visits) v.date = today.plusDays(v.day).toString();
    for (Course c : courses) {
      c.startDate = today.plusDays(c.startDay).toString();
      c.endDate = today.plusDays(c.endDay).toString();
      for (CourseTime t : c.times) t.date = today.plusDays(t.day).toString();
    }
    long nowSec = System.currentTimeMillis() / 1000;
    for (Message m : messages) m.tmst = nowSec - m.minutesAgo * 60L;
    for (Update u : updates) u.sentAt = nowSec - u.hoursAgo * 3600L;
    for (Workout w : workouts) w.date = today.plusDays(w.day).toString();
    for (Enrol e : enrols) {
      Pt pt = pt(e.ptId);
      Training t = training(pt, e.trainingId);
      LocalDate from = today.plusDays(e.day);
      List<LocalDate> dates = dates(t, from, from.plusDays(13));
      e.date = dates.isEmpty() ? from.toString() : dates.get(0).toString();
    }
  }

  // ---- lookups and helpers ----

  static LocalDate today() {
    return LocalDate.now();
  }

  long newId() {
    return ++nextId;
  }

  String url(String path) {
    if (path == null || path.startsWith("http")) return path;
    return baseUrl + path;
  }

  Account account(String id) {
    for (Account a : accounts) if (a.id.equals(id)) return a;
    return null;
  }

  Account accountByEmail(String email) {
    for (Account a : accounts) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
    return null;
  }

  Pt pt(String id) {
    for (Pt p : pts) if (p.id.equals(id)) return p;
    return null;
  }

  static Training training(Pt pt, long id) {
    if (pt != null) for (Training t : pt.trainings) if (t.id == id) return t;
    return null;
  }

  Token byAccess(String access) {
    for (Token t : tokens) if (t.access.equals(access)) return t;
    return null;
  }

  Token byRefresh(String refresh) {
    for (Token t : tokens) if (refresh.equals(t.refresh)) return t;
    return null;
  }

  Token issueToken(Account a) {
    Token t = new Token();
    t.access = UUID.randomUUID().toString();
    t.refresh = UUID.randomUUID().toString();
    t.accountId = a.id;
    t.expiresAt = System.currentTimeMillis() + accessTokenSeconds * 1000L;
    tokens.add(t);
    return t;
  }

  /** The dates on which a training takes place between from and to, both included. */
  static List<LocalDate> dates(Training t, LocalDate from, LocalDate to) {
    List<LocalDate> out = new ArrayList<>();
    if (t == null) return out;
    if ("onetime".equals(t.type)) {
      LocalDate d = LocalDate.parse(t.date);
      if (!d.isBefore(from) && !d.isAfter(to)) out.add(d);
      return out;
    }
    for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
      DayOfWeek w = d.getDayOfWeek();
      if (t.weekdays.contains(w.getValue())) out.add(d);
    }
    return out;
  }

  static boolean takesPlace(Training t, String date) {
    LocalDate d = LocalDate.parse(date);
    return !dates(t, d, d).isEmpty();
  }

  /** Start of a slot in epoch seconds, in the trainer's time zone. */
  static long start(Pt pt, Training t, String date) {
    ZoneId zone = pt.timezone == null ? ZoneId.systemDefault() : ZoneId.of(pt.timezone);
    return LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(t.time)).atZone(zone).toEpochSecond();
  }

  /** Enrolments of one type on one slot. */
  int count(String ptId, long trainingId, String date, String type) {
    int n = 0;
    for (Enrol e : enrols) {
      if (e.ptId.equals(ptId) && e.trainingId == trainingId && e.date.equals(date) && e.type.equals(type)) n++;
    }
    return n;
  }

  /** Free places on a slot (0 when full; unlimited trainings always report their capacity). */
  int spots(Pt pt, Training t, String date) {
    if (t.unlimited) return t.capacity;
    return Math.max(0, t.capacity - count(pt.id, t.id, date, "enrol"));
  }

  Enrol myEnrol(Account a, String ptId, long trainingId, String date) {
    if (a == null) return null;
    for (Enrol e : enrols) {
      if (e.accountId.equals(a.id) && e.ptId.equals(ptId) && e.trainingId == trainingId && e.date.equals(date)) return e;
    }
    return null;
  }

  Pass pass(Integer id) {
    if (id != null) for (Pass p : passes) if (p.id == id) return p;
    return null;
  }

  /** A pass of the account for the trainer that is valid on date and has a use left. */
  Pass usablePass(Account a, String ptId, String date) {
    for (Pass p : passes) {
      if (!p.accountId.equals(a.id) || !p.ptId.equals(ptId)) continue;
      if (date.compareTo(p.startDate) < 0 || date.compareTo(p.endDate) > 0) continue;
      if (p.capacity == 0 || p.uses.size() < p.capacity) return p;
    }
    return null;
  }

  static Map<String, Object> ptRef(Pt pt) {
    return StubServer.obj("id", pt.id, "name", pt.name);
  }

}
