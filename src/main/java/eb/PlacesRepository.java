package eb;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.LoginCallback;
import app.repository.MeRepository;
import app.repository.StatefulData;
import app.repository.StatefulDataWithError;
import app.repository.TokenManager;

import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.SocialOAuthData;
import net.jalvovel.jalvovel.data.StatusResponse;

/**
 * View model of the main sign-in screen (LoginWithFBActivity) and of the social sign-up's last
 * step (FinishSocialSignupActivity): sign-in by email or by a Facebook or Google token, the
 * profile loaded afterwards, and the phone number sent to finish a social sign-up.
 */
public final class PlacesRepository extends ViewModel {
    /** The profile (fetchMe) and the phone number (updatePhone). */
    public final MeRepository repository;
    public final TokenManager tokenManager;
    /** Sign-in state: 3 while it runs, 4 with the message on failure, data true once signed in. */
    public final MutableLiveData<StatefulData<Boolean>> loginResult = new MutableLiveData<>();
    /** The profile loaded after the sign-in. */
    public final MutableLiveData<StatefulData<MeResponse>> errorMessage = new MutableLiveData<>();
    /** State of the phone number sent by FinishSocialSignupActivity. */
    public final MutableLiveData<StatefulDataWithError<StatusResponse>> phoneResult = new MutableLiveData<>();

    public PlacesRepository(MeRepository repository, TokenManager tokenManager) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        KotlinIntrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /** Signs in with the Google account's id and ID token. */
    public final void loginWithGoogle(String id, String idToken) {
        // The provider name is the only difference between the Google and Facebook paths.
        loginWithSocialToken(id, idToken, "google");
    }

    /** Signs in with the Facebook user's id and access token. */
    public final void loginWithFacebook(String id, String token) {
        loginWithSocialToken(id, token, "facebook");
    }

    /**
     * The server's social grant: it signs in the account that belongs to the provider's user, and
     * makes one on the first sign-in.
     */
    public final void loginWithSocialToken(String id, String token, String authType) {
        // A null id or token fails here, before any state is posted.
        KotlinIntrinsics.checkNotNullParameter(id, "id");
        KotlinIntrinsics.checkNotNullParameter(token, "token");
        // State 3 is posted before the request so the screen shows progress at once; setValue has
        // to run on the main thread.
        loginResult.setValue(new StatefulData<>(3, false, -1));
        // Grant "social" plus the provider name and platform "android"; id and token are sent as
        // given.
        SocialOAuthData data = new SocialOAuthData(id, token, "social", authType, "android");
        // enqueue returns at once; LoginCallback later posts the outcome to the same loginResult.
        tokenManager.apiService.requestSocialOAuthToken(data).enqueue(new LoginCallback(tokenManager, loginResult));
    }
}
