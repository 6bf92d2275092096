/*
 * Callback contract for reacting to a back press.
 */
package unnamed;

public abstract interface BackPressListener
{
  public abstract void onBackPressed();
}
