/*
 * Drives the app's sign-in and account screens under Robolectric against a StubServer that is
 * started once for the whole class. Its address is published through the ApiConfig system
 * property, so every ApiService built by the app or by api() talks to it. Each test launches
 * screens through start() and follows navigation by taking the next started Intent from the
 * launching screen's shadow and starting the target activity with it. Replies arrive off the main
 * thread, so every user action is followed by settle(). Results are read from the latest dialog,
 * the latest toast, the token in AuthTokenStore and the profile me() fetches. No server reset is
 * shown between tests, so accounts made or changed in one test stay for the others.
 */
package net.jalvovel.jalvovel.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.AccountFragment;
import app.repository.AuthTokenStore;
import app.repository.ChangePasswordCall;
import app.repository.ForgotPasswordCall;
import app.repository.MeRepository;
import app.repository.ProfileUpdateCall;
import app.repository.RegisterRequest;
import app.repository.UseInviteCall;
import dashboard2.DashboardFragment;
import data.api.ApiConfig;
import data.api.ApiService;
import data.api.SessionHolder;
import eb.FbLoginListener;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.OAuthData;
import net.jalvovel.jalvovel.data.RegisterData;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity;
import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;
import net.jalvovel.jalvovel.ui.login.LoginActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.FinishSocialSignupActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import net.jalvovel.jalvovel.ui.register.RegisterActivity;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in and account jobs as a user meets them (dashboard sign-in, account tab), against the
 * stand-in server: sign-in by email, Facebook and Google, registration, forgotten password,
 * invites, the profile form, password change, logout and account removal.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Shared by every test in the class: created and started in startServer and stopped in
     * stopServer.
     */
    private static StubServer server;
    /**
     * Controllers of the activities started during the current test, in start order, so close()
     * can destroy them. JUnit makes a new instance for each test, so this list starts empty every
     * time.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // The string start() returns is stored under ApiConfig.PROPERTY before any activity is
        // built, so the app's API clients pick up this server's address from their first call.
        server = new StubServer(0);
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps later test classes in the same JVM from reading the address
        // of a stopped server.
        System.clearProperty(ApiConfig.PROPERTY);
    }

    @After
    public void close() {
        for (ActivityController<? extends Activity> controller : controllers) {
            // setup() left each activity resumed; pause, stop and destroy run its teardown
            // callbacks in that order before the next test begins.
            controller.pause().stop().destroy();
        }
    }

    // ---- jobs ----

    @Test
    public void signInFromTheDashboard_returnsOk_andTheDashboardShowsTheProfile() throws Exception {
        // The dashboard opens sign-in for a result, so the flow goes main, then sign-in, then the
        // result back to main.
        MainActivity main = launchMain();
        LoginWithFBActivity login = openSignIn(main);
        signInWith(login, "mia@example.com", "secret1");

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Robolectric does not pass a finished activity's result back to its caller. receiveResult
        // finds the request made with an equal intent, here one built by
        // LoginWithFBActivity.FACTORY, and calls main's onActivityResult with RESULT_OK. The
        // dashboard then reloads and shows the signed-in name.
        shadowOf(main).receiveResult(LoginWithFBActivity.FACTORY.createIntent(main), Activity.RESULT_OK, null);
        settle();
        TextView name = main.findViewById(R.id.me_name);
        assertEquals("Mia Novak", name.getText().toString());
    }

    @Test
    public void signIn_withAWrongPassword_saysSo() throws Exception {
        LoginWithFBActivity login = openSignIn(launchMain());
        signInWith(login, "mia@example.com", "wrong1");

        // A refused password leaves the sign-in screen open and shows the reason in a dialog
        // instead of finishing.
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.login_wrong_password), dialogMessage());
    }

    @Test
    public void oldSignInScreen_signsInAndCloses() throws Exception {
        // LoginActivity is started directly with no intent; the test only checks that a token was
        // stored and the screen closed.
        LoginActivity login = start(LoginActivity.class, null);
        login.getBinding().emailInput.setText("leo@example.com");
        login.getBinding().passwordInput.setText("secret2");
        login.getBinding().loginButton.performClick();
        settle();

        // A non-null token means the sign-in reached the server and its reply was saved; the false
        // argument is passed as the other tests pass it.
        assertNotNull(new AuthTokenStore(login).loadToken(false));
        assertTrue(login.isFinishing());
    }

    @Test
    public void register_thenSignsInAndOpensTheMainScreen() throws Exception {
        LoginWithFBActivity login = openSignIn(launchMain());
        login.getBinding().loginRegister.performClick();
        // The register link starts RegisterActivity from the sign-in screen; that intent is taken
        // and used to build the screen.
        RegisterActivity register = start(RegisterActivity.class, nextStarted(login));
        // The first attempt reuses an email that is already registered, so the server's conflict
        // refusal is mapped to its message. The same screen is then reused for the second attempt.
        register(register, "Ana", "mia@example.com", "secret9", "");
        assertEquals(register.getString(R.string.register_error_email_conflict), dialogMessage());

        register(register, "Ana", "ana@example.com", "secret9", "+386 40 111 222");

        assertEquals(MainActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        assertNotNull(new AuthTokenStore(register).loadToken(false));
        // me() reads the profile with the token the register flow stored, which shows that the
        // phone number reached the server unchanged.
        assertEquals("+386 40 111 222", me().getPhone());
    }

    @Test
    public void forgotPassword_sendsTheRequest_orSaysWhyNot() throws Exception {
        LoginWithFBActivity login = openSignIn(launchMain());
        login.getBinding().loginForgotPassword.performClick();
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, nextStarted(login));

        // An unknown email produces a refusal dialog and the screen stays open, so the same
        // activity is reused for the known email.
        forgot.getBinding().emailInput.setText("nobody@example.com");
        forgot.getBinding().submitButton.performClick();
        settle();
        assertEquals(forgot.getString(R.string.forgot_password_no_such_email), dialogMessage());

        forgot.getBinding().emailInput.setText("leo@example.com");
        forgot.getBinding().submitButton.performClick();
        settle();
        // The success dialog is captured before its button is pressed; pressing positive is what
        // finishes the screen.
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(forgot.getString(R.string.forgot_password_success), dialogMessage());
        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void invite_codeIsChecked_thenTheProfileIsFilledAndTheUserSignedIn() throws Exception {
        LoginWithFBActivity login = openSignIn(launchMain());
        login.findViewById(R.id.login_sign_up_with_invite).performClick();
        UseInviteActivity invite = start(UseInviteActivity.class, nextStarted(login));

        // Each call fills the four boxes and submits. Here "5934" is refused as already used,
        // "0000" as unknown, and "4812" is accepted, following the data the server holds.
        typeCode(invite, "5934");
        assertEquals(invite.getString(R.string.invite_already_used), dialogMessage());
        typeCode(invite, "0000");
        assertEquals(invite.getString(R.string.invite_not_found), dialogMessage());
        typeCode(invite, "4812");
        // An accepted code moves on to FillProfileActivity; the intent it was started with is
        // passed on as it stands.
        Intent fill = nextStarted(invite);
        assertEquals(FillProfileActivity.class.getName(), fill.getComponent().getClassName());

        FillProfileActivity profile = start(FillProfileActivity.class, fill);
        profile.getBinding().emailInput.setText("tea@example.com");
        profile.getBinding().passwordInput.setText("secret7");
        profile.getBinding().submitButton.performClick();
        settle();

        assertEquals(MainActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertNotNull(new AuthTokenStore(profile).loadToken(false));
    }

    @Test
    public void facebookSignIn_goesThroughTheSocialGrant_andAsksANewAccountForItsPhone() throws Exception {
        LoginWithFBActivity login = openSignIn(launchMain());
        login.getBinding().facebookSignIn.performClick();
        // The click starts the Facebook SDK's own activity. Only its class name is checked, since
        // that activity cannot run here.
        assertEquals("com.facebook.FacebookActivity", nextStarted(login).getComponent().getClassName());

        // Facebook's service can't be reached here: its answer is handed to the screen's listener.
        AccessToken token = new AccessToken("fb-token-1", "app-1", "fb-user-1", Collections.singleton("email"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The listener is bound to the sign-in screen. Calling onSuccess with a token for the
        // email scope starts the social grant exactly as a real login would.
        new FbLoginListener(login).onSuccess(new LoginResult(token, null, Collections.singleton("email"), Collections.<String>emptySet()));
        settle();

        // An account created through the social grant is sent to FinishSocialSignupActivity to
        // collect a phone number.
        Intent next = nextStarted(login);
        assertEquals(FinishSocialSignupActivity.class.getName(), next.getComponent().getClassName());
        FinishSocialSignupActivity finish = start(FinishSocialSignupActivity.class, next);
        // The spaces at both ends are deliberate: the server later reports "040 123 456", so the
        // value is trimmed on the way.
        finish.getBinding().phoneInput.setText(" 040 123 456 ");
        finish.getBinding().submitButton.performClick();
        settle();

        assertEquals(MainActivity.class.getName(), nextStarted(finish).getComponent().getClassName());
        assertEquals("040 123 456", me().getPhone());
    }

    @Test
    public void googleSignIn_sendsTheIdTokenToTheSocialGrant() throws Exception {
        LoginWithFBActivity login = openSignIn(launchMain());
        login.getBinding().googleSignIn.performClick();
        // Google sign-in is started for a result, and this intent is kept so the reply below can
        // be matched to that request.
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        assertNotNull(picker);

        // Google's account picker can't run here: its answer is handed back as the activity result.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-user-1\",\"tokenId\":\"g-id-token\","
                + "\"email\":\"g@example.com\",\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g1\",\"grantedScopes\":[]}");
        // The extras carry the account and a success status under the keys the Google sign-in
        // library reads from the picker's result.
        Intent data = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, data);
        settle();

        // The name comes from the account the server created for the Google identity, fetched with
        // the token the screen stored.
        assertEquals("google user", me().getName());
        assertEquals(FinishSocialSignupActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void editProfile_savesTheProfile_andChangesThePassword() throws Exception {
        // openProfile signs in, opens the account tab and starts the profile editor, which loads
        // the current name from the server.
        EditProfileActivity profile = openProfile("leo@example.com", "secret2");
        assertEquals("Leo Park", profile.getBinding().nameField.getText().toString());

        profile.getBinding().nameField.setText("Leo Kos");
        profile.getBinding().saveButton.performClick();
        settle();
        assertEquals(profile.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Leo Kos", me().getName());

        // There are three attempts. A wrong current password is refused by the server, the
        // three-character "abc" gets the length message, and only the valid pair succeeds.
        changePassword(profile, "wrong22", "secret3");
        assertEquals(profile.getString(R.string.wrong_current_password_error), dialogMessage());
        changePassword(profile, "secret2", "abc");
        assertEquals(profile.getString(R.string.password_length_not_sufficient), dialogMessage());
        changePassword(profile, "secret2", "secret3");
        assertEquals(profile.getString(R.string.password_updated), ShadowToast.getTextOfLatestToast());
        // A fresh password grant with the new password returns HTTP 200, which proves the server
        // now accepts it.
        assertEquals(200, api().requestOAuthToken(new OAuthData("leo@example.com", "secret3", "password")).execute().code());
    }

    @Test
    public void logout_backToTheGuestScreen() throws Exception {
        EditProfileActivity profile = openProfile("mia@example.com", "secret1");
        profile.getBinding().logoutButton.performClick();
        settle();

        // Logout removes the stored token, so loadToken returns null.
        assertNull(new AuthTokenStore(profile).loadToken(false));
        assertEquals(MainActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void deleteAccount_afterItsPrompt() throws Exception {
        // A separate account is registered through the API directly, so removing it does not touch
        // the accounts other tests sign in with.
        api().register(new RegisterData("gone@example.com", "secret4", "Gone", null)).execute();
        EditProfileActivity profile = openProfile("gone@example.com", "secret4");
        profile.getBinding().accountButton.performClick();
        // The account button only shows a confirmation prompt; nothing is removed until its
        // positive button is pressed.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.remove_account_prompt_text), dialogMessage());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        // The account is gone and the session with it; the app is back on the main screen.
        assertEquals(400, api().requestOAuthToken(new OAuthData("gone@example.com", "secret4", "password")).execute().code());
        assertNull(new AuthTokenStore(profile).loadToken(false));
        assertEquals(MainActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void register_checksNameEmailAndPasswordBeforeSending_andNamesTheServersRefusal() throws Exception {
        // Started without an intent, since only the form's checks are exercised.
        RegisterActivity register = start(RegisterActivity.class, null);
        // Each of the first three attempts breaks one local rule: an empty name, an empty email,
        // then the five-character "12345". The fourth passes those checks, and the server's
        // "Failed Validation" reply is shown as the validation message.
        register(register, "", "ana2@example.com", "secret9", "");
        assertEquals(register.getString(R.string.register_error_name), dialogMessage());
        register(register, "Ana", "", "secret9", "");
        assertEquals(register.getString(R.string.register_error_email), dialogMessage());
        register(register, "Ana", "ana2@example.com", "12345", "");
        assertEquals(register.getString(R.string.register_error_password), dialogMessage());
        register(register, "Ana", "not-an-email", "secret9", "");
        assertEquals(register.getString(R.string.register_validation_error), dialogMessage());
    }

    @Test
    public void serverErrors_mapToTheirMessages() {
        // getErrorResId maps a server message to a string resource. The calls are built with null
        // arguments because only the mapping is used. An empty or unknown message falls back to a
        // general resource, such as register_error_general here or error_send for "timeout".
        assertEquals(R.string.register_error_email_conflict, new RegisterRequest(null, null).getErrorResId("This email is already registered"));
        assertEquals(R.string.register_validation_error, new RegisterRequest(null, null).getErrorResId("Failed Validation: email"));
        assertEquals(R.string.register_error_general, new RegisterRequest(null, null).getErrorResId(""));
        assertEquals(R.string.forgot_password_no_such_email, new ForgotPasswordCall(null, null).getErrorResId("This email is not registered"));
        assertEquals(R.string.register_error_email, new ForgotPasswordCall(null, null).getErrorResId("Failed Validation: email"));
        assertEquals(R.string.error_send, new ForgotPasswordCall(null, null).getErrorResId("timeout"));
        assertEquals(R.string.wrong_current_password_error, new ChangePasswordCall(null, null).getErrorResId("Invalid current password"));
        assertEquals(R.string.edit_profile_error_email_in_use, new ProfileUpdateCall(null, null).getErrorResId("This email is in use"));
        assertEquals(R.string.register_error_email_conflict, new UseInviteCall(null, null).getErrorResId("This email is already registered"));
    }

    @Test
    public void inviteCode_movesFromBoxToBox_andIsSentOnlyWhole() throws Exception {
        UseInviteActivity invite = start(UseInviteActivity.class, null);
        // Typing one digit into a box moves focus to the next. After three digits the fourth box
        // is still empty, so submitting shows the invalid-input dialog at once, without settle(),
        // because nothing is sent.
        invite.getBinding().codeInput1.requestFocus();
        invite.getBinding().codeInput1.setText("4");
        assertTrue(invite.getBinding().codeInput2.hasFocus());
        invite.getBinding().codeInput2.setText("8");
        assertTrue(invite.getBinding().codeInput3.hasFocus());
        invite.getBinding().codeInput3.setText("1");
        assertTrue(invite.getBinding().codeInput4.hasFocus());
        invite.getBinding().submitButton.performClick();
        assertEquals(invite.getString(R.string.error_invalid_invite_input), dialogMessage());
    }

    @Test
    public void profileForms_needTheirFields() throws Exception {
        // These are the extras FillProfileActivity is started with after an accepted code, built
        // here by hand so the form can be tested on its own.
        Intent invite = new Intent().putExtra("inviteCode", "4812").putExtra("inviteUserId", "u10").putExtra("inviteUserName", "Tea");
        FillProfileActivity fill = start(FillProfileActivity.class, invite);
        fill.getBinding().emailInput.setText("tea2@example.com");
        // A five-character password fails the form's own check, and the dialog is read without
        // settle().
        fill.getBinding().passwordInput.setText("12345");
        fill.getBinding().submitButton.performClick();
        assertEquals(fill.getString(R.string.fill_profile_validation_error), dialogMessage());

        EditProfileActivity profile = openProfile("mia@example.com", "secret1");
        // The name is cleared first, then filled again while the email is cleared, so each save
        // attempt fails on exactly one field.
        profile.getBinding().nameField.setText("");
        profile.getBinding().saveButton.performClick();
        assertEquals(profile.getString(R.string.edit_profile_erorr_name_required), dialogMessage());
        profile.getBinding().nameField.setText("Mia");
        profile.getBinding().emailField.setText("");
        profile.getBinding().saveButton.performClick();
        assertEquals(profile.getString(R.string.edit_profile_erorr_email_required), dialogMessage());
    }

    // ---- helpers ----

    private <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible. settle() then lets
        // its first server calls return before the test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    private MainActivity launchMain() throws InterruptedException {
        return start(MainActivity.class, null);
    }

    private LoginWithFBActivity openSignIn(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.dashboard_sign_in).performClick();
        // The dashboard starts sign-in for a result; that recorded intent is used to build the
        // sign-in screen.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        return start(LoginWithFBActivity.class, next);
    }

    private static void signInWith(LoginWithFBActivity login, String email, String password) throws InterruptedException {
        login.getBinding().loginEmail.setText(email);
        login.getBinding().loginPassword.setText(password);
        login.getBinding().loginSubmit.performClick();
        settle();
    }

    private EditProfileActivity openProfile(String email, String password) throws InterruptedException {
        MainActivity main = launchMain();
        signInWith(openSignIn(main), email, password);
        BottomNavigationView navigation = main.getBinding().bottomNavigation;
        // Selecting the item at index 4, the fifth in the bottom menu, puts AccountFragment into
        // main_fragment_layout, which the cast below relies on.
        navigation.setSelectedItemId(navigation.getMenu().getItem(4).getItemId());
        settle();
        AccountFragment account = (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_layout);
        // The fragment's binding is reached directly; this row's click starts EditProfileActivity
        // from main, whose intent is then used.
        account.binding.fourthLayout.performClick();
        return start(EditProfileActivity.class, nextStarted(main));
    }

    /**
     * Every field is written on every call, empty ones included, so values from one attempt never
     * carry into the next.
     */
    private static void register(RegisterActivity register, String name, String email, String password, String phone)
            throws InterruptedException {
        register.getBinding().nameInput.setText(name);
        register.getBinding().emailInput.setText(email);
        register.getBinding().passwordInput.setText(password);
        register.getBinding().phoneInput.setText(phone);
        register.getBinding().registerButton.performClick();
        settle();
    }

    private static void typeCode(UseInviteActivity invite, String code) throws InterruptedException {
        // The code needs at least four characters, or substring throws. For example, "4812" puts
        // 4, 8, 1 and 2 into boxes one to four, then submits.
        invite.getBinding().codeInput1.setText(code.substring(0, 1));
        invite.getBinding().codeInput2.setText(code.substring(1, 2));
        invite.getBinding().codeInput3.setText(code.substring(2, 3));
        invite.getBinding().codeInput4.setText(code.substring(3, 4));
        invite.getBinding().submitButton.performClick();
        settle();
    }

    private static void changePassword(EditProfileActivity profile, String current, String next) throws InterruptedException {
        profile.getBinding().currentPasswordInput.setText(current);
        profile.getBinding().newPasswordInput.setText(next);
        profile.getBinding().passwordButton.performClick();
        settle();
    }

    private static ApiService api() {
        // Builds a client over the app's own AuthTokenStore, so each call carries whatever token
        // the screens saved last, or none after logout or removal.
        return ApiConfig.createApiService(new SessionHolder(new AuthTokenStore(RuntimeEnvironment.getApplication())));
    }

    /** The signed-in user's profile, as the server has it now. */
    private static MeResponse me() throws java.io.IOException {
        // The current time is passed in whole seconds, and the parsed body is returned without
        // checking the status code.
        return api().getMe(System.currentTimeMillis() / 1000).execute().body;
    }

    /** The activity started last (by any screen); the record of earlier ones is dropped. */
    private static Intent nextStarted(Activity activity) {
        // The first intent taken is asserted and kept. The loop then takes and discards every
        // remaining one, so a later call sees only activities started after this point.
        Intent last = shadowOf(activity).getNextStartedActivity();
        assertNotNull(last);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        return last;
    }

    private static String dialogMessage() {
        // This relies on the latest dialog being the one the last action showed, and on
        // AlertDialog putting its text in the platform's android.R.id.message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    static void settle() throws InterruptedException {
        // Forty rounds of idling the main looper with 25 ms sleeps give background replies about
        // one second to arrive. A reply slower than that is not seen by the assertions that
        // follow.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle runs any main-thread work that was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
