/*
 * Contract that turns a string into a BitMatrix for a given format, steered by a raw hints map.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, Map hints) throws BarcodeEncodeException;
}
