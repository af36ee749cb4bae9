/*
 * Checked exception that BarcodeWriter.encode declares; it can be built empty, with a message, or
 * wrapping a cause.
 */
package app.barcode;

public final class BarcodeEncodeException extends Exception {

    public BarcodeEncodeException() {
    }

    public BarcodeEncodeException(String msg) {
        super(msg);
    }

    public BarcodeEncodeException(Throwable throwable) {
        super(throwable);
    }
}
