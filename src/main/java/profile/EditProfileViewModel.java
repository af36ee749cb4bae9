/*
 * Holds request states for the edit-profile screen as LiveData of StatefulData. Every holder
 * except photoState starts with StatefulData(0, initial data, -1), where the data starts FALSE,
 * except meState's, which starts null. observePasswordState clears the repository and runs a
 * LogoutRequest through the repository's requestRunner, with passwordState as the target LiveData.
 */
package profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.LogoutRequest;
import app.repository.MeRepository;
import app.repository.StatefulData;

import net.jalvovel.jalvovel.data.MeResponse;

public final class EditProfileViewModel extends ViewModel {
    /**
     * The source for the logout request, which is also built with this repository.
     */
    public final MeRepository repository;

    public final MutableLiveData<StatefulData<MeResponse>> meState;

    public final MutableLiveData<StatefulData<Boolean>> profileSaveState;

    public final MutableLiveData<StatefulData<Boolean>> emailState;
    /** The logout's state (observePasswordState). */
    public final MutableLiveData<StatefulData<Boolean>> passwordState;
    /** The password change's state. */
    public final MutableLiveData<StatefulData<Boolean>> changePasswordResult = new MutableLiveData<>(new StatefulData<>(0, Boolean.FALSE, -1));
    /** The account removal's state. */
    public final MutableLiveData<StatefulData<Boolean>> liveData = new MutableLiveData<>(new StatefulData<>(0, Boolean.FALSE, -1));

    /**
     * Created without an initial value, unlike the other holders.
     */
    public final MutableLiveData<StatefulData<Boolean>> photoState;

    public EditProfileViewModel(MeRepository meRepository) {
        KotlinIntrinsics.checkNotNullParameter(meRepository, "meRepo");
        this.repository = meRepository;
        this.meState = new MutableLiveData<>();
        this.profileSaveState = new MutableLiveData<>();
        this.emailState = new MutableLiveData<>();
        this.passwordState = new MutableLiveData<>();
        this.photoState = new MutableLiveData<>();
        this.meState.setValue(new StatefulData<>(0, null, -1));
        Boolean bool = Boolean.FALSE;
        this.profileSaveState.setValue(new StatefulData<>(0, bool, -1));
        this.emailState.setValue(new StatefulData<>(0, bool, -1));
        this.passwordState.setValue(new StatefulData<>(0, bool, -1));
    }

    public final void observePasswordState() {
        MeRepository meRepository = this.repository;
        MutableLiveData<StatefulData<Boolean>> liveData = this.passwordState;
        Objects.requireNonNull(meRepository);
        KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
        // clearAll runs before the logout request is created and queued, and the request is built
        // on the same repository.
        meRepository.clearAll();
        LogoutRequest logoutRequest = new LogoutRequest(meRepository);
        meRepository.requestRunner.run(liveData, logoutRequest);
    }
}
