/*
 * Holds the search screen's repositories and two observable streams, one for trainings and one for
 * booking results, which survive configuration changes. The fragment observes both and calls
 * loadTrainings to start a search, reading meRepo and accessTokenRepository directly.
 */
package app.dalnotro;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.DalnoTroData;
import net.jalvovel.jalvovel.entity.Training;

import app.repository.DalnoTroCall;
import app.repository.MeRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.StatefulData;
import app.repository.StatefulDataWithError;
import app.repository.TokenManager;
import app.repository.TrainingRepository;

public final class DalnoTroViewModel extends ViewModel {
    public final TrainingRepository repo;
    public final PersonalTrainerRepository ptRepo;
    public final MeRepository meRepo;
    public final TokenManager accessTokenRepository;
    public final MutableLiveData<StatefulData<List<Training>>> trainingsData;
    public final MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> bookingResult;

    public DalnoTroViewModel(TrainingRepository repo, PersonalTrainerRepository ptRepo, MeRepository meRepo, TokenManager accessTokenRepository) {
        super();
        this.repo = repo;
        this.ptRepo = ptRepo;
        this.meRepo = meRepo;
        this.accessTokenRepository = accessTokenRepository;
        trainingsData = new MutableLiveData<>();
        bookingResult = new MutableLiveData<>();
        // Seeding both streams means an observer attached in onActivityCreated receives an initial
        // state straight away.
        trainingsData.setValue(new StatefulData<>(0, null, -1));
        bookingResult.setValue(new StatefulDataWithError<>(0, null, null));
    }

    /**
     * Wraps the search data in a DalnoTroCall and passes it to the repository's request runner
     * together with trainingsData, the stream the fragment observes.
     */
    public final void loadTrainings(DalnoTroData searchData) {
        TrainingRepository trainingRepository = repo;
        MutableLiveData<StatefulData<List<Training>>> liveData = trainingsData;
        DalnoTroCall call = new DalnoTroCall(trainingRepository, searchData);
        trainingRepository.requestRunner.run(liveData, call);
    }
}
