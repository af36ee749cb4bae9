/*
 * Immutable name and version pair behind LibraryVersion's getters, with value equality against any
 * LibraryVersion.
 */
package libversion;

import javax.annotation.Nonnull;

public final class LibraryVersionValue extends LibraryVersion {
    public final String libraryName;
    public final String version;

    @Override
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            // Equal to any LibraryVersion, of this class or another, whose name and version
            // strings both match.
            return this.libraryName.equals(other.getLibraryName())
                && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.libraryName;
        // Mixes the two string hashes with the multiplier 1000003, so equal name and version give
        // equal hashes, in line with equals.
        return ((str.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    /**
     * Rejects null in either field with NullPointerException, checking the name first, so the
     * getters never return null.
     */
    public LibraryVersionValue(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }
}
