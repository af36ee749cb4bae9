/*
 * Holds the dashboard's screen state in MutableLiveData holders and fills them by handing each
 * holder to a repository, or to a repository's data manager together with a loader object. The
 * constructor seeds every holder except booleanResultLiveData, so observers get a value before any
 * load finishes. Four public fields are second names for a repository or LiveData already held
 * under another name. Both names point to the same instance, so a value posted through one is seen
 * through the other.
 */
package dashboard2;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModel;

import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.UnreadPtUpdate;
import net.jalvovel.jalvovel.entity.UserPass;

import app.repository.MeRepository;
import app.repository.PassesRepository;
import app.repository.PersonalTrainerRepository;
import app.repository.PtUpdateRepository;
import app.repository.CourseHistoryCache;
import app.repository.StatefulData;
import app.repository.StatefulDataWithError;
import app.repository.TokenManager;
import app.repository.WorkoutsCache;

public final class MainViewModel extends ViewModel {
    public final MeRepository meRepo;
    /**
     * Only its cached token is read here, by isLoggedIn.
     */
    public final TokenManager accessTokenRepo;
    public final PersonalTrainerRepository ptRepo;
    public final PassesRepository userPassRepo;
    /**
     * Not final, unlike the other repositories; activityRepo copies the constructor argument, so
     * assigning this field later would not change activityRepo.
     */
    public PtUpdateRepository ptUpdatesRepo;
    public final CourseHistoryCache courseRepo;
    public final WorkoutsCache workoutRepo;
    public final androidx.lifecycle.MutableLiveData<StatefulData<MeResponse>> meLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulDataWithError<StatusResponse>> statusLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> createdItemLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> createdItemResultLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulData<List<UserPass>>> userPassesLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulData<List<UnreadPtUpdate>>> unreadUpdatesLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulData<List<Course>>> coursesLiveData;
    /**
     * Not final; personalTrainerInfo keeps the instance assigned in the constructor, so replacing
     * this field later would leave the two names pointing at different LiveData.
     */
    public androidx.lifecycle.MutableLiveData<StatefulData<PersonalTrainerInfo>> personalTrainerInfoLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> booleanLiveData;
    public final androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> booleanResultLiveData;

    public MainViewModel(final MeRepository meRepo, final TokenManager accessTokenRepo, final PersonalTrainerRepository ptRepo, final PassesRepository userPassRepo, final PtUpdateRepository ptUpdatesRepo, final CourseHistoryCache courseRepo, final WorkoutsCache workoutRepo) {
        super();
        this.meRepo = meRepo;
        this.accessTokenRepo = accessTokenRepo;
        this.ptRepo = ptRepo;
        this.userPassRepo = userPassRepo;
        this.ptUpdatesRepo = ptUpdatesRepo;
        this.courseRepo = courseRepo;
        this.workoutRepo = workoutRepo;
        this.meLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.statusLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.createdItemLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.createdItemResultLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.userPassesLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.unreadUpdatesLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.coursesLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.personalTrainerInfoLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.booleanLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.booleanResultLiveData = new androidx.lifecycle.MutableLiveData<>();
        // Each holder starts at state 0 with no data, so an observer that attaches before any load
        // still receives a value.
        this.meLiveData.setValue(new StatefulData<>(0, null, -1));
        this.createdItemLiveData.setValue(new StatefulDataWithError<>(0, null, null));
        this.createdItemResultLiveData.setValue(new StatefulDataWithError<>(0, null, null));
        this.statusLiveData.setValue(new StatefulDataWithError<>(0, null, null));
        this.userPassesLiveData.setValue(new StatefulData<>(0, null, -1));
        this.unreadUpdatesLiveData.setValue(new StatefulData<>(0, null, -1));
        this.coursesLiveData.setValue(new StatefulData<>(0, null, -1));
        this.personalTrainerInfoLiveData.setValue(new StatefulData<>(0, null, -1));
        // Starts with false rather than null, so readers of its data get a non-null Boolean before
        // the first load.
        this.booleanLiveData.setValue(new StatefulData<>(0, false, -1));
        // The aliases copy references made just above, so enrolResult is the same object as
        // createdItemLiveData and personalTrainerInfo the same as personalTrainerInfoLiveData.
        this.repository = ptRepo;
        this.activityRepo = ptUpdatesRepo;
        this.enrolResult = createdItemLiveData;
        this.personalTrainerInfo = personalTrainerInfoLiveData;
    }

    public final boolean isLoggedIn() {
        // A user counts as logged in whenever getCachedToken returns non-null; the token itself is
        // not examined.
        return this.accessTokenRepo.getCachedToken() != null;
    }

    public final void loadMe(String s) {
        // requireNonNull throws if meRepo is null, before the Firebase request is made.
        MeRepository meRepo = this.meRepo;
        Objects.requireNonNull(meRepo);

        // hands the Firebase installation task result over to the repository
        com.google.firebase.installations.FirebaseInstallations.getInstance().getId().addOnCompleteListener(new m7.InstallationIdListener(meRepo, 1));
        loadMe(false);
    }

    // The names the dashboard and its observers use.

    /** The trainer repository, under the name the enrol prompt and the link handler use. */
    public final PersonalTrainerRepository repository;
    /** The updates repository, under the name the dismiss button uses. */
    public final PtUpdateRepository activityRepo;
    /** The result of an enrol (createdItemLiveData). */
    public final androidx.lifecycle.MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> enrolResult;
    /** The linked trainer's profile (personalTrainerInfoLiveData). */
    public final androidx.lifecycle.MutableLiveData<StatefulData<PersonalTrainerInfo>> personalTrainerInfo;

    /** The profile: the cached copy first, then the server's (always asked when forceRefresh). */
    public final void loadMe(boolean forceRefresh) {
        // The repository writes its result into meLiveData; forceRefresh is passed on unchanged.
        meRepo.fetchMe(meLiveData, forceRefresh);
    }

    /** The user's passes (the first `limit` of the history). */
    public final void loadUserPasses(int limit, boolean forceRefresh) {
        // The loader object carries the repository, forceRefresh and limit, and loadAndCache gets
        // the LiveData to fill with its result.
        userPassRepo.dataManager.loadAndCache(userPassesLiveData, new app.repository.PassesHistoryCall(userPassRepo, forceRefresh, limit));
    }

    /** The user's courses (the first `limit` of the history). */
    public final void loadCourses(int limit, boolean forceRefresh) {
        // The raw MutableLiveData cast lets the typed holder be passed to loadAndCache; the
        // compiler does not check the value type at this call.
        courseRepo.dataManager.loadAndCache((androidx.lifecycle.MutableLiveData) coursesLiveData, new app.repository.CourseHistoryLoader(courseRepo, forceRefresh, limit));
    }

    /** The unread trainer updates. */
    public final void loadUnreadUpdates(boolean forceRefresh) {
        ptUpdatesRepo.dataManager.loadAndCache((androidx.lifecycle.MutableLiveData) unreadUpdatesLiveData, new app.repository.UnreadPtUpdatesLoader(ptUpdatesRepo, forceRefresh));
    }

    /** A failed profile load is reported with a toast. */
    public final boolean shouldShowError() {
        // Returns a constant, so nothing in the view model's state changes the answer.
        return true;
    }
}
