// Stand-in for the vendor base library's ad/statistics slot StkEvent5Container: an empty
// RelativeLayout that shows no ads.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkEvent5Container extends RelativeLayout {

    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
