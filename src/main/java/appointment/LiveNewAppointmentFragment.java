package appointment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.fragment.MeListFragment;

/**
 * The activity live rooms the user booked (the newer booking pages), as one tab of their pager: the route extra "type" is the tab, 0 for the bookings not started yet and 1 for those
 * started. No booking list is delivered to this app, so the tab shows its empty notice.
 */
@Route(path = "/me/fragment/LiveNewAppointmentFragment")
public class LiveNewAppointmentFragment extends MeListFragment<Object> {

    public int type;

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle == null ? 0 : bundle.getInt("type", 0);
    }
}
