/*
 * Holds the notification settings screen's two data streams and starts repository work on them.
 * The constructor seeds both LiveData objects with a state-0 wrapper holding nulls, so observers
 * get a value before any load. loadNotificationSettings hands notificationSettingsLiveData to
 * apiCaller.load with a NotificationSettingsSource. updateSetting hands the shared statusLiveData
 * to apiCaller.save with a SaveNsSettingCall for every key.
 */
package app.notification.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.NotificationSettings;

import app.repository.MeRepository;
import app.repository.NotificationSettingsSource;
import app.repository.SaveNsSettingCall;
import app.repository.StatefulDataWithError;

import ads.mediation.client.KotlinIntrinsics;

public final class NotificationSettingsViewModel extends ViewModel {
    public final MeRepository repository;

    public final MutableLiveData<StatefulDataWithError<NotificationSettings>> notificationSettingsLiveData;
    public final MutableLiveData<StatefulDataWithError<StatusResponse>> statusLiveData;

    public NotificationSettingsViewModel(final MeRepository meRepo) {
        super();
        KotlinIntrinsics.checkParameterIsNotNull(meRepo, "meRepo");
        this.repository = meRepo;
        this.notificationSettingsLiveData = new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();
        // setValue is used rather than postValue, so the ViewModel must be constructed on the main
        // thread.
        notificationSettingsLiveData.setValue(new StatefulDataWithError<>(0, null, null));
        statusLiveData.setValue(new StatefulDataWithError<>(0, null, null));
    }

    public final void loadNotificationSettings(final boolean refreshFromServer) {
        MeRepository repository = this.repository;
        MutableLiveData<StatefulDataWithError<NotificationSettings>> liveData = this.notificationSettingsLiveData;
        Objects.requireNonNull(repository);
        KotlinIntrinsics.checkParameterIsNotNull(liveData, "liveData");
        // refreshFromServer is passed through unchanged; how it chooses a data source is left to
        // NotificationSettingsSource.
        NotificationSettingsSource source = new NotificationSettingsSource(repository, refreshFromServer);
        repository.apiCaller.load(liveData, source);
    }

    public final void updateSetting(final String settingKey, final Object nsValue) {
        // Only the value is null-checked, while settingKey goes to SaveNsSettingCall as given; the
        // time switches send an empty string rather than null to clear their settings.
        KotlinIntrinsics.checkParameterIsNotNull(nsValue, "nsValue");
        MeRepository repository = this.repository;
        MutableLiveData<StatefulDataWithError<StatusResponse>> liveData = this.statusLiveData;
        Objects.requireNonNull(repository);
        KotlinIntrinsics.checkParameterIsNotNull(liveData, "liveData");
        SaveNsSettingCall call = new SaveNsSettingCall(settingKey, nsValue, repository);
        repository.apiCaller.save(liveData, call);
    }
}
