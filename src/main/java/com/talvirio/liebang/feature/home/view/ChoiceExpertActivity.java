/*
 * Lets the user pick an expert from tabs grouped by classification, or by searching. Dagger
 * injects a presenter that is given this activity as its view. initViews asks the presenter to
 * load, and showClassifies builds one tab and one ExpertFragment per classification. The search
 * menu item opens SearchExpertActivity for a result, and a friend chosen there is posted on RxBus
 * as a UserFriendHolder. The activity registers with RxBus in setListeners and unregisters in
 * onDestroy.
 */
package com.talvirio.liebang.feature.home.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.baiiu.filter.ClassifyBo;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.rxbus2.RxBus;
import com.ixrefen.framework.base.BaseActivity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.feature.home.contract.FriendContract;
import com.talvirio.liebang.feature.home.di.component.DaggerHomeActivityComponent;
import com.talvirio.liebang.feature.home.di.component.FriendPresenterModule;
import com.talvirio.liebang.feature.order.data.UserFriendHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChoiceExpertActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, FriendContract.FriendView {
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tl_4)
  SlidingTabLayout mTl4;
  @BindView(R.id.vp)
  ViewPager mVp;

  private List<String> titles;
  /**
   * Fragments are appended in the same order as titles, so tab i always pairs with fragment i.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();

  @Inject
  FriendContract.FriendPresenter presenter;

  private ArrayList<ClassifyBo> classifies = null;
  private SearchFriendBo.UserFriendBean selectedFriend;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_choice_expert;
  }

  @Override
  protected void initData() {
    // The module receives this activity as the view, so the presenter's results return through the
    // show* methods here. Injection must finish before initViews uses the presenter.
    DaggerHomeActivityComponent.builder()
        .friendPresenterModule(new FriendPresenterModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void setListeners() {
    mToolbar.inflateMenu(R.menu.menu_search);
    setupToolbar(mToolbar, "选择行家", true, true);
    // This registration is matched by the unregister in onDestroy; if it is left out, the bus
    // keeps a reference to a destroyed activity.
    RxBus.getDefault().register(this);
  }

  @Override
  protected void initViews() {
    // The loaded classifications arrive later through showClassifies.
    presenter.loadMoreFriends();
  }

  @Override
  protected void loadData() {
    mToolbar.setOnMenuItemClickListener(this);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_search) {
      // Request code 1 is used here, but onActivityResult looks only at the result code.
      startActivityForResult(new Intent(this, SearchExpertActivity.class), 1);
    }
    return false;
  }

  @Override
  public void showAnswerLabels(String labels) {

  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showClassifies(List<ClassifyBo> data) {
    classifies = new ArrayList<>();
    titles = new ArrayList<>();
    // For example, with three classifications this adds three titles and three ExpertFragments,
    // each fragment built from its own ClassifyBo.
    for (int i = 0; i < data.size(); i++) {
      titles.add(data.get(i).getClassify());
      fragments.add(ExpertFragment.newInstance(data.get(i)));
    }
    // The tab layout takes the titles as an array, so the list is copied into one of exactly
    // titles.size() elements.
    String[] strings = new String[titles.size()];
    titles.toArray(strings);
    // The tab layout builds the pager from the fragment list, using this activity for fragment
    // management, and labels each tab with the title at the same index.
    mTl4.setViewPager(mVp, strings, this, fragments);
  }

  @Override
  public void showFriends(List<SearchFriendBo.UserFriendBean> data) {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void showToast(String message) {
    showTip(message);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The expert picked on the search screen is broadcast to the other screens
    if (resultCode == 2 && data != null) {
      // The search screen returns the chosen friend as a Serializable under the key "three"; any
      // other result code or a null Intent is ignored.
      selectedFriend = (SearchFriendBo.UserFriendBean) data.getSerializableExtra("three");
      if (null != selectedFriend)
        RxBus.getDefault().post(new UserFriendHolder(selectedFriend));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering here stops the bus from delivering events to the activity once it is
    // destroyed.
    RxBus.getDefault().unregister(this);
  }
}
