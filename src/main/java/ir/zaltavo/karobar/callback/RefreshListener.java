/*
 * Callback with no arguments that asks its implementer to refresh.
 */
package ir.zaltavo.karobar.callback;

public interface RefreshListener
{
	void onRefresh();
}
