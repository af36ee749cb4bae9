/*
 * Tests of the stand-in backend's own rules (see StubServer) that the app's jobs rest on: the
 * token grants and expiry, enrolment capacity and waitlist, and cancelling inside and outside
 * the late-cancel window. Plain HTTP, no app code.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {
  private StubServer server;
  private String base;
  private final HttpClient client = HttpClient.newHttpClient();
  private final String tomorrow = LocalDate.now().plusDays(1).toString();
  private int status;

  @Before
  public void setUp() throws Exception {
    server = new StubServer(0);
    base = server.start();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private JsonElement call(String method, String path, String token, String body) throws Exception {
    HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
        .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
        .header("Content-Type", "application/json");
    if (token != null) b.header("Authorization", "Bearer " + token);
    HttpResponse<String> resp = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    status = resp.statusCode();
    return JsonParser.parseString(resp.body());
  }

  private JsonObject login(String email, String password) throws Exception {
    return call("POST", "oauth/token", null,
        "{\"username\":\"" + email + "\",\"password\":\"" + password + "\",\"grant_type\":\"password\"}").getAsJsonObject();
  }

  private String token(String email, String password) throws Exception {
    return login(email, password).get("access_token").getAsString();
  }

  private String enrolBody(long trainingId) {
    return "{\"trainingId\":" + trainingId + ",\"date\":\"" + tomorrow + "\",\"type\":\"weekly\"}";
  }

  private String msg(JsonElement e) {
    return e.getAsJsonObject().get("msg").getAsString();
  }

  @Test
  public void passwordGrantRefreshAndExpiry() throws Exception {
    JsonObject wrong = login("mia@example.com", "nope");
    assertEquals(400, status);
    assertEquals(400, wrong.get("code").getAsInt());
    assertEquals("Invalid username and password combination", wrong.get("msg").getAsString());

    JsonObject grant = login("mia@example.com", "secret1");
    String access = grant.get("access_token").getAsString();
    assertEquals("Mia Novak", call("GET", "me?ts=0", access, null).getAsJsonObject().get("name").getAsString());

    server.expireAccessTokens();
    call("GET", "me", access, null);
    assertEquals(401, status);

    String refreshBody = "{\"refresh_token\":\"" + grant.get("refresh_token").getAsString() + "\",\"grant_type\":\"refresh_token\"}";
    String renewed = call("POST", "oauth/token", null, refreshBody).getAsJsonObject().get("access_token").getAsString();
    call("GET", "me", renewed, null);
    assertEquals(200, status);
    // A refresh token is good once; a rejected refresh is a 400, which the app takes as logged out.
    call("POST", "oauth/token", null, refreshBody);
    assertEquals(400, status);
  }

  @Test
  public void enrolCapacityWaitlistAndCancel() throws Exception {
    String leo = token("leo@example.com", "secret2");
    String mia = token("mia@example.com", "secret1");
    long leoEnrol = call("POST", "pts/pt2/enrols", leo, enrolBody(201)).getAsJsonObject().get("id").getAsLong();
    assertTrue(msg(call("POST", "pts/pt2/enrols", leo, enrolBody(201))).contains("already enrolled"));
    assertTrue(msg(call("POST", "pts/pt2/enrols", mia, enrolBody(201))).contains("capacity limit reached"));

    call("POST", "pts/pt2/waitlist", mia, enrolBody(201));
    assertEquals(200, status);
    JsonObject slot = call("GET", "pts/pt2/schedule?from=" + tomorrow + "&to=" + tomorrow, mia, null)
        .getAsJsonArray().get(0).getAsJsonObject();
    assertEquals(0, slot.get("spots").getAsInt());
    assertEquals(1, slot.get("waitlist").getAsInt());
    assertEquals("waitlist", slot.getAsJsonObject("myEnrol").get("type").getAsString());

    call("DELETE", "pt-enrols/" + leoEnrol, leo, null);
    assertEquals(200, status);
    call("POST", "pts/pt2/enrols", mia, enrolBody(201));
    assertEquals(200, status);
    slot = call("GET", "pts/pt2/schedule?from=" + tomorrow + "&to=" + tomorrow, mia, null)
        .getAsJsonArray().get(0).getAsJsonObject();
    assertEquals("enrol", slot.getAsJsonObject("myEnrol").get("type").getAsString());
    assertEquals(0, slot.get("waitlist").getAsInt());
  }

  @Test
  public void lateCancelKeepsThePassUseOrIsRefused() throws Exception {
    // Core pilates (105) may be cancelled up to 72 hours ahead, so tomorrow's is always late.
    String mia = token("mia@example.com", "secret1");
    String leo = token("leo@example.com", "secret2");
    long miaEnrol = call("POST", "pts/pt1/enrols", mia, enrolBody(105)).getAsJsonObject().get("id").getAsLong();
    long leoEnrol = call("POST", "pts/pt1/enrols", leo, enrolBody(105)).getAsJsonObject().get("id").getAsLong();
    assertEquals(4, call("GET", "me/passes", mia, null).getAsJsonArray().get(0).getAsJsonObject().get("used").getAsInt());

    call("DELETE", "pt-enrols/" + miaEnrol, mia, null);
    assertEquals(200, status);
    assertEquals(4, call("GET", "me/passes", mia, null).getAsJsonArray().get(0).getAsJsonObject().get("used").getAsInt());

    assertTrue(msg(call("DELETE", "pt-enrols/" + leoEnrol, leo, null)).contains("late cancellation"));
    assertEquals(400, status);
  }
}
