/*
 * Adapts Retrofit's calls to the app's http.Call. When Retrofit builds an ApiService method whose
 * return type is http.Call, get supplies an adapter that reports the type argument as the body
 * type and wraps each retrofit2.Call in a RetrofitCall. RetrofitCall forwards execute and enqueue
 * to the wrapped call and wraps each retrofit2.Response in an ApiResponse.
 */
package http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets ApiService methods return http.Call: each one wraps the retrofit2.Call Retrofit builds.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {
    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the return type, so Retrofit
        // asks the next factory.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // This is the body type handed to the converter, for example List<Chat> for a method that
        // returns Call<List<Chat>>.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(retrofit2.Call<Object> call) {
                return new RetrofitCall<>(call);
            }
        };
    }

    static final class RetrofitCall<T> implements Call<T> {
        final retrofit2.Call<T> call;

        RetrofitCall(retrofit2.Call<T> call) {
            this.call = call;
        }

        @Override
        public ApiResponse<T> execute() throws IOException {
            return new ApiResponse<>(call.execute());
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            call.enqueue(new retrofit2.Callback<T>() {
                @Override
                public void onResponse(retrofit2.Call<T> c, retrofit2.Response<T> response) {
                    // Callbacks receive this wrapper rather than Retrofit's call, so they see the
                    // same http.Call the caller enqueued.
                    callback.onResponse(RetrofitCall.this, new ApiResponse<>(response));
                }

                @Override
                public void onFailure(retrofit2.Call<T> c, Throwable t) {
                    callback.onFailure(RetrofitCall.this, t);
                }
            });
        }
    }
}
