/*
 * Stand-in backend (see StubServer), messages area: the member's chats with trainers, their
 * messages with read marks, sending a message, and the trainers' updates (news) with per-member
 * read marks.
 */
package stubs.server;

import static stubs.server.StubServer.created;
import static stubs.server.StubServer.obj;
import static stubs.server.StubServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Req;
import stubs.server.Store.Account;
import stubs.server.Store.Message;
import stubs.server.Store.Pt;
import stubs.server.Store.Update;

final class ChatApi {
  static final int MAX_MESSAGE = 2000;

  static void register(StubServer s) {
    s.route("GET", "chats", ChatApi::chats);
    s.route("GET", "chats/{ptId}/messages", ChatApi::messages);
    s.route("POST", "chats/{ptId}/messages", ChatApi::send);
    s.route("PUT", "chats/{ptId}/read", ChatApi::markRead);
    s.route("GET", "pt-updates", ChatApi::updates);
    s.route("PUT", "pt-updates/read", ChatApi::markUpdatesRead);
    s.route("PUT", "pt-updates/{id}/read", ChatApi::markUpdateRead);
  }

  private static Pt pt(Req r) {
    Pt pt = r.store.pt(r.param("ptId"));
    if (pt == null) throw new ApiError(404, "trainer not found");
    return pt;
  }

  private static List<Message> conversation(Store st, Account a, String ptId) {
    List<Message> out = new ArrayList<>();
    for (Message m : st.messages) if (m.accountId.equals(a.id) && m.ptId.equals(ptId)) out.add(m);
    out.sort(Comparator.comparingLong((Message m) -> m.tmst).thenComparingLong(m -> m.id));
    return out;
  }

  /** One chat per trainer the member has messages with: last message, its time, read when all the trainer's are. */
  private static Object chats(Req r) {
    Store st = r.store;
    Account a = r.user();
    Set<String> ptIds = new LinkedHashSet<>();
    for (Message m : st.messages) if (m.accountId.equals(a.id)) ptIds.add(m.ptId);
    List<Map<String, Object>> out = new ArrayList<>();
    for (String ptId : ptIds) {
      List<Message> conv = conversation(st, a, ptId);
      Message last = conv.get(conv.size() - 1);
      Pt pt = st.pt(ptId);
      boolean read = conv.stream().noneMatch(m -> m.fromPt && !m.read);
      out.add(obj("id", ptId, "name", pt == null ? "" : pt.name, "tmst", last.tmst, "ptId", ptId,
          "isRead", read, "msg", last.text));
    }
    out.sort(Comparator.comparing(m -> -(Long) m.get("tmst")));
    return out;
  }

  /** The conversation's messages with an id above "after", the newest "limit" of them, oldest first. */
  private static Object messages(Req r) {
    Account a = r.user();
    Pt pt = pt(r);
    long after = r.queryLong("after", 0);
    int limit = r.queryInt("limit", 100);
    if (limit <= 0) throw ApiError.invalid("limit");
    List<Message> conv = new ArrayList<>();
    for (Message m : conversation(r.store, a, pt.id)) if (m.id > after) conv.add(m);
    List<Map<String, Object>> out = new ArrayList<>();
    for (Message m : conv.subList(Math.max(0, conv.size() - limit), conv.size())) {
      out.add(obj("id", m.id, "tmst", m.tmst, "ptId", m.ptId, "isMy", !m.fromPt, "msg", m.text));
    }
    return out;
  }

  private static Object send(Req r) {
    Account a = r.user();
    Pt pt = pt(r);
    String text = r.required("msg");
    if (text.length() > MAX_MESSAGE) throw ApiError.invalid("msg");
    Message m = new Message();
    m.id = r.store.newId();
    m.accountId = a.id;
    m.ptId = pt.id;
    m.text = text;
    m.tmst = System.currentTimeMillis() / 1000;
    m.read = true;
    r.store.messages.add(m);
    return created((int) m.id);
  }

  /** Sets the read mark (1 read, 0 unread) on every message the trainer sent in this chat. */
  private static Object markRead(Req r) {
    Account a = r.user();
    Pt pt = pt(r);
    boolean read = readValue(r);
    for (Message m : r.store.messages) {
      if (m.accountId.equals(a.id) && m.ptId.equals(pt.id) && m.fromPt) m.read = read;
    }
    return ok();
  }

  private static boolean readValue(Req r) {
    Integer read = r.integer("read");
    if (read == null || (read != 0 && read != 1)) throw ApiError.invalid("read");
    return read == 1;
  }

  // ---- trainer updates: those of the member's trainers ----

  private static List<Update> visibleUpdates(Store st, Account a) {
    List<Update> out = new ArrayList<>();
    for (Update u : st.updates) if (a.myPts.contains(u.ptId)) out.add(u);
    out.sort(Comparator.comparingLong((Update u) -> -u.sentAt));
    return out;
  }

  /** All updates, or with unread=1 only the unread ones; at most "limit". */
  private static Object updates(Req r) {
    Store st = r.store;
    Account a = r.user();
    boolean unreadOnly = r.queryInt("unread", 0) == 1;
    int limit = r.queryInt("limit", Integer.MAX_VALUE);
    List<Map<String, Object>> out = new ArrayList<>();
    for (Update u : visibleUpdates(st, a)) {
      boolean read = u.readBy.contains(a.id);
      if ((unreadOnly && read) || out.size() >= limit) continue;
      Pt pt = st.pt(u.ptId);
      out.add(obj("id", u.id, "sentAt", u.sentAt, "name", pt == null ? "" : pt.name, "isRead", read, "msg", u.text));
    }
    return out;
  }

  private static void mark(Update u, Account a, boolean read) {
    if (read) u.readBy.add(a.id);
    else u.readBy.remove(a.id);
  }

  private static Object markUpdatesRead(Req r) {
    Account a = r.user();
    boolean read = readValue(r);
    for (Update u : visibleUpdates(r.store, a)) mark(u, a, read);
    return ok();
  }

  private static Object markUpdateRead(Req r) {
    Account a = r.user();
    boolean read = readValue(r);
    long id = r.longParam("id");
    for (Update u : visibleUpdates(r.store, a)) {
      if (u.id == id) {
        mark(u, a, read);
        return ok();
      }
    }
    throw new ApiError(404, "update not found");
  }
}
