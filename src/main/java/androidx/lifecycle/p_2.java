package androidx.lifecycle;

/**
 * MutableLiveData under the short name most of the app's view models use, with the one-letter
 * members its callers call.
 */
public class p_2<T> extends MutableLiveData<T> {
    public p_2() {
    }

    public p_2(T value) {
        super(value);
    }

    /** setValue */
    public void i(T value) {
        setValue(value);
    }

    /** postValue, from a worker thread */
    public void j(T value) {
        postValue(value);
    }

    /** observe */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** getValue */
    public T f() {
        return getValue();
    }
}
