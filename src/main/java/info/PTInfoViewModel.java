/*
 * Holds a trainer's info for a screen in a MutableLiveData of StatefulData. Each load first
 * replaces the value with a StatefulData built from 0, null and -1, then passes the id, the same
 * LiveData and the force flag to the repository's loadPersonalTrainer, which receives the LiveData
 * to write into.
 */
package info;

import androidx.lifecycle.ViewModel;

import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;

import app.repository.PersonalTrainerRepository;
import app.repository.StatefulData;
import app.repository.TokenManager;

import ads.mediation.client.KotlinIntrinsics;

public final class PTInfoViewModel extends ViewModel {

    public final PersonalTrainerRepository ptRepository;
    public final TokenManager tokenRepository;

    public final androidx.lifecycle.MutableLiveData<StatefulData<PersonalTrainerInfo>> ptInfoLiveData;

    public PTInfoViewModel(PersonalTrainerRepository ptRepo,
                           TokenManager accessTokenRepo
    ) {
        super();
        KotlinIntrinsics.checkNotNullParameter(ptRepo, "ptRepo");
        KotlinIntrinsics.checkNotNullParameter(accessTokenRepo, "accessTokenRepo");
        this.ptRepository = ptRepo;
        this.tokenRepository = accessTokenRepo;
        ptInfoLiveData = new androidx.lifecycle.MutableLiveData<>();
        // Observers get this initial StatefulData before any load is requested.
        ptInfoLiveData.setValue(new StatefulData<>(
                0, null, -1));
    }

    public final void loadPtInfo(String ptId, boolean forceUpdate) {
        // Reset before each load so observers see the initial state again; setValue must run on
        // the main thread under LiveData's rules.
        ptInfoLiveData.setValue(new StatefulData<>(
                0, null, -1));
        ptRepository.loadPersonalTrainer(ptId, ptInfoLiveData, forceUpdate);
    }
}
