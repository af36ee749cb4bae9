/*
 * Stand-in backend (see StubServer), trainer area: the trainer list and search, trainer info with
 * prices and photos, schedules (slots made from each training's weekly pattern, or its one date,
 * relative to today), enrolments and waitlists with their rules (free spots, already enrolled,
 * start passed, late-cancel window, pass uses), the trainings search, club trainer info, the
 * workout calendar with notes on booked trainings, and the photo and payment pages the data
 * links to.
 */
package stubs.server;

import static stubs.server.StubServer.created;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import net.jalvovel.jalvovel.data.Categories;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Raw;
import stubs.server.StubServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Enrol;
import stubs.server.Store.Pass;
import stubs.server.Store.Price;
import stubs.server.Store.Pt;
import stubs.server.Store.Training;
import stubs.server.Store.Workout;

final class TrainingApi {
  private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(:\\d{2})?");

  static void register(StubServer s) {
    s.route("GET", "pts", TrainingApi::pts);
    s.route("GET", "pts/{ptId}", TrainingApi::ptInfo);
    s.route("GET", "pts/{ptId}/schedule", TrainingApi::ptSchedule);
    s.route("POST", "pts/{ptId}/enrols", TrainingApi::enrol);
    s.route("POST", "pts/{ptId}/waitlist", TrainingApi::joinWaitlist);
    s.route("DELETE", "pt-enrols/{id}", r -> cancel(r, false));
    s.route("DELETE", "pt-enrols/onetime/{id}", r -> cancel(r, true));
    s.route("POST", "trainings/search", TrainingApi::search);
    s.route("GET", "trainers/{id}", TrainingApi::clubTrainer);
    s.route("GET", "workouts", TrainingApi::workouts);
    s.route("POST", "workouts", r -> saveWorkout(r, null));
    s.route("PUT", "workouts/{id}", r -> saveWorkout(r, workout(r)));
    s.route("DELETE", "workouts/{id}", TrainingApi::deleteWorkout);
    s.route("PUT", "booked-trainings", TrainingApi::editBookedTraining);
    s.route("GET", "photos/{name}", TrainingApi::photo);
    s.route("GET", "pay/{id}", TrainingApi::paymentPage);
  }

  // ---- input helpers ----

