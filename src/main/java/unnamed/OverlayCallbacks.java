package unnamed;

public abstract interface OverlayCallbacks
{
  public abstract void onBackPressed();
  
  public abstract void onDestroyed();
  
  public abstract void onOpened();
  
  public abstract void onPaused();
}
