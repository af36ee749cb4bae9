/*
 * A ViewModel that holds three LiveData states for personal-training schedules: the schedule list,
 * plus the results of a create call and a cancel call, each carrying a CreatedItemResponse of a
 * Long. The constructor keeps the two repositories and the token manager and seeds each state, so
 * observers receive a value as soon as they subscribe.
 */
package info;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.repository.MeRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.StatefulData;
import app.repository.StatefulDataWithError;
import app.repository.TokenManager;

import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.entity.PTSchedule;

public final class PtScheduleManager
        extends ViewModel {
    public final PersonalTrainerRepository ptRepository;

    public final MeRepository meRepository;

    public final TokenManager accessTokenRepository;

    public final MutableLiveData<StatefulData<List<PTSchedule>>>
            schedulesState = new MutableLiveData<>();

    public final MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>>
            createState = new MutableLiveData<>();

    public final MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>>
            cancelState = new MutableLiveData<>();

    public PtScheduleManager(
            PersonalTrainerRepository ptRepo, MeRepository meRepository,
            TokenManager accessTokenRepository) {
        this.ptRepository = ptRepo;
        this.meRepository = meRepository;
        this.accessTokenRepository = accessTokenRepository;
        // setValue must run on the main thread, so the manager has to be constructed there. Each
        // state starts with 0 and no data, and the list state also carries -1 as its third value.
        schedulesState.setValue(new StatefulData<>(0, null, -1));
        createState.setValue(new StatefulDataWithError<>(0, null, null));
        cancelState.setValue(new StatefulDataWithError<>(0, null, null));
    }
}
