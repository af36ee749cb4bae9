package db;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.MeRepository;
import app.repository.StatefulData;
import app.repository.TokenManager;

import net.jalvovel.jalvovel.data.MeResponse;

/**
 * View model of the email sign-in screen (LoginActivity): the sign-in itself, then the profile
 * of the user who signed in.
 */
public final class LoginPresenter extends ViewModel {
    public final MeRepository meRepository;
    /** Signs in: TokenManager.login(loginResult, email, password). */
    public final TokenManager repository;
    /** Sign-in state: 3 while it runs, 4 with the message on failure, data true once signed in. */
    public final MutableLiveData<StatefulData<Boolean>> loginResult = new MutableLiveData<>();
    /** The profile loaded after the sign-in; the screen closes once it arrives (or fails to). */
    public final MutableLiveData<StatefulData<MeResponse>> errorMessage = new MutableLiveData<>();

    /**
     * Both dependencies are kept for the view model's lifetime; loginResult and errorMessage start
     * empty, so observers see nothing before the first sign-in.
     */
    public LoginPresenter(MeRepository meRepository, TokenManager tokenManager) {
        // A null argument fails here, at construction, not at the first sign-in.
        KotlinIntrinsics.checkNotNullParameter(meRepository, "meRepository");
        KotlinIntrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        this.meRepository = meRepository;
        this.repository = tokenManager;
    }
}
