/*
 * Carries the suspended state of BureauScreenKt.findCurrentLocation between resumptions. The
 * fields keep the resume value, the label and saved locals such as the LocationManager.
 */
package unnamed;

import android.location.LocationManager;

public final class LocationFetchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public int savedIndex;
    public int savedStep;
    public LocationManager locationManager;

    public LocationFetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        label |= Integer.MIN_VALUE;
        return BureauScreenKt.findCurrentLocation(null, this);
    }
}
