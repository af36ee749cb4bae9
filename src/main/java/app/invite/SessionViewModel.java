package app.invite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.MeRepository;
import repository.Resource;
import app.repository.TokenManager;

import app.util3.KeyedCheckBox;

import ads.mediation.client.KotlinIntrinsics;

/**
 * Holds the two repositories plus loading and logout states for observers.
 */
public final class SessionViewModel extends ViewModel {
    public final MeRepository meRepo;
    public final TokenManager accessTokenRepo;
    public final MutableLiveData<Resource<Boolean>> loadingState;
    public final MutableLiveData<Resource<Boolean>> logoutState;
    public KeyedCheckBox<String, String> entry;

    public SessionViewModel(MeRepository meRepo, TokenManager accessTokenRepo) {
        super();
        // Null repositories fail here, before any field is assigned.
        KotlinIntrinsics.checkNotNullParameter(meRepo, "meRepo");
        KotlinIntrinsics.checkNotNullParameter(accessTokenRepo, "accessTokenRepo");
        this.meRepo = meRepo;
        this.accessTokenRepo = accessTokenRepo;
        this.loadingState = new MutableLiveData<>();
        this.logoutState = new MutableLiveData<>();
        // Both states begin from the same Resource(0, false, -1) value.
        this.loadingState.i(new Resource<>(0, false, -1));
        this.logoutState.i(new Resource<>(0, false, -1));
    }
}
