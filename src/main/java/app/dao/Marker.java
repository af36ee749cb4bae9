/*
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
package app.dao;

public interface Marker {
}
