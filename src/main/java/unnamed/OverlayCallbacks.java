/*
 * Listener for an overlay's opened, resumed, paused and destroyed events.
 */
package unnamed;

public abstract interface OverlayCallbacks
{
  public abstract void onResumed();
  
  public abstract void onDestroyed();
  
  public abstract void onOpened();
  
  public abstract void onPaused();
}
