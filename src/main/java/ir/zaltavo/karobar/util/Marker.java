/*
 * Declares no methods, so implementing it adds only a type.
 */
package ir.zaltavo.karobar.util;

public interface Marker {
}
