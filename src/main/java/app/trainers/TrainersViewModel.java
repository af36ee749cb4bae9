/*
 * ViewModel holding the trainer and profile repositories and a LiveData of the trainer list
 * wrapped in StatefulData.
 */
package app.trainers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.PersonalTrainer;

import app.repository.PersonalTrainerRepository;
import app.repository.MeRepository;
import app.repository.StatefulData;

public final class TrainersViewModel extends ViewModel {

    public final PersonalTrainerRepository ptRepository;

    public final MeRepository meRepository;

    public final MutableLiveData<StatefulData<List<PersonalTrainer>>> trainers;

    public TrainersViewModel(PersonalTrainerRepository ptRepo, MeRepository meRepo) {

        super();
        this.ptRepository = ptRepo;
        this.meRepository = meRepo;
        this.trainers = new MutableLiveData<StatefulData<List<PersonalTrainer>>>();
        // Seeds the LiveData so observers get a value as soon as they attach. setValue must run on
        // the main thread, so the ViewModel must be built there.
        this.trainers.setValue(new StatefulData<>(0, null, -1));

    }
}
