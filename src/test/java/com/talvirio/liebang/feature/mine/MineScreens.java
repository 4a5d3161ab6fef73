package com.talvirio.liebang.feature.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixrefen.framework.entity.bo.UserInfoBo;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.AllAuthBo;
import com.talvirio.liebang.feature.home.Seeded;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the mine tests: the screen an activity started, opened as the app opens it, and the photo sheet and
 * date picker the mine screens take their input through.
 */
public abstract class MineScreens extends Seeded {

    /**
     * A user who sent basic information with the label 产品, a work entry at 星桥 and a school entry at 大学 (both
     * dated, as the entry screens require), and passed review.
     */
    protected static UserInfoBo certifiedExpert(String name) {
        UserInfoBo user = user(name);
        ok(users().addBasicAuth(null, part(name), part("111"), null, null, null, null, null, null, null, null).blockingFirst());
        String work = ok(users().addOccupationData(null, part("星桥"), part("顾问"), part("2015-03-01"), part("2019-06-30"),
                null).blockingFirst());
        String school = ok(users().addEducationData(null, part("大学"), part("管理"), part("本科"), part("2011-09-01"),
                part("2015-06-30"), null).blockingFirst());
        ok(users().personalAuthentication(new AllAuthBo(null, work + "," + school)).blockingFirst());
        server.certify(user.getUserUid());
        return user;
    }

    protected static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** The activity this one started last, which must be of this class, created and shown. */
    protected static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        settle();
        return controller;
    }

    /** Back on this screen from another one: it runs its onStart again. */
    protected static <T extends Activity> T back(ActivityController<T> controller) {
        controller.pause().stop().restart().start().resume();
        settle();
        return controller.get();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of the dialog shown last. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return texts(dialog.getWindow().getDecorView());
    }

    /** Taps an item of the action sheet shown last. */
    protected static void tapSheet(int position) {
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_sheet_items);
        items.performItemClick(null, position, position);
        settle();
    }

    /** Opens the photo sheet with this view, takes the gallery item and answers with a small image file. */
    protected static void pickPhoto(Activity activity, View opener) throws IOException {
        click(opener);
        tapSheet(1);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        File image = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
    }

    /** Opens the date picker with this button, turns its year wheel back so many years and confirms. */
    protected static void pickDate(Activity activity, int button, int yearsBack) {
        click(activity.findViewById(button));
        View picker = activity.findViewById(com.bigkoo.pickerview.R.id.btnSubmit).getRootView();
        NumberPicker year = first(picker, NumberPicker.class);
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ClassParameter.from(int.class, year.getValue() - yearsBack), ClassParameter.from(boolean.class, true));
        click(activity.findViewById(com.bigkoo.pickerview.R.id.btnSubmit));
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
