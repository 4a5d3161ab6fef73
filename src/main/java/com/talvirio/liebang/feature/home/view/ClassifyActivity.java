/*
 * Shows the category tree as a four-column grid in one of two modes chosen by the "isSelect"
 * extra. In browse mode, tapping a sub-category opens QuestionListActivity. In select mode, taps
 * add or remove labels, up to three, shown in a strip above the grid. initData injects the
 * presenter, and each loadClassifies call (at start and on pull-to-refresh) is answered through
 * showClassifies, which re-marks already chosen labels and rebuilds the flat row list that both
 * the grid adapter and the click handler index. The save menu item hands the chosen labels back to
 * the caller under "labels".
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.ToastUtils;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.LifeMenuSection;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeActivityComponent;
import com.talvirio.liebang.feature.home.di.component.FriendPresenterModule;
import com.talvirio.liebang.feature.home.view.adapter.ClassifyAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Serves as its own toolbar-menu, grid child-click, refresh and presenter-view listener, so every
 * callback of this screen lands in this one object.
 */
public class ClassifyActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, FriendContract.FriendView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    @BindView(R.id.smartRefesh)
    SmartRefreshLayout mSmartRefesh;
    @BindView(R.id.rv_classify_select)
    RecyclerView mRvClassifySelect;
    @BindView(R.id.view_label)
    LinearLayout mViewLabel;
    @BindView(R.id.tv_show_label_count)
    TextView mTvShowLabelCount;
    @Inject
    FriendContract.FriendPresenter presenter;
    /**
     * Top-level categories from the last presenter reply; each may hold second-level entries in
     * getClassifyTwo, and only those second-level entries get their checked flag set in
     * showClassifies.
     */
    List<ClassifyBo> classifyList;
    ClassifyAdapter adapter;
    /**
     * Flattened grid rows: a header for each top-level category followed by its second-level
     * items; a click position from the grid is an index into this list, so it is rebuilt together
     * with the adapter.
     */
    List<LifeMenuSection> sections;
    //选择标签的名字
    List<String> labelNames = new ArrayList<>();
    /**
     * Set in setListeners from the intent; decides whether the label strip and save menu exist,
     * and whether a grid tap selects a label or navigates.
     */
    private boolean isSelect = false;
    /**
     * Labels picked so far, seeded from the "classify" extra and returned as "labels"; the
     * three-label limit is checked against this list, which is also handed to the strip adapter
     * with setNewData.
     */
    ArrayList<ClassifyBo> selectedLabels = new ArrayList<>();

    /**
     * 从 is_topic 读取，点击分类时传给 QuestionListActivity
     */
    private boolean isTopic;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initData() {
        DaggerHomeActivityComponent.builder()
                .friendPresenterModule(new FriendPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListeners() {
        // The chosen-label strip uses a four-column grid like the category grid.
        mRvClassifySelect.setLayoutManager(new GridLayoutManager(this, 4));
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        if (isSelect) {
            // The strip adapter is created only in select mode, and its item-click listener is
            // empty, so tapping a chosen label in the strip has no effect.
            labelAdapter = new LabelAdapter();
            labelAdapter.bindToRecyclerView(mRvClassifySelect);
            labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            mViewLabel.setVisibility(View.VISIBLE);
            // The save item (R.id.action_next) handled in onMenuItemClick is only added in this
            // mode.
            mToolbar.inflateMenu(R.menu.menu_save);
            setupToolbar(mToolbar, "选择职业标签", true, true);
        } else {
            mViewLabel.setVisibility(View.GONE);
            setupToolbar(mToolbar, "全部分类", true, true);
        }
        mRvClassify.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initViews() {
        // showClassifies marks every second-level entry whose id matches one in selectedLabels.
        presenter.loadClassifies();
        // Empty when the caller sent no "classify" extra. The check below then hides the label
        // strip.
        selectedLabels = getIntent().getParcelableArrayListExtra("classify");
        if (selectedLabels == null) {
            selectedLabels = new ArrayList<>();
        }
        // Only used when browsing, where it is forwarded to QuestionListActivity.
        isTopic = getIntent().getBooleanExtra("is_topic", false);
        if (selectedLabels != null && selectedLabels.size() > 0) {
            mViewLabel.setVisibility(View.VISIBLE);
            labelAdapter.setNewData(selectedLabels);
            // The count is wrapped in a font tag so Html.fromHtml renders the number in blue; with
            // two chosen labels, the prefix is followed by a blue 2.
            mTvShowLabelCount.setText(
                    Html.fromHtml("已选择标签：" + "<font color=\"#2AA0F8\">" + labelAdapter.getData().size() + "</font>"));
        } else {
            mViewLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // Only pull-to-refresh is used; loading more is switched off.
        mSmartRefesh.setEnableLoadMore(false);
        mSmartRefesh.setOnRefreshListener(this);
        mToolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void showAnswerLabels(String labels) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showClassifies(List<ClassifyBo> data) {
        classifyList = data;
        // 设置标签选中
        if (selectedLabels != null && selectedLabels.size() > 0) {
            for (int i = 0; i < selectedLabels.size(); i++) {
                for (int j = 0; j < classifyList.size(); j++) {
                    ClassifyBo classifyBo = classifyList.get(j);
                    if (classifyBo.getClassifyTwo() == null) continue;
                    for (int k = 0; k < classifyBo.getClassifyTwo().size(); k++) {
                        ClassifyBo classifyBo1 = classifyBo.getClassifyTwo().get(k);
                        if (classifyBo1.getId().equals(selectedLabels.get(i).getId())) {
                            classifyBo1.setChecked(true);
                        }
                    }
                }
            }
        }
        // The refresh indicator is stopped before the null check, so a null reply still ends a
        // pull-to-refresh.
        mSmartRefesh.finishRefresh();
        if (classifyList == null) return;
        // Two categories with 2 and 3 children give 7 rows, with the headers at positions 0 and 3.
        sections = new ArrayList<>();
        for (int i = 0; i < classifyList.size(); i++) {
            // Header row built from the top-level category's name.
            LifeMenuSection lifeMenuSection2 = new LifeMenuSection(true, classifyList.get(i).getClassify(), false);
            sections.add(lifeMenuSection2);
            if (classifyList.get(i).getClassifyTwo() != null) {
                for (int j = 0; j < classifyList.get(i).getClassifyTwo().size(); j++) {
                    LifeMenuSection section = new LifeMenuSection(classifyList.get(i).getClassifyTwo().get(j));
                    sections.add(section);
                }
            }
        }
        // Each load creates a new adapter, so the child-click listener has to be attached again.
        adapter = new ClassifyAdapter(sections);
        mRvClassify.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showFriends(List<SearchFriendBo.UserFriendBean> data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showToast(String error_msg) {
        // Shows the message prefixed with "showError" and ends any running refresh.
        showTip("showError" + error_msg);
        mSmartRefesh.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads only the categories, so labels picked on this screen are kept.
        presenter.loadClassifies();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the current adapter and indexes sections directly; t is the
        // ClassifyBo the row was built from.
        ClassifyBo classifyBo = sections.get(position).t;
        LogUtils.log("checked---->" + classifyBo.isChecked());
        if (isSelect) {


            //去除标签
            removeDuplicates(selectedLabels);
            // With three labels already chosen, a tap can only remove one. Removal is by id, so
            // tapping a chosen label drops it, while tapping a new label leaves the size at 3 and
            // shows the limit toast.
            if (selectedLabels.size() >= 3) {
                for (int i = 0; i < selectedLabels.size(); i++) {
                    if (classifyBo.getId().equals(selectedLabels.get(i).getId())) {
                        selectedLabels.remove(i);
                        labelAdapter.notifyDataSetChanged();
                    }
                }
                if (selectedLabels.size() >= 3) {
                    ToastUtils.showShort("选择标签不能超过3个");
                } else {
                    // Flips the tapped entry's checked flag to match the removal, then redraws the
                    // strip and its count.
                    if (classifyBo.isChecked()) {
                        classifyBo.setChecked(false);
                        this.adapter.setChecked(false);
                    } else {
                        classifyBo.setChecked(true);
                        this.adapter.setChecked(true);
                    }
                    labelAdapter.setNewData(selectedLabels);
                    mViewLabel.setVisibility(selectedLabels.size() <= 0 ? View.GONE : View.VISIBLE);
                    mTvShowLabelCount.setText(
                            Html.fromHtml("已选择标签：" + "<font color=\"#2AA0F8\">" + labelAdapter.getData().size() + "</font>"));
                }
            } else {
                // With fewer than three, the tap is added first and duplicates are purged
                // afterwards; removeDuplicates drops both copies, so tapping a chosen label
                // deselects it. Example: [A, B] plus A gives [B], and [A, B] plus C gives [A, B,
                // C].
                selectedLabels.add(classifyBo);
                removeDuplicates(selectedLabels);
                if (selectedLabels.size() > 3) {
                    ToastUtils.showShort("选择标签不能超过3个");
                } else {
                    // Flips the flag so the grid shows whether the tap added or removed the label.
                    if (classifyBo.isChecked()) {
                        classifyBo.setChecked(false);
                        this.adapter.setChecked(false);
                    } else {
                        classifyBo.setChecked(true);
                        this.adapter.setChecked(true);
                    }
                    mViewLabel.setVisibility(selectedLabels.size() <= 0 ? View.GONE : View.VISIBLE);
                    labelAdapter.setNewData(selectedLabels);
                    mTvShowLabelCount.setText(
                            Html.fromHtml("已选择标签：" + "<font color=\"#2AA0F8\">" + labelAdapter.getData().size() + "</font>"));
                }
            }
        } else {
            // Browse mode: opens the question list for this sub-category with its id, its name and
            // the is_topic flag read at start.
            Intent intent = new Intent(this, QuestionListActivity.class);
            intent.putExtra("type_id2", classifyBo.getId());
            intent.putExtra("type_name", classifyBo.getClassify());
            intent.putExtra("is_topic", isTopic);
            startActivity(intent);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Returns true only when saving is refused for more than three labels; otherwise the labels go
     * into the result under "labels" and the screen finishes.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        //保存选择的标签
        if (item.getItemId() == R.id.action_next) {
            //判断选择的结果
            if (selectedLabels.size() > 3) {
                showTip("选择标签不能超过3个 ");
                return true;
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("labels", selectedLabels);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return false;
    }

    //第二次出现的标签会把已有的同一标签一并移除
    public static void removeDuplicates(List list) {
        // Relies on the elements' equals and hashCode. A repeat removes the first copy already
        // kept in newList instead of being skipped, so pairs cancel out: [A, B, A] becomes [B],
        // and [A, A, A] becomes [] because the third copy finds nothing left to remove.
        Set set = new HashSet();
        List newList = new ArrayList();
        // A null or empty list is left as it is.
        if (list == null||list.size()==0) return;
        for (Object element : list) {
            if (set.add(element))
                newList.add(element);
            else
                newList.remove(element);
        }
        // The list is refilled in place, so callers keep using the same list object.
        list.clear();
        list.addAll(newList);
    }


    /**
     * Strip adapter that shows each chosen label's name in a row inflated from
     * item_classfiy_label.
     */
    class LabelAdapter extends BaseQuickAdapter<ClassifyBo, BaseViewHolder> {

        public LabelAdapter() {
            super(R.layout.item_classfiy_label);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassifyBo item) {
            bindLabel(helper, item);
        }


        protected void bindLabel(BaseViewHolder helper, ClassifyBo item) {
            helper.setText(R.id.tv_classfly_label, item.getClassify());
        }
    }

    /**
     * Null unless isSelect was true when setListeners ran.
     */
    private LabelAdapter labelAdapter;
}
