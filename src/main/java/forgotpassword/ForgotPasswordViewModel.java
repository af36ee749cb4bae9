package forgotpassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.MeRepository;
import app.repository.StatefulData;

/**
 * View model of the forgot-password screen: the repository the reset request runs through and
 * the request's state (3 while sent, 4 with the message on failure, data true once sent).
 */
public final class ForgotPasswordViewModel extends ViewModel {
    public final MeRepository repository;
    /**
     * Starts empty; the screen sees no state until the first request posts one.
     */
    public final MutableLiveData<StatefulData<Boolean>> liveData = new MutableLiveData<>();

    public ForgotPasswordViewModel(MeRepository repository) {
        // A null repository fails at construction.
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
