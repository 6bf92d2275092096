/*
 * A frame layout holding one centered, transparent image button used as a close control. Clicks on
 * either the button or the frame go to the CloseClickListener. Padding and size come from the ane
 * spec's a, b, d and e values, each passed through blr.a. Visibility can later switch between
 * shown, invisible and gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

@bcc
public final class CloseButtonLayout
  extends FrameLayout
  implements View.OnClickListener
{
  private final ImageButton closeButton;
  private final CloseClickListener closeListener;
  
  public CloseButtonLayout(Context context, ane buttonSpec, CloseClickListener closeListener)
  {
    super(context);
    this.closeListener = closeListener;
    setOnClickListener(this);
    this.closeButton = new ImageButton(context);
    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
    this.closeButton.setBackgroundColor(Color.TRANSPARENT);
    this.closeButton.setOnClickListener(this);
    cpj.a();
    // The box is e plus side paddings a and b wide, and e plus bottom padding d tall, with zero
    // top padding. For a=2, b=3, d=4, e=32, blr.a receives 37 and 36.
    int left = blr.a(context, buttonSpec.a);
    cpj.a();
    int top = blr.a(context, 0);
    cpj.a();
    int right = blr.a(context, buttonSpec.b);
    cpj.a();
    this.closeButton.setPadding(left, top, right, blr.a(context, buttonSpec.d));
    this.closeButton.setContentDescription("Interstitial close button");
    cpj.a();
    blr.a(context, buttonSpec.e);
    cpj.a();
    int width = blr.a(context, buttonSpec.e + buttonSpec.a + buttonSpec.b);
    cpj.a();
    int height = blr.a(context, buttonSpec.e + buttonSpec.d);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    addView(this.closeButton, layoutParams);
  }
  
  @Override
  public final void onClick(View view)
  {
    // With a null listener, clicks do nothing.
    if (this.closeListener != null) {
      this.closeListener.onCloseClicked();
    }
  }
  
  public final void updateCloseButtonVisibility(boolean keepSpace, boolean hidden)
  {
    // keepSpace is read only when hidden. INVISIBLE keeps the button's layout space, and GONE
    // removes it.
    if (hidden)
    {
      if (keepSpace) {
        this.closeButton.setVisibility(View.INVISIBLE);
      } else {
        this.closeButton.setVisibility(View.GONE);
      }
      return;
    }
    this.closeButton.setVisibility(View.VISIBLE);
  }
}
