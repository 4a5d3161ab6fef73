/*
 * Shows a user's work and education entries in two vertical lists, built from the UserCenterBo
 * passed in the launching Intent under "info". initViews reads that object, then sets up each
 * RecyclerView the same way: layout manager, divider, adapter binding, and then either the entries
 * or an empty-state view. Tapping the marked icon in a row opens ImageAuthActivity with an
 * AuthCategory index and that entry's id, so the next screen can fetch the image for that one
 * entry. initViews relies on the bound view fields being set and on the "info" extra being
 * present.
 */
package com.talvirio.liebang.feature.mine.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.component.recyclerview.RecyclerDividerDecoration;
import com.ixrefen.framework.widget.RecyclerEmptyHelper;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.mine.view.adapter.EducationListAdapter;
import com.talvirio.liebang.feature.mine.view.adapter.WorkListAdapter;

public class EduWorkListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //工作经历
    @BindView(R.id.rv_gzjl)
    RecyclerView mRvWork;
    //教育经历
    @BindView(R.id.rv_jyjl)
    RecyclerView mRvJy;

    /**
     * Filled in initViews from the Intent; both click listeners read it later to turn a row
     * position back into an entry id.
     */
    UserCenterBo userInfo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edu_work_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "背景经历", true, true);
    }

    @Override
    protected void initViews() {
        userInfo = (UserCenterBo) getIntent().getSerializableExtra("info");
        //现职认证列表
        RecyclerEmptyHelper helper_occupation = new RecyclerEmptyHelper(mRvWork);

        WorkListAdapter mWorkListAdapter = new WorkListAdapter(true);
        mRvWork.setLayoutManager(new LinearLayoutManager(this));
        mRvWork.addItemDecoration(
                new RecyclerDividerDecoration(1)
                        .setDividerHeight(2));
        mWorkListAdapter.bindToRecyclerView(mRvWork);
        // A null list and an empty list both take the else branch, so the user sees the
        // empty-state message instead of a blank area.
        if (userInfo.getOccupationAuthentication() != null && userInfo.getOccupationAuthentication().size() > 0) {
            mWorkListAdapter.setNewData(userInfo.getOccupationAuthentication());
        } else {
            mWorkListAdapter.setEmptyView(helper_occupation.getEmptyView("暂无添加工作经历"));
            // With null data the adapter has no rows, so only the empty view is shown and no row
            // can raise a child click.
            mWorkListAdapter.setNewData(null);
        }
        mWorkListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_user_position:
                        Intent intent = new Intent(EduWorkListActivity.this, ImageAuthActivity.class);
                        intent.putExtra("type", AuthCategory.ZHIYE.getIndex());
                        // position indexes the same list that was given to setNewData, so rows and
                        // entries line up; for example, tapping the icon in the third row sends
                        // the id of element 2.
                        intent.putExtra("id", userInfo.getOccupationAuthentication().get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        // The education list follows the same steps as the work list, with a thicker divider, its
        // own empty message and its own click target.
        RecyclerEmptyHelper helper_education = new RecyclerEmptyHelper(mRvJy);
        EducationListAdapter mEducationListAdapter = new EducationListAdapter(false);
        mRvJy.setLayoutManager(new LinearLayoutManager(this));
        mRvJy.addItemDecoration(
                new RecyclerDividerDecoration(1)
                        .setDividerHeight(3));
        mEducationListAdapter.bindToRecyclerView(mRvJy);
        if (userInfo.getEducationAuthentication() != null && userInfo.getEducationAuthentication().size() > 0) {
            mEducationListAdapter.setNewData(userInfo.getEducationAuthentication());
        } else {
            mEducationListAdapter.setEmptyView(helper_education.getEmptyView("暂无添加教育经历"));
            mEducationListAdapter.setNewData(null);
        }
        mEducationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_show_isrz:
                        Intent intent = new Intent(EduWorkListActivity.this, ImageAuthActivity.class);
                        intent.putExtra("type", AuthCategory.JAOYU.getIndex());
                        // Same position-to-entry lookup as the work list, but against the
                        // education list and tagged with the AuthCategory.JAOYU index.
                        intent.putExtra("id", userInfo.getEducationAuthentication().get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
