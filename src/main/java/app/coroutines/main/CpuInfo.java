package app.coroutines.main;

/**
 * Provides information about the current CPU.
 */
public final class CpuInfo {

    /**
     * The number of processors available to the Java Virtual Machine,
     * read once when this class is initialized.
     */
    public static final int cpuCount =
            Runtime.getRuntime().availableProcessors();
}
