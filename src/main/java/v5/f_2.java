package v5;

/**
 * com.google.android.gms.tasks.OnSuccessListener under its short name: b(result) = onSuccess.
 */
public interface f_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {

    void b(Object result);

    @Override
    default void onSuccess(Object result) {
        b(result);
    }
}
