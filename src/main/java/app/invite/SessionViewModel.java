package app.invite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.MeRepository;
import app.repository.StatefulData;
import app.repository.TokenManager;

import kotlin.Pair;

import ads.mediation.client.KotlinIntrinsics;

/**
 * View model of the invite's profile form (FillProfileActivity): loadingState follows the invite
 * being used (UseInviteCall), logoutState the sign-in with the new credentials that follows it.
 */
public final class SessionViewModel extends ViewModel {
    public final MeRepository meRepo;
    public final TokenManager accessTokenRepo;
    public final MutableLiveData<StatefulData<Boolean>> loadingState;
    public final MutableLiveData<StatefulData<Boolean>> logoutState;
    public Pair<String, String> credentials;

    public SessionViewModel(MeRepository meRepo, TokenManager accessTokenRepo) {
        super();
        // Null repositories fail here, before any field is assigned.
        KotlinIntrinsics.checkNotNullParameter(meRepo, "meRepo");
        KotlinIntrinsics.checkNotNullParameter(accessTokenRepo, "accessTokenRepo");
        this.meRepo = meRepo;
        this.accessTokenRepo = accessTokenRepo;
        this.loadingState = new MutableLiveData<>();
        this.logoutState = new MutableLiveData<>();
        // Both states begin from the same StatefulData(0, false, -1) value.
        this.loadingState.setValue(new StatefulData<>(0, false, -1));
        this.logoutState.setValue(new StatefulData<>(0, false, -1));
    }
}
