/*
 * Callback invoked when the overlay's close control is clicked.
 */
package unnamed;

public abstract interface CloseClickListener
{
  public abstract void onCloseClicked();
}
