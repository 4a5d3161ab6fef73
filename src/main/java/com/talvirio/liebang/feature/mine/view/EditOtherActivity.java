/*
 * Lets the user edit their hometown and birthday, seeding both fields from the intent extras
 * "home" and "bith". initViews posts a message that starts a background thread, which parses the
 * province.json asset into province, city and area lists; the handler sets dataReady on the main
 * thread when parsing ends, and the region picker only opens after that. The birthday goes through
 * a date-only picker, and birthDate holds it in DATE_PATTERN form while the label shows
 * FORMAT_DATE_DISPLAY. The save menu item sends both values through UserService, and on success
 * the picked indices are stored under "selectOthertCity" so the picker reopens at that spot.
 */
package com.talvirio.liebang.feature.mine.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.CommonPrefs;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.AssetJsonReader;
import com.talvirio.liebang.common.util.DateUtils2;
import com.talvirio.liebang.entity.bo.EditBithBo;
import com.talvirio.liebang.entity.bo.JsonBean;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class EditOtherActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_edit_other_city)
    TextView mTvEditOtherCity;
    @BindView(R.id.tv_edit_other_date)
    TextView mTvEditOtherDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_other;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        // With no saved value, splitting the empty default gives a one-element array, so the
        // length check in showCityPicker fails and the picker opens at 0,0,0. A saved "3,1,0"
        // splits into three parts and restores that position.
        savedCityParts = CommonPrefs.getInstance(this).getString("selectOthertCity", "").split(",");
        mToolbar.inflateMenu(R.menu.menu_save);
        setupToolbar(mToolbar, "编辑其他信息", true, true);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    protected void initViews() {
        // Parsing starts here rather than on the first click; until MSG_PARSE_DONE is handled, the
        // region button only shows a wait toast.
        handler.sendEmptyMessage(MSG_START_PARSE);
        String home = getIntent().getStringExtra("home");
        // birthDate is both the value later submitted and the picker's starting date; only the
        // label text is reformatted, and the field keeps the raw extra.
        birthDate = getIntent().getStringExtra("bith");
        mTvEditOtherCity.setText(TextUtils.isEmpty(home) ? "" : home);
        mTvEditOtherDate.setText(TextUtils.isEmpty(birthDate) ? "" : com.ixrefen.framework.utils.DateUtils2.formatMonthDay(birthDate));
    }

    @OnClick({R.id.btn_edit_other_city, R.id.tv_edit_other_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_other_city:
                if (dataReady) {
                    showCityPicker();
                } else {
                    ToastUtils.showShort("Please waiting until the data is parsed");
                }
                break;
            case R.id.tv_edit_other_date:
                com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, null,
                        new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The stored form is what submitInfo sends; the label gets a separate
                        // display format.
                        birthDate = DateUtils2.formatDate(date, DateUtils2.DATE_PATTERN);
                        mTvEditOtherDate.setText(DateUtils2.formatDate(date, DateUtils2.FORMAT_DATE_DISPLAY));
                    }

                    @Override
                    public void onCancel(Date date, View v) {

                    }
                });
                builder
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLineSpacingMultiplier(1.8f)
                        .setDate(TextUtils.isEmpty(birthDate) ? Calendar.getInstance() : DateUtils2.parseCalendar(birthDate))
                        .build()
                        .show();
                break;
        }
    }

    /**
     * Picker position, loaded from the saved preference when the picker opens, overwritten by each
     * selection, and written back only after a successful submit.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    private String birthDate;
    private String[] savedCityParts;
    /**
     * Set only by a picker selection; without it, a successful submit leaves the saved position
     * untouched.
     */
    private boolean cityPicked;

    private void showCityPicker() {
        // Empty parts fall back to index 0, so "3,,1" opens at 3,0,1. When three parts are saved,
        // this reload runs on every opening and replaces a choice made earlier in this session.
        if (savedCityParts != null && savedCityParts.length == 3) {
            provinceIndex = Integer.parseInt(TextUtils.isEmpty(savedCityParts[0]) ? "0" : savedCityParts[0]);
            cityIndex = Integer.parseInt(TextUtils.isEmpty(savedCityParts[1]) ? "0" : savedCityParts[1]);
            areaIndex = Integer.parseInt(TextUtils.isEmpty(savedCityParts[2]) ? "0" : savedCityParts[2]);
        }
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceIndex = options1;
                cityIndex = options2;
                areaIndex = options3;
                cityPicked = true;
                // The label joins the province and city text with no separator. The area index is
                // stored but not shown, and setPicker below receives only the two outer lists.
                String tx = provinceList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(options2);
                mTvEditOtherCity.setText(tx);
            }
        }).setTitleText("所在地区")
                .setDividerColor(getResources().getColor(R.color.div_primary))
                .setLineSpacingMultiplier(1.8f)
                .setSelectOptions(provinceIndex, cityIndex, areaIndex)
                .setContentTextSize(15)
                .build();
        pickerView.setPicker(provinceList, cityList);
        pickerView.show();
    }

    /**
     * Written by the parse thread and read by the picker; the reads come only after dataReady is
     * set through the handler, which orders them after parsing finishes.
     */
    private List<JsonBean> provinceList = new ArrayList<>();

    private List<List<String>> cityList = new ArrayList<>();

    /**
     * Filled in parallel with cityList, one list per city; a city with no areas gets a single
     * empty string, so every inner list has at least one entry.
     */
    private List<List<List<String>>> areaList = new ArrayList<>();
    private boolean dataReady = false;

    /**
     * Runs on the background parse thread. For province i, cityList.get(i) holds its city names
     * and areaList.get(i).get(j) holds the areas of city j, so the picker's indexes address
     * matching entries in all three lists.
     */
    private void parseCityData() {
        String cityDataStr = new AssetJsonReader().readJson(this, "province.json");
        List<JsonBean> provinceParsedList = parseJson(cityDataStr);
        provinceList = provinceParsedList;
        for (int i = 0; i < provinceParsedList.size(); i++) {
            List<String> chs = new ArrayList<>();
            List<List<String>> ds = new ArrayList<>();
            for (int j = 0; j < provinceParsedList.get(i).getCityList().size(); j++) {
                String name = provinceParsedList.get(i).getCityList().get(j).getName();
                chs.add(name);
                List<String> ls = new ArrayList<>();
                if (provinceParsedList.get(i).getCityList().get(j).getArea() == null
                        || provinceParsedList.get(i).getCityList().get(j).getArea().size() == 0) {
                    ls.add("");
                } else {
                    ls.addAll(provinceParsedList.get(i).getCityList().get(j).getArea());
                }
                ds.add(ls);
            }
            cityList.add(chs);
            areaList.add(ds);
        }
        // Posted even after a parse failure; the failure message queued by parseJson is handled
        // first and closes the screen.
        handler.sendEmptyMessage(MSG_PARSE_DONE);
    }

    /**
     * Turns the text into a JSON array and maps each element to a JsonBean with Gson. Any
     * exception posts MSG_PARSE_FAILED, and the method returns the beans parsed before the error,
     * possibly none.
     */
    public List<JsonBean> parseJson(String jsonStr) {
        List<JsonBean> result = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(jsonStr);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                result.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return result;
    }

    /**
     * Codes for the handler below: start launches the parse once, done enables the region picker,
     * and failed closes the screen.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_PARSE_FAILED = 3;

    private Thread parseThread;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * messages posted from the parse thread are handled there. The parseThread null check stops a
     * repeated start message from launching a second parse.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseCityData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case MSG_PARSE_FAILED:
                    Toast.makeText(EditOtherActivity.this, "Parse Failed", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case MSG_PARSE_DONE:
                    dataReady = true;
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so that a pending failure message cannot toast or finish after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Checks that both values are non-empty, in order, so a missing hometown is reported before a
     * missing birthday. On success it saves the picker position only if one was picked this
     * session, then closes; on error it shows the message and the screen stays open.
     */
    private void submitInfo(final String homeTown, String bithday) {
        if (TextUtils.isEmpty(homeTown)) {
            ToastUtils.showShort("请选择家乡 ");
            return;
        }
        if (TextUtils.isEmpty(bithday)) {
            ToastUtils.showShort("请选择生日 ");
            return;
        }
        FrameworkConfig.getDataRepository()
                .create(UserService.class)
                .editHomeBirth(new EditBithBo(homeTown, bithday))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        saveResult(s);
                    }

                    public void saveResult(String s) {
                        final CommonPrefs prefs = CommonPrefs.getInstance(EditOtherActivity.this);
                        if (cityPicked) {
                            prefs.putString("selectOthertCity", provinceIndex + "," + cityIndex + "," + areaIndex);
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null message is shown as the text "null" because of the string
                        // concatenation.
                        showMessage("" + e.getMessage());
                    }
                });
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any menu item submits; the hometown sent is the city label text, not the picker indices.
        submitInfo(mTvEditOtherCity.getText().toString(), birthDate);
        return false;
    }

}
