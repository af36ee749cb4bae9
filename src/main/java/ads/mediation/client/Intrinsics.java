package ads.mediation.client;

/** Another name the app's Kotlin-compiled classes use for kotlin.jvm.internal.Intrinsics. */
public final class Intrinsics extends KotlinIntrinsics {
}
