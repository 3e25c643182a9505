/*
 * Marker interface with no methods; it bounds the view type that presenters accept.
 */
package ir.zaltavo.karobar.base;

public interface BaseView {
}
