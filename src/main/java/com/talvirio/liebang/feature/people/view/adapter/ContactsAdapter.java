/*
 * Fills a ListView with friends, grouping rows under letter headers. Each section is the char code
 * of the first character of a friend's letters string. getSectionForPosition reads that char for a
 * row, getPositionForSection scans for the first row with that char, and getView shows the header
 * only on that first row. Each bound row shows the name, company and position, avatar and badges,
 * and wires avatar and position-icon taps to the profile and image screens. getAvatarUrl and
 * createDisplayOptions are separate from row binding.
 */
package com.talvirio.liebang.feature.people.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.rongcloud.contactcard.Friend;

import com.ixrefen.framework.base.FrameworkConfig;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.rongim.RongImHelper;
import com.talvirio.liebang.entity.enums.AuthCategory;
import com.talvirio.liebang.feature.mine.view.UserInfoActivity;
import com.talvirio.liebang.feature.setting.view.ImageActivity;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class ContactsAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * Held by reference and swapped wholesale by setFriends; when it is null the list shows no
     * rows.
     */
    private List<Friend> friends;

    public ContactsAdapter(Context context, List<Friend> friendList) {
        this.context = context;
        this.friends = friendList;
    }

    /**
     * Replaces the list and asks the ListView to rebind every visible row.
     */
    public void setFriends(List<Friend> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    static final class ViewHolder {
        TextView catalogView;
        TextView nameView;
        TextView positionView;
        ImageView avatarView;
        TextView idView;
        ImageView certificationView;
        ImageView positionIconView;
    }

    @Override
    public int getCount() {
        if (friends != null) {
            return friends.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (friends == null) {
            return null;
        }
        // Positions at or past the end return null instead of throwing.
        if (position >= friends.size()) {
            return null;
        }
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // getCount is zero when the list is null, so getView only runs with a non-null list.
        final Friend friend = friends.get(position);

        ViewHolder holder;
        View view;
        // A new row is inflated and its holder built only when the ListView has no view to
        // recycle; otherwise the tagged holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.friend_item, parent, false);
            holder.nameView = (TextView) view.findViewById(R.id.tv_visitor_name);
            holder.positionView = (TextView) view.findViewById(R.id.tv_visitor_position);
            holder.catalogView = (TextView) view.findViewById(R.id.catalog);
            holder.avatarView = (ImageView) view.findViewById(R.id.frienduri);
            holder.idView = (TextView) view.findViewById(R.id.friend_id);
            holder.certificationView = (ImageView) view.findViewById(R.id.iv_user_certification);
            holder.positionIconView = (ImageView) view.findViewById(R.id.iv_user_position);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Example: letters "wang" and "wu" at rows 4 and 5 both give section 119 ('w'). The scan
        // returns 4, so row 4 shows header "W" and row 5 hides it. The match is case-sensitive,
        // while the header text is upper-cased.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.catalogView.setVisibility(View.VISIBLE);
            String catalog = friend.getLetters();
            if (!TextUtils.isEmpty(catalog)){
                catalog = String.valueOf(catalog.toUpperCase().charAt(0));
            }
            holder.catalogView.setText(catalog);
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }

        // The display name is used when the friend has one; otherwise the user name is shown.
        if (friend.isExitsDisplayName()) {
            holder.nameView.setText(friends.get(position).getDisplayName());
        } else {
            holder.nameView.setText(friends.get(position).getUserName());
        }
        // An empty company gives the fixed placeholder whatever the position. Otherwise the
        // position is appended with no separator, so "Acme" and "Engineer" show as "AcmeEngineer".
        holder.positionView.setText(TextUtils.isEmpty(friends.get(position).getCompany())?"未完善公司和职位信息":
                friends.get(position).getCompany()+(TextUtils.isEmpty(friends.get(position).getPosition())?"":friends.get(position).getPosition()));

        String uriSrt = friends.get(position).getUserHead();

        FrameworkConfig.getServiceRegistry().loadImage((Object) uriSrt, holder.avatarView);

        // The certification badge appears only when isBasic equals 1; every other value hides it.
        if (friends.get(position).getIsBasic() == 1){
            holder.certificationView.setVisibility(View.VISIBLE);
        }else {
            holder.certificationView.setVisibility(View.GONE);
        }
        Drawable drawable = ContextCompat.getDrawable(context,R.drawable.icon_bianqian);
        // Bounds are set by hand because setCompoundDrawables draws nothing for a drawable with
        // empty bounds. The icon sits to the right of the text only when isOccupationOne is 1.
        drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.positionView.setCompoundDrawables(null,null,friends.get(position).getIsOccupationOne() == 1?drawable:null,null);
        holder.certificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Listeners are set on every bind and capture this call's position, so a recycled row
        // always opens the friend it now shows.
        holder.positionIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(context, ImageActivity.class);
                intent2.putExtra("type", AuthCategory.ZHIYE.getIndex());
                intent2.putExtra("userid", friends.get(position).getUserUid());
                // The new-task flag lets the adapter's context start an activity even when that
                // context is not an Activity.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        });
        //人脉添加头像点击事件
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("is_view_my", false);
                intent.putExtra("visitorUid", friends.get(position).getUserUid());
                context.startActivity(intent);
            }
        });
        // When the isDebug flag in the private config preferences is true, the row also shows the
        // friend's user id.
        SharedPreferences sharedPref = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        boolean isDebug = sharedPref.getBoolean("isDebug", false);
        if (isDebug) {
            holder.idView.setVisibility(View.VISIBLE);
            holder.idView.setText(friends.get(position).getUserUid());
        }
        return view;
    }
    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // Every friend needs a non-empty letters string here. Its first char is compared as a
            // number with the section, and -1 means no row starts with that char.
            String l = friends.get(i).getLetters();
            char firstChar = l.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (friends != null) {
            return friends.get(position).getLetters().charAt(0);
        }
        return 0;
    }

    /**
     * Prefers a non-empty portrait URI. If the URI is missing or empty, it falls back to
     * RongImHelper's default URL when a user name exists. It returns null for a null friend or a
     * friend without a user name.
     */
    public String getAvatarUrl(Friend friend) {
        if (friend != null) {
            if (friend.getPortraitUri() != null) {
                if (TextUtils.isEmpty(friend.getPortraitUri().toString())) {
                    if (friend.getUserName() != null) {
                        return RongImHelper.defaultAvatarUrl(friend);
                    } else {
                        return null;
                    }

                } else {
                    return friend.getPortraitUri().toString();
                }
            } else {
                if (friend.getUserName() != null) {
                    return RongImHelper.defaultAvatarUrl(friend);
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    private static DisplayImageOptions displayOptions;

    /**
     * Builds new options on each call, stores the latest in the static field and returns them. The
     * default portrait covers the empty, failed and loading states; images fade in over 300 ms and
     * are cached in memory and on disk.
     */
    public static DisplayImageOptions createDisplayOptions() {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.de_default_portrait) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.de_default_portrait) //设置图片加载或解码过程中发生错误显示的图片
                .showImageOnLoading(R.drawable.de_default_portrait) //设置图片在下载期间显示的图片
                .displayer(new FadeInBitmapDisplayer(300))
                .cacheInMemory(true)
                .cacheOnDisk(true) //设置下载的图片是否缓存在SD卡中
                .build();
        return displayOptions;
    }
}
