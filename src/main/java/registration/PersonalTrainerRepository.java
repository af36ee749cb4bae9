package registration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.MeRepository;
import app.repository.StatefulData;
import app.repository.TokenManager;

import net.jalvovel.jalvovel.data.RegisterData;

/**
 * View model of the registration screen: the registration request, then the sign-in with the
 * registered email and password.
 */
public final class PersonalTrainerRepository extends ViewModel {
    /** Sends the registration: RegisterRequest through its executor. */
    public final MeRepository repository;
    /** Signs in once registered: TokenManager.login(loginResult, email, password). */
    public final TokenManager loginHandler;
    /** Registration state: 3 while sent, 4 with the message on failure, data true once registered. */
    public final MutableLiveData<StatefulData<Boolean>> registerResult = new MutableLiveData<>();
    /** State of the sign-in that follows the registration. */
    public final MutableLiveData<StatefulData<Boolean>> loginResult = new MutableLiveData<>();
    /** What was sent, kept for the sign-in. */
    public RegisterData registerData;

    public PersonalTrainerRepository(MeRepository repository, TokenManager loginHandler) {
        // Both checks run before any field is set.
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        KotlinIntrinsics.checkNotNullParameter(loginHandler, "loginHandler");
        this.repository = repository;
        this.loginHandler = loginHandler;
    }

    /**
     * Null until a registration is stored; the sign-in takes its email and password from here.
     */
    public final RegisterData getRegisterData() {
        return registerData;
    }
}
