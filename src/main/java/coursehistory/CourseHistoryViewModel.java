/*
 * Holds the course history cache and a LiveData, wrapped in StatefulData, that the course history
 * screen observes for its list of courses.
 */
package coursehistory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.Course;

import app.repository.CourseHistoryCache;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/** The course history. */
public final class CourseHistoryViewModel extends ViewModel {
    public final CourseHistoryCache cache;
    /**
     * Created with no value, so observers receive nothing until one is set or posted.
     */
    public final MutableLiveData<StatefulData<List<Course>>> history = new MutableLiveData<>();

    public CourseHistoryViewModel(CourseHistoryCache cache) {
        KotlinIntrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }
}
