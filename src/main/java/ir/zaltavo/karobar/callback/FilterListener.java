/*
 * Callback that receives the applied filter: an expertise string, an option and a city.
 */
package ir.zaltavo.karobar.callback;

public interface FilterListener
{
	void onFilterApplied(String expertise, int option, int city);
}
