/*
 * Checks TokenManager against a StubServer through a StubBackend built fresh for each test. The
 * tests cover sign-in with the right and a wrong password, and a load whose access token the
 * server has expired, which must refresh and retry. They also cover a rejected refresh token,
 * which must clear the stored token and send one local broadcast. The server's expireAccessTokens
 * makes the next authorised request need a refresh.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.AccessToken;

/**
 * Sign-in and token refresh against the stand-in server: the password grant, a refresh after the
 * access token expired, re-use of a refresh made less than 60 s ago, and sign-out when the server
 * rejects the refresh token.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenManagerTest {
    /**
     * Replaced before each test, so each one starts with an empty token store and a new server.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StubBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void login_storesTheToken_orSaysWhyNot() throws Exception {
        DataManagerTest.Recorder<StatefulData<Boolean>> wrong = backend.login("mia@example.com", "nope");
        assertEquals(new StatefulData<>(4, false, R.string.login_wrong_password), wrong.last());
        assertNull(backend.tokenManager.getCachedToken());

        DataManagerTest.Recorder<StatefulData<Boolean>> result = backend.login("mia@example.com", "secret1");
        assertEquals(Arrays.asList(new StatefulData<>(3, false, -1), new StatefulData<>(0, true, -1)), result.values);
        AccessToken token = backend.tokenManager.getCachedToken();
        assertEquals("Bearer", token.getTokenType());
        // With a token stored, getFreshToken returns one.
        assertNotNull(backend.tokenManager.getFreshToken());
    }

    @Test
    public void expiredToken_isRefreshedAndTheLoadRetried() throws Exception {
        backend.login("mia@example.com", "secret1");
        AccessToken before = backend.tokenManager.getCachedToken();
        backend.server.expireAccessTokens();

        DataManagerTest.Recorder<StatefulData<MeResponse>> me = new DataManagerTest.Recorder<>();
        backend.meRepository.fetchMe(me, true);

        assertEquals(0, me.last().state);
        assertEquals("Mia Novak", me.last().data.getName());
        assertNotEquals(before.getToken(), backend.tokenManager.getCachedToken().getToken());

        // Within 60 s of that refresh, asking again hands back the token it stored.
        AccessToken refreshed = backend.tokenManager.getCachedToken();
        // refreshAccessToken returns a pair whose first element is cast to AccessToken. Inside the
        // 60 s window it matches the token just stored, and so does ensureValidToken.
        assertEquals(refreshed.getToken(), ((AccessToken) backend.tokenManager.refreshAccessToken().first).getToken());
        assertEquals(refreshed.getToken(), backend.tokenManager.ensureValidToken().getToken());
    }

    @Test
    public void rejectedRefresh_signsOut() throws Exception {
        backend.login("mia@example.com", "secret1");
        AccessToken token = backend.tokenManager.getCachedToken();
        backend.store.saveToken(new AccessToken(token.getToken(), token.getTokenType(), "no-such-refresh-token", 3600));
        backend.server.expireAccessTokens();
        final List<Intent> broadcasts = new ArrayList<>();
        // The receiver is registered for the unauthorised action before the save, so a broadcast
        // sent during it is caught.
        LocalBroadcastManager.getInstance(backend.context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter(AccessToken.Companion.getUNAUTHORIZED()));

        DataManagerTest.Recorder<StatefulDataWithError<StatusResponse>> saved = new DataManagerTest.Recorder<>();
        // Any authorised call triggers the refresh; a settings save is used here.
        backend.meRepository.apiCaller.save(saved, new SaveNsSettingCall("pushChat", 1, backend.meRepository));
        // LocalBroadcastManager delivers through a main-thread handler, so the main looper is
        // idled before the broadcast count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, saved.last().state);
        // The server's 400 refusal of the refresh token is what the save reports.
        assertEquals(400, saved.last().error.getCode());
        // The rejection cleared the stored token, and exactly one unauthorised broadcast went out.
        assertNull(backend.tokenManager.getCachedToken());
        assertEquals(1, broadcasts.size());
    }
}
