/*
 * Shows and edits the user's privacy settings and blacklist, saving each change as soon as the
 * user makes it. The presenter loads a PrivacyBo, and showPrivacy hands it to bindPrivacy.
 * bindPrivacy preselects three single-choice PrivacyAdapter lists (phone, data, message), ticks
 * five friend-visibility checkboxes and fills the blacklist adapter. Every user action calls
 * presenter.savePrivacy with a category code, a value and, for blacklist removal, a user id.
 * Friend flags live in selectedFriendTypes and are sent joined by commas. A successful save
 * arrives in showProgress, which also finishes a pending blacklist removal.
 */
package com.talvirio.liebang.feature.setting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Joiner;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.PrivacyBo;
import com.talvirio.liebang.entity.bo.SelectBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.contract.PrivacyContract;
import com.talvirio.liebang.feature.setting.preferences.DaggerPrivacyComponent;
import com.talvirio.liebang.feature.setting.preferences.PrivacyPresenterModule;
import com.talvirio.liebang.feature.setting.view.adapter.BlackUserAdapter;
import com.talvirio.liebang.feature.setting.view.adapter.PrivacyAdapter;
import com.talvirio.liebang.framework.StaticData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, PrivacyContract.PrivacyView {

    /**
     * Injected in initData; all loads and saves go through it, and it reports back through
     * showPrivacy, showProgress and showError.
     */
    @Inject
    PrivacyContract.PrivacyPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_private_data)
    RecyclerView mRvPrivateData;
    @BindView(R.id.rv_private_msg)
    RecyclerView mRvPrivateMsg;
    @BindView(R.id.rv_private_add)
    RecyclerView mRvPrivateAdd;
    @BindView(R.id.rv_private_blank)
    RecyclerView mRvPrivateBlank;
    @BindView(R.id.cbx_private_add_all)
    CheckBox mCbxPrivateAddAll;
    @BindView(R.id.cbx_private_add_effect_10)
    CheckBox mCbxPrivateAddEffect10;
    @BindView(R.id.cbx_private_add_basic)
    CheckBox mCbxPrivateAddBasic;
    @BindView(R.id.cbx_private_add_effect_position)
    CheckBox mCbxPrivateAddPosition;
    @BindView(R.id.cbx_private_add_education)
    CheckBox mCbxPrivateAddEducation;
    @BindView(R.id.rv_show_phone)
    RecyclerView mRvShowPhone;
    @BindView(R.id.tv_blacklist_title)
    TextView mBlackListTitle;
    /**
     * Single-choice lists created in initRecyclerViews; bindPrivacy only preselects rows, so these
     * must exist before the first load returns.
     */
    private PrivacyAdapter phoneAdapter, dataAdapter, msgAdapter;
    private BlackUserAdapter blackUserAdapter;
    /**
     * Last known value per category, set both from the loaded PrivacyBo and from user clicks.
     */
    private String msgPrivacyType = null, friendPrivacyType = null, dataPrivacyType = null, phonePrivacyType = null;
    private String extraPrivacyType = null;
    /**
     * 3 while a blacklist removal is waiting for its save to succeed, otherwise 0;
     * selectedPosition is the adapter row to drop when it does.
     */
    private int pendingAction = 0;
    private int selectedPosition;
    /**
     * Friend-visibility codes as strings, kept free of duplicates and sent as one comma-joined
     * value, e.g. ["2","3"] becomes "2,3".
     */
    private List<String> selectedFriendTypes = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initData() {
        // Builds the Dagger component with this activity in the module as the view, then fills the
        // @Inject presenter field.
        DaggerPrivacyComponent
                .builder()
                .privacyPresenterModule(new PrivacyPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "隐私策略", true, true);
        // Creates phoneAdapter, dataAdapter and msgAdapter, which the bindPrivacy call triggered
        // by the load in initViews then uses.
        initRecyclerViews();
    }

    @Override
    protected void initViews() {
        // The result arrives asynchronously in showPrivacy.
        presenter.loadPrivacy();

    }

    /**
     * Maps a loaded PrivacyBo onto the screen; categories that are null in the bo keep their
     * default, unselected state.
     */
    private void bindPrivacy(PrivacyBo bo) {
        //黑名单列表
        new RecyclerEmptyHelper(mRvPrivateBlank);
        mRvPrivateBlank.setLayoutManager(new LinearLayoutManager(this));
        mRvPrivateBlank.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(4));
        blackUserAdapter = new BlackUserAdapter();
        blackUserAdapter.bindToRecyclerView(mRvPrivateBlank);

        // A null or empty user list leaves the adapter empty and hides the blacklist title.
        if (bo.getUser() != null && bo.getUser().size() > 0) {
            mBlackListTitle.setVisibility(View.VISIBLE);
            blackUserAdapter.setNewData(bo.getUser());
        } else {
            mBlackListTitle.setVisibility(View.GONE);
        }
        blackUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                // position indexes the adapter's current data, so after a removal it still points
                // at the row that was tapped.
                intent.putExtra("visitorUid", ((PrivacyBo.UserList) blackUserAdapter.getData().get(position)).getUserUid());
                PrivacyPolicyActivity.this.startActivity(intent);
            }
        });

        // Certification, position and unblock buttons inside each row are handled in
        // onItemChildClick.
        blackUserAdapter.setOnItemChildClickListener(this);

        //设置其他设置项
        if (bo.getPhonePrivacy() != null) {
            phonePrivacyType = bo.getPhonePrivacy().getType();
            // Type "0" selects row 1 and "1" selects row 0, the inverse of the click handlers in
            // initRecyclerViews, so a tap on row 0 saves "1" and loads back as row 0; any other
            // value selects nothing.
            if (bo.getPhonePrivacy().getType().equals("0")) {
                phoneAdapter.toggleSelection(1);
            } else if (bo.getPhonePrivacy().getType().equals("1")) {
                phoneAdapter.toggleSelection(0);
            }
        }
        if (bo.getUserDataPrivacy() != null) {
            dataPrivacyType = bo.getUserDataPrivacy().getType();
            if (bo.getUserDataPrivacy().getType().equals("0")) {
                dataAdapter.toggleSelection(1);
            } else if (bo.getUserDataPrivacy().getType().equals("1")) {
                dataAdapter.toggleSelection(0);
            }
        }
        if (bo.getUserMessagePrivacy() != null) {
            msgPrivacyType = bo.getUserMessagePrivacy().getType();
            if (bo.getUserMessagePrivacy().getType().equals("0")) {
                msgAdapter.toggleSelection(1);
            } else if (bo.getUserMessagePrivacy().getType().equals("1")) {
                msgAdapter.toggleSelection(0);
            }
        }

        //最后设置好友隐私
        if (bo.getUserFriendPrivacy() != null) {
            friendPrivacyType = bo.getUserFriendPrivacy().getType();
            // A value of "2,3" becomes the list ["2","3"], which later saves start from.
            List<String> myList = Arrays.asList(friendPrivacyType.split(","));
            selectedFriendTypes = new ArrayList<>(myList);

            // Checks look for a substring in the whole string; because of the else-if, "0" wins
            // over "1" when both appear.
            if (friendPrivacyType.contains("0")) {//全部都不可见
                mCbxPrivateAddAll.setChecked(true);
            } else if (friendPrivacyType.contains("1")) {
                mCbxPrivateAddEffect10.setChecked(true);
            }

            if (friendPrivacyType.contains("2")) {
                mCbxPrivateAddBasic.setChecked(true);
            }
            if (friendPrivacyType.contains("3")) {
                mCbxPrivateAddPosition.setChecked(true);
            }
            if (friendPrivacyType.contains("4")) {
                mCbxPrivateAddEducation.setChecked(true);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        //全部都不可见
        mCbxPrivateAddAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls made by code leave the box unpressed, so binding or another
                // handler's unticking never triggers a save.
                if (!buttonView.isPressed()) {// 判断是否为人为操作
                    return;
                }
                if (isChecked) {
                    // Sends "0" alone and resets selectedFriendTypes to ["0"]. Unticking sends
                    // null. Clearing the other boxes here saves nothing, because they are not
                    // pressed.
                    selectedFriendTypes.clear();
                    selectedFriendTypes.add("0");
                    presenter.savePrivacy("2", "0", null);
                    mCbxPrivateAddEffect10.setChecked(false);
                    mCbxPrivateAddBasic.setChecked(false);
                    mCbxPrivateAddPosition.setChecked(false);
                    mCbxPrivateAddEducation.setChecked(false);
                } else {
                    presenter.savePrivacy("2", null, null);
                }


            }
        });

        mCbxPrivateAddEffect10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {// 判断是否为人为操作
                    return;
                }
                if (isChecked) {
                    // Example: with ["0"] held, ticking this box gives ["1"] and saves "1".
                    selectedFriendTypes.remove("0");
                    selectedFriendTypes.add("1");
                    // This box is not pressed, so its own listener returns early and sends no
                    // second save.
                    mCbxPrivateAddAll.setChecked(false);
                } else {
                    // remove(Object) drops only the first match, which is enough because
                    // removeDuplicates keeps one copy at most.
                    selectedFriendTypes.remove("1");
                }
                removeDuplicates(selectedFriendTypes);
                // When every box is unticked, the list is empty and the value sent is "".
                String types = Joiner.on(",").join(selectedFriendTypes);
                presenter.savePrivacy("2", types, null);
            }
        });


        //基本身份可见
        mCbxPrivateAddBasic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {// 判断是否为人为操作
                    return;
                }
                if (isChecked) {
                    selectedFriendTypes.remove("0");
                    selectedFriendTypes.add("2");
                    mCbxPrivateAddAll.setChecked(false);
                } else {
                    selectedFriendTypes.remove("2");
                }
                removeDuplicates(selectedFriendTypes);
                String types = Joiner.on(",").join(selectedFriendTypes);
                presenter.savePrivacy("2", types, null);
            }
        });

        //职业身份可见
        mCbxPrivateAddPosition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {// 判断是否为人为操作
                    return;
                }
                if (isChecked) {
                    selectedFriendTypes.remove("0");
                    selectedFriendTypes.add("3");
                    mCbxPrivateAddAll.setChecked(false);
                } else {
                    selectedFriendTypes.remove("3");
                }
                removeDuplicates(selectedFriendTypes);
                String types = Joiner.on(",").join(selectedFriendTypes);
                presenter.savePrivacy("2", types, null);
            }
        });
        //学历身份可见
        mCbxPrivateAddEducation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {// 判断是否为人为操作
                    return;
                }
                if (isChecked) {
                    selectedFriendTypes.remove("0");
                    selectedFriendTypes.add("4");
                    mCbxPrivateAddAll.setChecked(false);
                } else {
                    selectedFriendTypes.remove("4");
                }

                removeDuplicates(selectedFriendTypes);
                String types = Joiner.on(",").join(selectedFriendTypes);
                presenter.savePrivacy("2", types, null);
            }
        });
    }

    /**
     * Removes repeated entries in place while keeping the order of first occurrence, e.g.
     * ["2","3","2"] becomes ["2","3"].
     */
    private static void removeDuplicates(List<String> selectedFriendTypes) {

        LinkedHashSet<String> myset = new LinkedHashSet<>(selectedFriendTypes.size());

        myset.addAll(selectedFriendTypes);

        // The same list object is cleared and refilled, so the caller's field keeps pointing to
        // the result.
        selectedFriendTypes.clear();

        selectedFriendTypes.addAll(myset);

    }

    @Override
    public void showPrivacy(PrivacyBo data) {
        bindPrivacy(data);
    }

    @Override
    public void showProgress() {
        ToastUtils.showShort("修改成功 ");
        if (blackUserAdapter != null && pendingAction == 3) {
            pendingAction = 0;
            // Drops the row recorded in onItemChildClick and resets pendingAction, so later saves
            // of other categories leave the list alone.
            blackUserAdapter.remove(selectedPosition);
            // Removing the last blocked user also hides the section title.
            if (blackUserAdapter.getData().size() == 0) {
                mBlackListTitle.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {
        // Shows the presenter's message unchanged.
        ToastUtils.showShort(message);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        // Both image buttons open ImageActivity for the row's user; they differ only in the
        // AuthCategory index passed as "type".
        switch (view.getId()) {
            case R.id.iv_user_certification:
                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra("type", AuthCategory.BASIC.getIndex());
                intent.putExtra("userid", ((PrivacyBo.UserList) blackUserAdapter.getData().get(position)).getUserUid());
                startActivity(intent);
                break;
            case R.id.iv_user_position:
                Intent intent1 = new Intent(this, ImageActivity.class);
                intent1.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent1.putExtra("userid", ((PrivacyBo.UserList) blackUserAdapter.getData().get(position)).getUserUid());
                startActivity(intent1);
                break;
            case R.id.btn_friends_black:

                // pendingAction and selectedPosition are set before the save, so the success
                // callback can find which row to remove.
                pendingAction = 3;
                selectedPosition = position;
                // Category "3" carries no value, only the blocked user's uid; the row stays until
                // showProgress confirms the save.
                presenter.savePrivacy("3", null, ((PrivacyBo.UserList) blackUserAdapter.getData().get(position)).getUserUid());
                break;


        }
    }

    /**
     * Reads the friend type from the SelectBo stored as the button's tag and saves the joined
     * list, using the same isPressed guard.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectBo selectBo = (SelectBo) buttonView.getTag();
        if (!buttonView.isPressed()) {// 判断是否为人为操作
            return;
        }
        if (isChecked) {
            // Ticking any specific type clears the "all" box without a press, so its listener
            // sends nothing.
            mCbxPrivateAddAll.setChecked(false);
            selectedFriendTypes.add("" + selectBo.getType());
        } else if (selectedFriendTypes.contains("" + selectBo.getType())) {
            selectedFriendTypes.remove("" + selectBo.getType());
        }
        String types = Joiner.on(",").join(selectedFriendTypes);

        presenter.savePrivacy("2", types, null);
    }


    /**
     * Sets up the lists; each click toggles the row, stores the new value and saves it at once.
     */
    private void initRecyclerViews() {
        //显示手机号码
        mRvShowPhone.setLayoutManager(new LinearLayoutManager(this));
        mRvShowPhone.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(4));
        phoneAdapter = new PrivacyAdapter(StaticData.getAllowOptions());
        mRvShowPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                phoneAdapter.toggleSelection(position);
                // Row 0 maps to "1" and any other row to "0", e.g. tapping row 1 saves "0".
                phonePrivacyType = position == 0 ? "1" : "0";
                //隐私策略
                presenter.savePrivacy("4", phonePrivacyType, null);
            }
        });

        //谁可以看我的人脉圈
        mRvPrivateData.setLayoutManager(new LinearLayoutManager(this));
        mRvPrivateData.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(4));
        // The data and message lists share one option set, so their rows use the same "1"/"0"
        // mapping as the phone list.
        dataAdapter = new PrivacyAdapter(StaticData.getFriendVisibilityOptions());
        mRvPrivateData.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dataAdapter.toggleSelection(position);
                dataPrivacyType = position == 0 ? "1" : "0";
                //隐私策略
                presenter.savePrivacy("0", dataPrivacyType, null);
            }
        });

        //谁可以给我打招呼
        mRvPrivateMsg.setLayoutManager(new LinearLayoutManager(this));
        mRvPrivateMsg.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(4));
        msgAdapter = new PrivacyAdapter(StaticData.getFriendVisibilityOptions());
        mRvPrivateMsg.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                msgAdapter.toggleSelection(position);
                msgPrivacyType = position == 0 ? "1" : "0";
                //隐私策略
                presenter.savePrivacy("1", msgPrivacyType, null);
            }
        });

        //谁可以搜索到我
        mRvPrivateAdd.setLayoutManager(new LinearLayoutManager(this));
        // This list gets only a layout manager and divider here; no adapter is attached in this
        // class.
        mRvPrivateAdd.addItemDecoration(new RecyclerDividerDecoration(1).setDividerHeight(4));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through PrivacyPolicyActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }
}
