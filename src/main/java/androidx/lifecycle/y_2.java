package androidx.lifecycle;

/** ViewModel under the short name two of the app's view models extend. */
public abstract class y_2 extends ViewModel {
}
