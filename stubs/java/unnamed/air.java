// Stand-in for the AdMob banner view: an empty view, since no ad ever loads.
package unnamed;

import android.content.Context;
import android.view.View;

public final class air extends View {
    public air(Context context) {
        super(context);
    }

    /** No ad is ever shown, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdSize(aiq size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad for the request; none is ever filled. */
    public void a(aip request) {
    }
}
