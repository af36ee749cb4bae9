package profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p_2;

import java.util.Objects;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.LogoutRequest;
import app.repository.MeRepository;
import app.repository.StatefulData;

import net.jalvovel.jalvovel.data.MeResponse;

/**
 * One live state per profile operation. All except photoState get an initial StatefulData with
 * state 0 and error id -1 before any request is made.
 */
public final class EditProfileViewModel extends ViewModel {
    public final MeRepository repository;

    public final p_2<StatefulData<MeResponse>> meState;

    public final p_2<StatefulData<Boolean>> profileSaveState;

    public final p_2<StatefulData<Boolean>> emailState;
    /** The logout's state (observePasswordState). */
    public final p_2<StatefulData<Boolean>> passwordState;
    /** The password change's state. */
    public final p_2<StatefulData<Boolean>> changePasswordResult = new p_2<>(new StatefulData<>(0, Boolean.FALSE, -1));
    /** The account removal's state. */
    public final p_2<StatefulData<Boolean>> liveData = new p_2<>(new StatefulData<>(0, Boolean.FALSE, -1));

    public final p_2<StatefulData<Boolean>> photoState;

    public EditProfileViewModel(MeRepository meRepository) {
        KotlinIntrinsics.checkNotNullParameter(meRepository, "meRepo");
        this.repository = meRepository;
        this.meState = new p_2<>();
        this.profileSaveState = new p_2<>();
        this.emailState = new p_2<>();
        this.passwordState = new p_2<>();
        this.photoState = new p_2<>();
        // meState starts with null data. The Boolean states start with FALSE so observers calling
        // booleanValue on the initial value do not throw.
        this.meState.i(new StatefulData<>(0, null, -1));
        Boolean bool = Boolean.FALSE;
        this.profileSaveState.i(new StatefulData<>(0, bool, -1));
        this.emailState.i(new StatefulData<>(0, bool, -1));
        this.passwordState.i(new StatefulData<>(0, bool, -1));
    }

    public final void observePasswordState() {
        MeRepository meRepository = this.repository;
        p_2<StatefulData<Boolean>> liveData = this.passwordState;
        Objects.requireNonNull(meRepository);
        KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
        // The repository is cleared before the LogoutRequest is queued. The runner is given
        // passwordState as the target for its results.
        meRepository.clearAll();
        LogoutRequest logoutRequest = new LogoutRequest(meRepository);
        meRepository.requestRunner.run(liveData, logoutRequest);
    }
}