  static Set<String> csv(String value) {
    Set<String> out = new HashSet<>();
    if (value != null) for (String s : value.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
    return out;
  }

  /**
   * The asked categories, where a group's id stands for every category of the group (in the
   * app's Categories each header entry is followed by its group's own).
   */
  static Set<String> categories(String value) {
    Set<String> asked = csv(value);
    String group = null;
    for (Categories c : Categories.values()) {
      if (c.isHeader()) group = c.getId();
      else if (asked.contains(group)) asked.add(c.getId());
    }
    return asked;
  }

  static String date(String value, String field) {
    try {
      return LocalDate.parse(value).toString();
    } catch (DateTimeParseException | NullPointerException e) {
      throw ApiError.invalid(field);
    }
  }

  /** "8:00", "08:00" or "08:00:00" as "08:00"; null or blank stays null. */
  static String time(String value, String field) {
    if (value == null || value.trim().isEmpty()) return null;
    Matcher m = TIME.matcher(value.trim());
    if (!m.matches() || Integer.parseInt(m.group(1)) > 23 || Integer.parseInt(m.group(2)) > 59) {
      throw ApiError.invalid(field);
    }
    return String.format("%02d:%s", Integer.parseInt(m.group(1)), m.group(2));
  }

  static double metres(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 6_371_000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
  }

  /** True when no location filter is given, or the trainer is within radius metres of it. */
  static boolean near(Pt pt, Double lat, Double lon, Integer radius) {
    if (lat == null || lon == null || radius == null) return true;
    return pt.lat != null && pt.lon != null && metres(lat, lon, pt.lat, pt.lon) <= radius;
  }

  private static Pt pt(Req r) {
    Pt pt = r.store.pt(r.param("ptId"));
    if (pt == null) throw new ApiError(404, "trainer not found");
    return pt;
  }

  static long now() {
    return System.currentTimeMillis() / 1000;
  }

  // ---- trainers ----

  private static Object pts(Req r) {
    Store st = r.store;
    Account a = r.userOrNull();
    Set<String> categs = categories(r.query("categs"));
    boolean online = "true".equals(r.query("online"));
    boolean forKids = "true".equals(r.query("forKids"));
    Double lat = r.queryDouble("lat");
    Double lng = r.queryDouble("lng");
    Integer radius = r.query("radius") == null ? null : r.queryInt("radius", 0);
    String name = r.query("name");
    List<Map<String, Object>> out = new ArrayList<>();
    for (Pt pt : st.pts) {
      if (!categs.isEmpty() && Collections.disjoint(categs, pt.categs)) continue;
      if (online && pt.trainings.stream().noneMatch(t -> t.online)) continue;
      if (forKids && pt.trainings.stream().noneMatch(t -> t.kids)) continue;
      if (!near(pt, lat, lng, radius)) continue;
      if (name != null && !pt.name.toLowerCase().contains(name.toLowerCase())) continue;
      Long lastVisit = null;
      if (a != null) {
        for (Enrol e : st.enrols) {
          Training t = Store.training(pt, e.trainingId);
          if (!e.accountId.equals(a.id) || !e.ptId.equals(pt.id) || !e.type.equals("enrol") || t == null) continue;
          long start = Store.start(pt, t, e.date);
          if (start <= now() && (lastVisit == null || start > lastVisit)) lastVisit = start;
        }
      }
      out.add(obj("id", pt.id, "name", pt.name, "pic", st.url(pt.pic), "categsText", categsText(pt.categs),
          "address", pt.address, "street", pt.street, "hasOnline", pt.trainings.stream().anyMatch(t -> t.online),
          "lat", pt.lat, "lon", pt.lon, "phone", pt.phone, "hasDescr", pt.descr != null,
          "hasSocial", pt.facebook != null || pt.instagram != null || pt.youtube != null || pt.tiktok != null,
          "timezone", pt.timezone, "trainingsCnt", pt.trainings.size(), "lastVisit", lastVisit));
    }
    return out;
  }

  private static Object ptInfo(Req r) {
    Store st = r.store;
    Pt pt = pt(r);
    List<String> photos = new ArrayList<>();
    for (String p : pt.photos) photos.add(st.url(p));
    List<Map<String, Object>> prices = new ArrayList<>();
    for (Price p : pt.prices) prices.add(price(st, pt, p));
    return obj("id", pt.id, "name", pt.name, "timezone", pt.timezone, "pic", st.url(pt.pic),
        "photos", photos.isEmpty() ? null : String.join(",", photos), "categsText", categsText(pt.categs),
        "phone", pt.phone, "address", pt.address, "street", pt.street,
        "hasOnline", pt.trainings.stream().anyMatch(t -> t.online), "lat", pt.lat, "lon", pt.lon,
        "descr", pt.descr, "program", pt.program, "age", pt.age, "weight", pt.weight, "height", pt.height,
        "facebook", pt.facebook, "instagram", pt.instagram, "youtube", pt.youtube, "website", pt.website,
        "tiktok", pt.tiktok, "registeredAt", pt.registeredAt, "prices", prices);
  }

  static Map<String, Object> price(Store st, Pt pt, Price p) {
    return obj("id", p.id, "capacity", p.capacity, "lifetime", p.lifetime, "price", p.price,
        "payment", st.url("pay/" + p.id), "ptId", pt.id);
  }

  private static Object clubTrainer(Req r) {
    for (Store.ClubTrainer t : r.store.trainers) {
      if (!t.id.equals(r.param("id"))) continue;
      Store.Club club = null;
      for (Store.Club c : r.store.clubs) if (c.id.equals(t.clubId)) club = c;
      return obj("id", t.id, "name", t.name, "descr", t.descr, "picture", r.store.url(t.picture),
          "club", club == null ? null : obj("id", club.id, "name", club.name));
    }
    throw new ApiError(404, "trainer not found");
  }

  // ---- schedules ----

  /** One dated slot as the schedule lists show it, with the caller's enrolment if any. */
  static Map<String, Object> slot(Store st, Account a, Pt pt, Training t, String date) {
    Enrol mine = st.myEnrol(a, pt.id, t.id, date);
    return obj("id", t.id, "name", t.name, "type", t.type, "date", date, "time", t.time,
        "duration", t.duration, "isOnline", t.online, "isForKids", t.kids, "spots", st.spots(pt, t, date),
        "waitlist", st.count(pt.id, t.id, date, "waitlist"), "isUnlimited", t.unlimited, "ptId", pt.id,
        "cancelBefore", t.cancelBefore, "myEnrol", mine == null ? null : obj("id", mine.id, "type", mine.type));
  }

  static List<Map<String, Object>> schedule(Store st, Account a, Pt pt, LocalDate from, LocalDate to) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Training t : pt.trainings) {
      for (LocalDate d : Store.dates(t, from, to)) out.add(slot(st, a, pt, t, d.toString()));
    }
    out.sort(Comparator.comparing(m -> m.get("date") + " " + m.get("time")));
    return out;
  }

  private static Object ptSchedule(Req r) {
    Pt pt = pt(r);
    LocalDate from = LocalDate.parse(date(r.query("from"), "from"));
    LocalDate to = LocalDate.parse(date(r.query("to"), "to"));
    if (to.isBefore(from) || from.plusDays(92).isBefore(to)) throw ApiError.invalid("to");
    return schedule(r.store, r.userOrNull(), pt, from, to);
  }

  /** An upcoming booking as the dashboard shows it. */
  static Map<String, Object> upcomingEnrol(Store st, Account a, Enrol e, Pt pt, Training t) {
    long start = Store.start(pt, t, e.date);
    Pass pass = e.passId == null ? null : st.pass(e.passId.intValue());
    Integer left = pass == null || pass.capacity == 0 ? null : pass.capacity - pass.uses.size();
    List<Map<String, Object>> payments = null;
    if (e.passId == null && e.type.equals("enrol")) {
      payments = new ArrayList<>();
      for (Price p : pt.prices) {
        Map<String, Object> m = price(st, pt, p);
        m.remove("ptId");
        m.put("enrolId", e.id);
        payments.add(m);
      }
    }
    return obj("id", e.id, "trainingId", t.id, "trainingName", t.name, "trainingType", t.type,
        "date", e.date, "type", e.type, "time", t.time, "duration", t.duration, "isOnline", t.online,
        "isForKids", t.kids, "info", t.online ? "Online" : pt.address, "ptId", pt.id, "name", pt.name,
        "phone", pt.phone, "passId", e.passId, "cancelBefore", t.cancelBefore,
        "cancelBeforeTmst", t.cancelBefore == null ? null : start - t.cancelBefore * 3600L,
        "isAvailable", !e.type.equals("waitlist") || st.spots(pt, t, e.date) > 0,
        "isLastPass", left == null ? null : left == 0, "isPreLastPass", left == null ? null : left == 1,
        "payments", payments);
  }

  // ---- enrolments ----

  /** The slot a PTEnrolData body names; 404 when the trainer has no such training that day. */
  private static Training slotOf(Req r, Pt pt, String date) {
    Long id = r.number("trainingId");
    Training t = id == null ? null : Store.training(pt, id);
    if (t == null || !Store.takesPlace(t, date)) throw new ApiError(404, "training not found");
    String type = r.str("type");
    if (type != null && !type.equals(t.type)) throw ApiError.invalid("type");
    if (Store.start(pt, t, date) <= now()) throw new ApiError(400, "training has already started");
    return t;
  }

  private static Object enrol(Req r) {
    Store st = r.store;
    Account a = r.user();
    Pt pt = pt(r);
    String date = date(r.str("date"), "date");
    Training t = slotOf(r, pt, date);
    Enrol e = st.myEnrol(a, pt.id, t.id, date);
    if (e != null && e.type.equals("enrol")) throw new ApiError(400, "You are already enrolled");
    if (!t.unlimited && st.spots(pt, t, date) <= 0) throw new ApiError(400, "capacity limit reached");
    if (e == null) e = newEnrol(st, a, pt, t, date);
    e.type = "enrol";
    Pass pass = st.usablePass(a, pt.id, date);
    e.passId = pass == null ? null : (long) pass.id;
    if (pass != null) pass.uses.add(date);
    return created(e.id);
  }

  private static Object joinWaitlist(Req r) {
    Store st = r.store;
    Account a = r.user();
    Pt pt = pt(r);
    String date = date(r.str("date"), "date");
    Training t = slotOf(r, pt, date);
    Enrol e = st.myEnrol(a, pt.id, t.id, date);
    if (e != null && !e.type.equals("cancelled")) throw new ApiError(400, "You are already enrolled");
    if (t.unlimited || st.spots(pt, t, date) > 0) throw new ApiError(400, "there are free spots, enrol instead");
    if (e == null) e = newEnrol(st, a, pt, t, date);
    e.type = "waitlist";
    e.passId = null;
    return created(e.id);
  }

  private static Enrol newEnrol(Store st, Account a, Pt pt, Training t, String date) {
    Enrol e = new Enrol();
    e.id = st.newId();
    e.accountId = a.id;
    e.ptId = pt.id;
    e.trainingId = t.id;
    e.date = date;
    st.enrols.add(e);
    return e;
  }

  /**
   * Cancels a booking or leaves a waitlist. Inside the training's cancel window a booking paid
   * with a pass is cancelled but the pass use is kept; one without a pass cannot be cancelled.
   */
  private static Object cancel(Req r, boolean onetime) {
    Store st = r.store;
    Account a = r.user();
    long id = r.longParam("id");
    Enrol e = null;
    for (Enrol x : st.enrols) if (x.id == id && x.accountId.equals(a.id)) e = x;
    if (e == null) throw new ApiError(404, "enrol not found");
    Pt pt = st.pt(e.ptId);
    Training t = Store.training(pt, e.trainingId);
    if (onetime != "onetime".equals(t.type)) throw ApiError.invalid("type");
    if (e.type.equals("cancelled")) throw new ApiError(400, "already cancelled");
    long start = Store.start(pt, t, e.date);
    if (start <= now()) throw new ApiError(400, "training has already started");
    boolean late = e.type.equals("enrol") && t.cancelBefore != null && now() > start - t.cancelBefore * 3600L;
    if (late && e.passId == null) throw new ApiError(400, "late cancellation is not allowed");
    Pass pass = e.passId == null ? null : st.pass(e.passId.intValue());
    if (!late && pass != null) {
      pass.uses.remove(e.date);
      e.passId = null;
    }
    e.type = "cancelled";
    return ok();
  }

  // ---- trainings search ----

  private static Object search(Req r) {
    Store st = r.store;
    Account a = r.userOrNull();
    String date = date(r.str("date"), "date");
    String from = time(r.str("timeFrom"), "timeFrom");
    String to = time(r.str("timeTo"), "timeTo");
    Set<String> categs = categories(r.str("categs"));
    boolean online = r.bool("online");
    boolean skipOnline = r.bool("skipOnline");
    boolean kids = r.bool("forKids");
    boolean skipKids = r.bool("skipForKids");
    Double lat = r.dbl("lat");
    Double lon = r.dbl("lon");
    Integer radius = r.integer("radius");
    List<Map<String, Object>> out = new ArrayList<>();
    for (Pt pt : st.pts) {
      if (!near(pt, lat, lon, radius)) continue;
      for (Training t : pt.trainings) {
        if (!Store.takesPlace(t, date)) continue;
        if ((from != null && t.time.compareTo(from) < 0) || (to != null && t.time.compareTo(to) > 0)) continue;
        List<String> own = t.categ != null ? Arrays.asList(t.categ) : pt.categs;
        if (!categs.isEmpty() && Collections.disjoint(categs, own)) continue;
        if ((online && !t.online) || (skipOnline && t.online) || (kids && !t.kids) || (skipKids && t.kids)) continue;
        Map<String, Object> m = slot(st, a, pt, t, date);
        m.put("pt", obj("id", pt.id, "name", pt.name, "timezone", pt.timezone, "lat", pt.lat, "lon", pt.lon));
        out.add(m);
      }
    }
    out.sort(Comparator.comparing(m -> (String) m.get("time")));
    return out;
  }

  // ---- workout calendar ----

  private static Workout workout(Req r) {
    Account a = r.user();
    long id = r.longParam("id");
    for (Workout w : r.store.workouts) if (w.id == id && w.accountId.equals(a.id)) return w;
    throw new ApiError(404, "workout not found");
  }

  /** The month's own workouts ("manual") and booked trainings ("pt"; cancelled ones say so in exercise). */
  private static Object workouts(Req r) {
    Store st = r.store;
    Account a = r.user();
    String month;
    try {
      month = YearMonth.parse(String.valueOf(r.query("month"))).toString();
    } catch (DateTimeParseException e) {
      throw ApiError.invalid("month");
    }
    List<Map<String, Object>> out = new ArrayList<>();
    for (Workout w : st.workouts) {
      if (!w.accountId.equals(a.id) || !w.date.startsWith(month)) continue;
      out.add(obj("id", String.valueOf(w.id), "eventId", w.id, "type", "manual", "date", w.date, "time", w.time,
          "duration", w.duration, "name", w.name, "exercise", w.exercise, "comment", w.comment));
    }
    for (Enrol e : st.enrols) {
      if (!e.accountId.equals(a.id) || e.type.equals("waitlist") || !e.date.startsWith(month)) continue;
      Pt pt = st.pt(e.ptId);
      Training t = Store.training(pt, e.trainingId);
      out.add(obj("id", "pt" + e.id, "eventId", e.id, "type", "pt", "date", e.date, "time", t.time,
          "duration", t.duration, "name", t.name == null ? pt.name : t.name,
          "exercise", e.type.equals("cancelled") ? "cancelled" : e.exercise, "comment", e.comment));
    }
    out.sort(Comparator.comparing(m -> m.get("date") + " " + m.get("time")));
    return out;
  }

  private static Object saveWorkout(Req r, Workout existing) {
    Account a = r.user();
    String date = date(r.str("date"), "date");
    String time = time(r.required("time"), "time");
    Integer duration = r.integer("duration");
    if (duration == null || duration <= 0) throw ApiError.invalid("duration");
    Workout w = existing;
    if (w == null) {
      w = new Workout();
      w.id = r.store.newId();
      w.accountId = a.id;
      r.store.workouts.add(w);
    }
    w.date = date;
    w.time = time;
    w.duration = duration;
    w.name = r.str("name");
    w.exercise = r.str("exercise");
    w.comment = r.str("comment");
    return existing == null ? created(w.id) : ok();
  }

  private static Object deleteWorkout(Req r) {
    r.store.workouts.remove(workout(r));
    return ok();
  }

  private static Object editBookedTraining(Req r) {
    Account a = r.user();
    if (!"pt".equals(r.str("type"))) throw ApiError.invalid("type");
    Long id = r.number("enrolId");
    for (Enrol e : r.store.enrols) {
      if (id == null || e.id != id || !e.accountId.equals(a.id)) continue;
      if (!e.type.equals("enrol")) throw new ApiError(400, "training is not booked");
      e.exercise = r.str("exercise");
      e.comment = r.str("comment");
      return ok();
    }
    throw new ApiError(404, "enrol not found");
  }

  // ---- linked pages ----

  /** A small square in a colour taken from the name, standing in for a trainer photo. */
  private static Object photo(Req r) {
    BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    Color c = new Color(r.param("name").hashCode() & 0xffffff);
    for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return new Raw("image/png", out.toByteArray());
  }

  private static Object paymentPage(Req r) {
    long id = r.longParam("id");
    for (Pt pt : r.store.pts) {
      for (Price p : pt.prices) {
        if (p.id != id) continue;
        String html = "<html><body><h1>" + pt.name + "</h1><p>" + p.capacity + " trainings, " + p.lifetime
            + " days: " + p.price + "</p><p>Payment stand-in: nothing is charged.</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
      }
    }
    throw new ApiError(404, "price not found");
  }

  /** The trainer's categories as the text the app shows: each id's words, e.g. "yogaHatha" -> "Yoga Hatha". */
  static String categsText(List<String> categs) {
    List<String> labels = new ArrayList<>();
    for (String id : categs) {
      String words = id.replaceAll("([a-z])([A-Z])", "$1 $2").replaceAll("([A-Z]+)([A-Z][a-z])", "$1 $2");
      labels.add(Character.toUpperCase(words.charAt(0)) + words.substring(1));
    }
    return String.join(", ", labels);
  }
}
