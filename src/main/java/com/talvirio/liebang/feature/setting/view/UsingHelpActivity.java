/*
 * Help screen that fetches help categories from ConsultationApi, turns them into a two-level
 * expandable list and shows it in a RecyclerView. initViews starts the request, and each onNext
 * passes the list to setHelpList. setHelpList builds entries with buildItems, installs a new
 * ExpandableItemAdapter and expands entries of item type 0. Loading is hidden on data, on error
 * and on completion.
 */
package com.talvirio.liebang.feature.setting.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.log.LogUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.HelpBo;
import com.talvirio.liebang.feature.setting.view.adapter.ExpandableItemAdapter;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UsingHelpActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    ArrayList<MultiItemEntity> helpItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_using_help;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        setupToolbar(mToolbar, "使用帮助", true, true);
        // A linear manager gives one vertical column.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void initViews() {
        // The disposable goes to addDisposable. On error, loading is hidden, a message is shown and
        // the list stays without an adapter.
        FrameworkConfig.getDataRepository().create(ConsultationApi.class)
                .getHelpClassify()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<List<HelpBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addDisposable ties the request to the activity's own disposable
                        // handling, not to this observer.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<HelpBo> value) {
                        setHelpList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        LogUtils.log("getHelpClassify error------->" + e);
                        showMessage("加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Each call replaces the adapter with one built from the new list; the previous adapter's
     * state is lost.
     */
    private void setHelpList(List<HelpBo> helpList) {
        hideLoading();
        ArrayList<MultiItemEntity> res = buildItems(helpList);
        adapter = new ExpandableItemAdapter(res);

        mRvList.setAdapter(adapter);
        // expand every top-level item
        for (int i = 0; i < res.size(); i++) {
            // Only entries of item type 0 are expanded.
            if (res.get(i).getItemType() == 0) {
                adapter.expand(i);
            }
        }
        LogUtils.log("adapter.getData().size()------->" + adapter.getData().size());
    }

    /**
     * Each HelpBo gets each of its HelpBean entries as sub-items, and each HelpBean gets exactly
     * one ContentBean holding its answer, or an empty string when the answer is null or empty.
     * Only HelpBo objects go into the result. For example, two categories with three and one
     * questions give a list of size 2, with four HelpBeans under them and four ContentBeans under
     * those.
     */
    private ArrayList<MultiItemEntity> buildItems(List<HelpBo> helpList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for(int i = 0 ;i<helpList.size();i++){
            HelpBo e = helpList.get(i);

            for(int j = 0 ;j<e.getHelp().size();j++){
                HelpBo.HelpBean inner = e.getHelp().get(j);
                // Runs once, so each question has a single answer child.
                for(int k = 0;k<1;k++){
                    HelpBo.HelpBean.ContentBean s = new HelpBo.HelpBean.ContentBean(TextUtils.isEmpty(inner.getHelpanswers())?"":inner.getHelpanswers());
                    inner.addSubItem(s);
                }
                e.addSubItem(inner);
            }
            res.add(e);
        }

        return res;
    }



    /**
     * Null until the first successful response reaches setHelpList.
     */
    ExpandableItemAdapter adapter = null;




}
