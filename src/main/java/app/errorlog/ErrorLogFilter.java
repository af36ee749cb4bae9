/*
 * Accepts file names made of error_log_ followed by digits and .json, and ignores the directory
 * argument.
 */
package app.errorlog;

import ads.mediation.client.KotlinIntrinsics;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ErrorLogFilter implements FilenameFilter {
    public static final ErrorLogFilter INSTANCE = new ErrorLogFilter();
    
    @Override
    final public boolean accept(File file, String str) {
        KotlinIntrinsics.checkNotNull(str, "name");
        // Builds ^error_log_[0-9]+.json$ again on every call, so error_log_12.json matches while
        // error_log_.json does not, because at least one digit is required.
        String pattern = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        KotlinIntrinsics.checkNotNull(pattern, "java.lang.String.format(format, *args)");
        Pattern compile = Pattern.compile(pattern);
        KotlinIntrinsics.checkNotNull(compile, "Pattern.compile(pattern)");
        return compile.matcher(str).matches();
    }
}
