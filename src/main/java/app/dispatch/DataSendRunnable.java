/*
 * Sends data through a validated call and reports the outcome as a StatefulData posted to a
 * MutableLiveData. run() executes the handler's call synchronously. A successful response with a
 * valid body posts (0, TRUE, -1). A 401 or 403 gets one more try through
 * DataManager.executeValidated. Any other failure posts (4, FALSE, resource id), with the id
 * mapped from the parsed error body or the exception message. postValue lets the result be
 * delivered even when run() executes off the main thread.
 */
package app.dispatch;

import android.util.Log;

import java.io.IOException;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.DataManager;
import app.repository.StatefulData;

import network.ApiResponse;

public final class DataSendRunnable implements Runnable {
    public final int action;

    public final Object handler;

    public final Object liveData;

    public final Object source;

    public DataSendRunnable(Object handler, Object liveData, Object source, int action) {
        this.action = action;
        this.handler = handler;
        this.liveData = liveData;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (action) {
            default: {
                DataManager.ValidatedCall handler = (DataManager.ValidatedCall) this.handler;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.liveData;
                DataManager source = (DataManager) this.source;
                KotlinIntrinsics.checkNotNullParameter(handler, "$handler");
                KotlinIntrinsics.checkNotNullParameter(liveData, "$liveData");
                KotlinIntrinsics.checkNotNullParameter(source, "this$0");
                try {
                    ApiResponse call = handler.execute2();
                    // Both checks must pass; a 200 whose body fails isValid is handled like an
                    // error response.
                    if (call.isSuccessful() && handler.isValid(call.body)) {
                        liveData.postValue(new StatefulData<>(0, Boolean.TRUE, -1));
                    } else {
                        int code = call.raw.code;
                        // executeValidated is called only for 401 or 403. For example, a 403 with
                        // a true result posts success, while a 403 with a false result, or a 500,
                        // falls to the error-body path.
                        if ((code == 401 || code == 403) && source.executeValidated(handler)) {
                            liveData.postValue(new StatefulData<>(0, Boolean.TRUE, -1));
                        } else {
                            String errorBody = source.parseErrorBody(call);
                            liveData.postValue(new StatefulData<>(4, Boolean.FALSE, handler.getErrorResId(errorBody)));
                        }
                    }
                } catch (IOException e) {
                    Log.e("DataManager", KotlinIntrinsics.stringPlus("Error while sending data: ", e.getMessage()));
                    liveData.postValue(new StatefulData<>(4, Boolean.FALSE, R.string.error_send_network));
                } catch (Exception e) {
                    Log.e("DataManager", KotlinIntrinsics.stringPlus("Error while sending data: ", e.getMessage()));
                    // A null message becomes an empty string, so getErrorResId is never given
                    // null.
                    liveData.postValue(new StatefulData<>(4, Boolean.FALSE, handler.getErrorResId(e.getMessage() == null ? "" : e.getMessage())));
                }
                return;
            }
        }
    }
}
