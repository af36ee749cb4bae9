/*
 * Holds shared callback objects that implement three unrelated interfaces. extract turns a Context
 * into its target SDK version string, read builds a ReportFile from a JSON object, and apply turns
 * a Throwable into a thrown SynchronizationException. The two static instances behave identically,
 * because no method reads any instance state.
 */
package app.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

import encoding.ReportEncoder;
import filemodel.ReportFile;
import locking.SynchronizationException;
import reports.ReportJsonParser;
import transport.TransportFormat;
import versions.VersionComponent;

public final class ConfigFileReader implements EventStore.Step, VersionComponent.Extractor, ReportJsonParser.ObjectParser {
    public static final ConfigFileReader fileEntryReader = new ConfigFileReader();
    public static final ConfigFileReader sdkVersionReader = new ConfigFileReader();

    @Override
    public final String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // A missing ApplicationInfo yields an empty string instead of failing; for example,
        // targetSdkVersion 33 gives "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ReportEncoder source = ReportJsonParser.REPORT_ENCODER;
        ReportFile.Builder builder = new ReportFile.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Objects.requireNonNull(name);
            if (!name.equals("filename")) {
                if (!name.equals("contents")) {
                    // Keys other than "filename" and "contents" are skipped, so extra fields in
                    // the JSON do not break parsing and the object is still consumed up to
                    // endObject.
                    reader.skipValue();
                    continue;
                }
                // Flag 2 is Base64.NO_WRAP, so the text is decoded as one unbroken Base64 line.
                builder.setContents(Base64.decode(reader.nextString(), 2));
                continue;
            }
            builder.setFilename(reader.nextString());
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final Object apply(Object o) {
        Throwable cause = (Throwable) o;
        TransportFormat logger = EventStore.DEFAULT_FORMAT;
        // This method never returns a value; every call throws, with the given Throwable as the
        // cause.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }
}
