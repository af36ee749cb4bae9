/*
 * Runs one repository call of each DataManager path through MeRepository against a StubServer,
 * signed in first so requests carry a token. The paths are a profile load, a load and a save via
 * apiCaller, and a validated send via executor. Each test checks the recorded states and also the
 * data's effect elsewhere: rows in the Room database, or a password change the server honours at
 * the next sign-in.
 */
package app.repository;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.ChangePasswordData;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.NotificationSettings;

/**
 * One call of each DataManager kind, run by a repository under the names screens use, reaching
 * its endpoint on the stand-in server and coming back with the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryCallsTest {
    /**
     * A new backend per test. tearDown closes its database, stops its server and clears the
     * base-URL property.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StubBackend();
        // StubBackend.login waits up to 10 s for the sending and result states, so the token is
        // stored before any test request.
        backend.login("mia@example.com", "secret1");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void dashboard_meIsFetchedStoredAndRebuiltFromTheCache() {
        DataManagerTest.Recorder<StatefulData<MeResponse>> me = new DataManagerTest.Recorder<>();
        backend.meRepository.loadProfile(me, true);

        // The first state is "cached while refreshing" with null data, because the fresh database
        // holds no profile yet.
        assertEquals(new StatefulData<MeResponse>(1, null, -1), me.values.get(0));
        // The last state holds the data as the server sent it.
        MeResponse fresh = me.last().data;
        assertEquals("Mia Novak", fresh.getName());
        assertEquals(2, fresh.getMyPts().size());
        MeResponse cached = backend.meRepository.getMe();
        assertEquals(fresh.getName(), cached.getName());
        // The first trainer's schedule is compared too, since it is stored and rebuilt apart from
        // the trainer.
        assertEquals(fresh.getMyPts().get(0).getSchedule(), cached.getMyPts().get(0).getSchedule());
        assertEquals(fresh.getPtEnrols().size(), cached.getPtEnrols().size());
        assertEquals(fresh.getUnreadMessages(), cached.getUnreadMessages());
    }

    @Test
    public void notificationSettings_loadedCachedAndSaved() {
        DataManagerTest.Recorder<StatefulDataWithError<NotificationSettings>> settings = new DataManagerTest.Recorder<>();
        // The second constructor argument is true, matching the flag loadProfile takes.
        backend.meRepository.apiCaller.load(settings, new NotificationSettingsSource(backend.meRepository, true));
        assertEquals(0, settings.last().state);
        assertEquals(Integer.valueOf(1), settings.last().data.getPushChat());
        // The loaded settings were also written to the settings DAO.
        assertEquals(settings.last().data, backend.db.getNotificationSettingsDao().get());

        DataManagerTest.Recorder<StatefulDataWithError<StatusResponse>> saved = new DataManagerTest.Recorder<>();
        backend.meRepository.apiCaller.save(saved, new SaveNsSettingCall("pushChat", 0, backend.meRepository));
        // A save goes through sending, state 3, to done with the server's StatusResponse.
        assertEquals(Arrays.asList(new StatefulDataWithError<StatusResponse>(3, null, null),
                new StatefulDataWithError<>(0, new StatusResponse("ok"), null)), saved.values);

        // Loading again after the save shows the value the server now holds, 0 instead of 1.
        backend.meRepository.apiCaller.load(settings, new NotificationSettingsSource(backend.meRepository, true));
        assertEquals(Integer.valueOf(0), settings.last().data.getPushChat());
    }

    @Test
    public void changePassword_checksTheCurrentOne() throws Exception {
        DataManagerTest.Recorder<StatefulData<Boolean>> result = new DataManagerTest.Recorder<>();
        backend.meRepository.executor.execute(result,
                new ChangePasswordCall(backend.meRepository, new ChangePasswordData("wrong", "newpass1")));
        assertEquals(new StatefulData<>(4, false, R.string.wrong_current_password_error), result.last());

        backend.meRepository.executor.execute(result,
                new ChangePasswordCall(backend.meRepository, new ChangePasswordData("secret1", "newpass1")));
        assertEquals(new StatefulData<>(0, true, -1), result.last());
        // login returns its Recorder, so the last value is the sign-in's outcome.
        assertEquals(new StatefulData<>(0, true, -1), backend.login("mia@example.com", "newpass1").last());
    }
}
