package com.talvirio.liebang.feature.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.feature.home.Seeded;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the enterprise tests: enterprises saved, paid for and staffed through the app's own API, and the
 * screen the last one started, opened as the app opens it.
 */
public abstract class Enterprises extends Seeded {

    protected static EnterpriseApi enterprises() {
        return FrameworkConfig.getDataRepository().create(EnterpriseApi.class);
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * An enterprise of the signed-in user at level 1 (in 杭州, with a company introduction); when paid, its
     * Alipay order is marked paid, which certifies it for a year. Returns its id.
     */
    protected static String enterprise(String abbreviation, String fullName, boolean paid) {
        String id = ok(enterprises().uploadAuthentication(null, null, text(abbreviation), text(fullName), null, null,
                text("企业服务"), null, text("联系人"), text("经理"), text("13000000000"), null, null, text("杭州"), null,
                text(fullName + "的简介"), null, null, null, null, null, null, null, text("1")).blockingFirst()).getId();
        if (paid) {
            EnterprisePayBo pay = new EnterprisePayBo();
            pay.setEnterpriseId(id);
            pay.setLevel("1");
            pay.setPayType(0);
            server.markPaid(ok(api().payEnterpriseOrder(pay).blockingFirst()).getOrderId());
        }
        return id;
    }

    /** The signed-in owner adds the user with this phone to the enterprise's staff. */
    protected static void addStaff(String enterpriseId, String phone) {
        ok(enterprises().addStaff(new StaffBo(phone, enterpriseId)).blockingFirst());
    }

    /** Taps a view of the screen and lets the reply (and the click debounce) through. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, which must be of this class, created and shown. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().visible().get();
        settle();
        return screen;
    }
}
