/*
 * Holds the data for the location-picking screen, where place search, place details, reverse
 * geocoding and the trainer list each write into their own LiveData. Each request method only
 * builds a fetcher or loader, or delegates, and passes the target LiveData along. Results
 * therefore arrive through that LiveData, not as return values.
 */
package app.filters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import geo.GeoRepository;
import geo.PlaceDetailsFetcher;
import geo.PlacesSearchFetcher;

import java.util.List;
import java.util.Objects;

import net.jalvovel.jalvovel.data.GeocoderResult;
import net.jalvovel.jalvovel.data.PlaceDetailsResult;
import net.jalvovel.jalvovel.data.PlacesResult;
import net.jalvovel.jalvovel.entity.PersonalTrainer;

import app.repository.PersonalTrainerRepository;
import app.repository.PersonalTrainerLoader;
import app.repository.StatefulData;

import kotlin.jvm.internal.Intrinsics;

public final class PlacesViewModel extends ViewModel {
  public final GeoRepository geoRepository;
  public final PersonalTrainerRepository trainerRepository;
  public final MutableLiveData<StatefulData<GeocoderResult>> geocoderResults;
  public final MutableLiveData<StatefulData<PlacesResult>> placesResults;
  public final MutableLiveData<StatefulData<PlaceDetailsResult>> placeDetailsResults;
  public final MutableLiveData<StatefulData<List<PersonalTrainer>>> trainersResults;

  public PlacesViewModel(GeoRepository geoRepo, PersonalTrainerRepository ptRepo) {
    Intrinsics.checkNotNullParameter(geoRepo, "geoRepo");
    Intrinsics.checkNotNullParameter(ptRepo, "ptRepo");
    this.geoRepository = geoRepo;
    this.trainerRepository = ptRepo;
    this.geocoderResults = new MutableLiveData();
    this.placesResults = new MutableLiveData();
    this.placeDetailsResults = new MutableLiveData();
    this.trainersResults = new MutableLiveData();

    // Each of the four streams gets its own StatefulData(0, null, -1), so an observer receives a
    // starting value before any request runs.
    StatefulData initial = new StatefulData(0, (Object) null, -1);
    this.geocoderResults.setValue(initial);

    initial = new StatefulData(0, (Object) null, -1);
    this.placeDetailsResults.setValue(initial);

    initial = new StatefulData(0, (Object) null, -1);
    this.placesResults.setValue(initial);

    initial = new StatefulData(0, (Object) null, -1);
    this.trainersResults.setValue(initial);
  }

  /**
   * Both fetch methods follow the same steps: check that the repository is non-null, wrap the
   * arguments in a fetcher bound to that repository, and let the repository's requestRunner run
   * the fetcher against the LiveData.
   */
  public final void fetchPlaceDetails(String placeId, String apiKey) {
    GeoRepository repository = this.geoRepository;
    MutableLiveData results = this.placeDetailsResults;
    MutableLiveData liveData = results;
    GeoRepository target = repository;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(liveData, "liveData");
    PlaceDetailsFetcher fetcher = new PlaceDetailsFetcher(repository, apiKey, placeId);
    target.requestRunner.run(liveData, fetcher);
  }

  /**
   * Only a null query is rejected by the parameter check; an empty string passes through to the
   * fetcher.
   */
  public final void searchPlaces(String query, String apiKey) {
    Intrinsics.checkNotNullParameter(query, "query");
    GeoRepository repository = this.geoRepository;
    MutableLiveData results = this.placesResults;
    MutableLiveData liveData = results;
    GeoRepository target = repository;
    Objects.requireNonNull(repository);
    Intrinsics.checkNotNullParameter(liveData, "liveData");
    PlacesSearchFetcher fetcher = new PlacesSearchFetcher(repository, apiKey, query);
    target.requestRunner.run(liveData, fetcher);
  }

  /** The radius picked on the location screen, in the distance unit the screen shows. */
  public final MutableLiveData<Integer> radius = new MutableLiveData<>();

  /** The addresses at a point go to geocoderResults. */
  public final void reverseGeocode(double lat, double lng, String apiKey) {
    // Unlike the two fetch methods, reverse geocoding goes straight to the repository, which is
    // handed geocoderResults itself.
    geoRepository.reverseGeocode(lat, lng, apiKey, geocoderResults);
  }

  /** The trainers for the map, with the list's filters, go to trainersResults. */
  public final void loadTrainers(Filters filters, boolean forceRefresh) {
    // The loader carries the filters and the forceRefresh flag, and loadAndCache receives
    // trainersResults as the destination.
    trainerRepository.dataManager.loadAndCache(trainersResults,
        new PersonalTrainerLoader(filters, trainerRepository, forceRefresh));
  }
}
