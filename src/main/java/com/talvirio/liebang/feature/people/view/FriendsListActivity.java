/*
 * Shows a friend list sorted by PinyinComparator, with a letter side bar for jumping and a search
 * box for filtering. When the user_id extra is set, the list belongs to that user; otherwise it is
 * the current user's own list. initViews reads the extras and calls loadFriends, which fetches the
 * list and passes it to onFriendsLoaded. onFriendsLoaded sets up the parser and comparator, then
 * showFriends assigns section letters, sorts the list, binds a ContactsAdapter and wires the click
 * and text listeners. Typing calls filterFriends to narrow the shown list, clearing the box
 * reloads from the server, and in select mode a tapped friend is returned to the caller instead of
 * opening a chat.
 */
package com.talvirio.liebang.feature.people.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.contactcard.Friend;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.AppUtils;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.pinyin.CharacterParser;
import com.talvirio.liebang.common.rongim.pinyin.PinyinComparator;
import com.talvirio.liebang.common.rongim.pinyin.SideBar;
import com.talvirio.liebang.common.rongim.ui.SelectableRoundedImageView;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.feature.people.view.adapter.ContactsAdapter;
import com.talvirio.liebang.framework.api.UserService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;

import com.talvirio.liebang.common.rongim.db.FriendDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendsListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Set from the is_select extra; when true, tapping a friend returns it as the activity result
     * instead of starting a chat.
     */
    private boolean selectMode = false;
    private ListView listView;
    private EditText searchEdit;
    /**
     * Id of the user whose friends are shown; null or empty means the current user's own friends.
     */
    private String userId;
    /**
     * The whole list from the last load; showFriends sorts it in place and filterFriends reads
     * from it.
     */
    private List<Friend> friends;
    /**
     * Last filtered list given to the adapter; when the keyword is empty it is the same list
     * object as friends.
     */
    private List<Friend> filteredFriends;
    private TextView groupDialog;
    private ContactsAdapter friendsAdapter;
    private TextView noFriendView;
    private SideBar sideBar;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private SelectableRoundedImageView avatarView;
    private TextView nameView;
    private TextView countView;


    private View headerView;
    private String searchKeyword;
    /**
     * Kept so showFriends can remove the previous watcher before adding a new one on each reload.
     */
    private TextWatcher searchWatcher;
    private final static int ITEM_VIEW_TYPE = 2;
    List<Friend> selectedFriends = new ArrayList<>();
    private String extraKey;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupWindow() {
        AppUtils.setStatusBarTransparent(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void setListeners() {

        searchEdit = (EditText) findViewById(R.id.search);
        listView = (ListView) findViewById(R.id.listview);
        noFriendView = (TextView) findViewById(R.id.show_no_friend);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        groupDialog = (TextView) findViewById(R.id.group_dialog);
        sideBar.setTextView(groupDialog);

        // The empty-state text stays visible until showFriends receives a non-empty list.
        noFriendView.setVisibility(View.VISIBLE);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置

                int position = friendsAdapter.getPositionForSection(s.charAt(0));
                // -1 means no friend falls under the touched letter, so the list is left where it
                // is.
                if (position != -1) {
                    listView.setSelection(position);
                }

            }
        });
    }


    @Override
    protected void initViews() {
        // A missing or empty user_id makes loadFriends fetch the current user's own friends.
        userId = getIntent().getStringExtra("user_id");
        selectMode = getIntent().getBooleanExtra("is_select", false);
        loadFriends(userId);
    }

    private void loadFriends(String userId) {
        // Another user's friends are only displayed; the current user's friends are also written
        // to the local table before display.
        if (!TextUtils.isEmpty(userId)) {
            setupToolbar(mToolbar, "他的好友", true, true);
            PeopleBo peopleBo = new PeopleBo();
            peopleBo.setUserUid(userId);
            FrameworkConfig.getDataRepository().create(UserService.class).getOtherUserFriends(peopleBo)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<List<Friend>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<Friend> friends) {
                            onFriendsLoaded(friends);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure shows the error text as a toast and leaves the shown list
                            // as it was.
                            ToastUtils.showShort(e.getMessage());
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });
        } else {
            setupToolbar(mToolbar, "我的好友", true, true);
            PeopleBo peopleBo = new PeopleBo();
            peopleBo.setUserUid(null);
            FrameworkConfig.getDataRepository().create(UserService.class).getUserFriends(peopleBo)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<List<Friend>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(List<Friend> friends) {
                            // 自己的好友存入本地 FRIEND 表 (会话列表据此显示认证与职位)
                            FriendDbHelper.deleteAll(FriendsListActivity.this);
                            // Clearing runs before saving so the stored rows follow the latest
                            // fetch.
                            FriendDbHelper.saveAll(FriendsListActivity.this, friends);
                            onFriendsLoaded(friends);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort(e.getMessage());
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * The parser and comparator must be set before showFriends and filterFriends, because both use
     * them. If the search box already holds text, the new list is filtered at once so the view
     * matches the box.
     */
    public void onFriendsLoaded(List<Friend> friends) {
        hideLoading();
        this.friends = friends;
        friendsAdapter = new ContactsAdapter(this, this.friends);
        listView.setAdapter(friendsAdapter);

        characterParser = CharacterParser.getInstance();
        //pinyin comparator
        pinyinComparator = PinyinComparator.getInstance();
        showFriends(this.friends);
        if (!TextUtils.isEmpty(searchEdit.getText())) {
            filterFriends(searchEdit.getText().toString());
        }
    }

    /**
     * A friend matches when the keyword occurs anywhere in the user name or display name, or when
     * the characterParser spelling of either name begins with it. The display name is only tested
     * when it is non-empty, and the checks are case-sensitive, so keyword "an" matches "Dan" but
     * not "ANNA". An empty keyword keeps the whole list. The result is sorted and handed to the
     * adapter.
     */
    private void filterFriends(String keyword) {
        List<Friend> filteredFriends = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(keyword)) {
                // This is the same list object, so the sort below also reorders friends itself.
                filteredFriends = friends;
            } else {
                filteredFriends.clear();
                for (Friend friend : friends) {
                    String name = friend.getUserName();
                    String displayName = friend.getDisplayName();

                    if (!TextUtils.isEmpty(displayName)) {
                        if (name.contains(keyword) || characterParser.getSpelling(name).startsWith(keyword) || displayName.contains(keyword) || characterParser.getSpelling(displayName).startsWith(keyword)) {
                            filteredFriends.add(friend);
                        }
                    } else {
                        if (name.contains(keyword) || characterParser.getSpelling(name).startsWith(keyword)) {
                            filteredFriends.add(friend);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A throw mid-loop, for example from a null user name, ends matching early; the
            // friends matched so far are still sorted and shown below.
            e.printStackTrace();
        }
        try {
            Collections.sort(filteredFriends, pinyinComparator);
            this.filteredFriends = filteredFriends;
            friendsAdapter.setFriends(this.filteredFriends);
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * 展示好友
     */
    private void showFriends(List<Friend> friends) {

        this.friends = friends;
        // A null or empty list only shows the empty-state text and returns, leaving the adapter,
        // side bar and listeners as they were.
        if (this.friends == null || this.friends.size() <= 0) {
            noFriendView.setVisibility(View.VISIBLE);
            return;
        }
        // Each friend gets its section string before the list is sorted and bound.
        assignSectionLetters();
        noFriendView.setVisibility(View.GONE);
        Collections.sort(this.friends, pinyinComparator);
        sideBar.setVisibility(View.VISIBLE);
        friendsAdapter = new ContactsAdapter(FriendsListActivity.this, this.friends);
        listView.setAdapter(friendsAdapter);
        // The click handler reads items through friendsAdapter, so a position maps to the sorted
        // order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectMode) {
                    // With a header row, adapter position 0 is the header. For example, position 3
                    // maps to the adapter's item 2.
                    if (listView.getHeaderViewsCount() > 0) {
                        returnSelectedFriend((Friend) friendsAdapter.getItem(position - 1));
                    } else {
                        returnSelectedFriend((Friend) friendsAdapter.getItem(position));
                    }
                } else {
                    if (listView.getHeaderViewsCount() > 0) {
                        startPrivateChat((Friend) friendsAdapter.getItem(position - 1));
                    } else {
                        startPrivateChat((Friend) friendsAdapter.getItem(position));
                    }
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so it does nothing and does not fall
                // through to a click.
                return true;
            }
        });
        // Without removing the old watcher, each reload would add another one, and a single edit
        // would filter or reload once per watcher.
        if (searchWatcher != null) {
            searchEdit.removeTextChangedListener(searchWatcher);
        }
        searchEdit.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    // Clearing the box reloads from the server rather than restoring the cached
                    // list. That reload runs showFriends again, which replaces this watcher.
                    loadFriends(userId);
                } else {
                    try {
                        filterFriends(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessage(("onTextChanged" + e.getMessage()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns early; with text present, any header row is taken off the
                // list.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                try {
                    if (s.length() != 0) {
                        if (listView.getHeaderViewsCount() > 0) {
                            listView.removeHeaderView(headerView);
                        }
                    } else {
                        if (listView.getHeaderViewsCount() == 0) {
                            listView.addHeaderView(headerView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(("Exception" + e.getMessage()));
                }

            }
        });
    }

    /**
     * Uses the display-name spelling when the friend has a display name, else the user-name
     * spelling. It expects friends to be non-null, which showFriends checks before calling it.
     */
    private void assignSectionLetters() {
        for (Friend friend : friends) {
            if (friend.isExitsDisplayName()) {
                friend.setLetters(getSectionLetter(friend.getDisplayNameSpelling()));
            } else {
                friend.setLetters(getSectionLetter(friend.getUserNamePY()));
            }
        }
    }

    /**
     * Returns the string with its first letter upper-cased when it starts with a Latin letter,
     * otherwise "#".
     */
    private String getSectionLetter(String name) {

        // Null and "" both give "#". Only ASCII letters count, so "zhang" gives "Zhang" while "3a"
        // or "élan" give "#".
        if (TextUtils.isEmpty(name)) return "#";
        char firstChar = name.charAt(0);
        boolean isLetter = (firstChar >= 'a' && firstChar <= 'z') || (firstChar >= 'A'
                && firstChar <= 'Z');
        if (isLetter) {
            StringBuilder sb = new StringBuilder(String.valueOf(firstChar).toUpperCase());
            if ((name.length()) > 1) {
                sb.append(name.substring(1, name.length()));
            }
            return sb.toString();
        }
        return "#";
    }

    private void startPrivateChat(Friend friend) {
        // Opens a RongIM private chat with the friend's user uid as the target and the user name
        // as the title.
        RongIM.getInstance().startPrivateChat(this, friend.getUserUid(), friend.getUserName());
    }

    /**
     * Hands the tapped friend back under the extra key "three" with RESULT_OK and closes, so the
     * caller receives it in onActivityResult.
     */
    private void returnSelectedFriend(Friend friend) {
        Intent intent = new Intent();
        intent.putExtra("three", friend);
        setResult(RESULT_OK, intent);
        finish();
    }
}
