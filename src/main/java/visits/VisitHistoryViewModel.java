/*
 * Holds the visit history screen state: the syncer that supplies the visits, and the history
 * LiveData, whose values carry either the list or an error. The repository is passed through
 * KotlinIntrinsics.checkNotNullParameter before it is stored.
 */
package visits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.VisitHistory;

import app.repository.StatefulDataWithError;
import app.repository.VisitHistorySyncer;

import ads.mediation.client.KotlinIntrinsics;

/** The visits history. */
public final class VisitHistoryViewModel extends ViewModel {
    public final VisitHistorySyncer repository;
    public final MutableLiveData<StatefulDataWithError<List<VisitHistory>>> history = new MutableLiveData<>();

    public VisitHistoryViewModel(VisitHistorySyncer repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
