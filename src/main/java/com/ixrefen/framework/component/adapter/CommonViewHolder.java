/*
 * Wraps one inflated row layout and offers chainable setters that bind data to child views by id.
 * A holder is created together with its row and stored as the row's tag. When the list hands back
 * a recycled row, get returns that tag and only updates the position. findView caches each child
 * lookup in a sparse array, so repeated setters for the same id skip findViewById. Each setter
 * casts the found view to the type it needs and returns the holder, so calls can be chained.
 */
package com.ixrefen.framework.component.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 可以链式调用的ViewHolder封装
 */
public class CommonViewHolder {
    private int layoutId;
    /**
     * Cache of child views keyed by view id, filled lazily by findView.
     */
    private SparseArray<View> views;
    private Context context;
    private View convertView;
    private ViewGroup parent;
    private int position;

    public CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.layoutId = layoutId;
        this.parent = parent;
        this.position = position;
        this.views = new SparseArray<>();
        // Inflates with the parent for layout params but does not attach the row, since the list
        // attaches the returned row itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get finds this holder again when the row is recycled.
        convertView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent,
                                       int layoutId, int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        }
        // A recycled row is assumed to have been built by the constructor above, which set its tag
        // to a holder.
        CommonViewHolder commonViewHolder = (CommonViewHolder) convertView.getTag();
        // The cached child views stay valid for the recycled row; only the position changes.
        commonViewHolder.position = position;
        return commonViewHolder;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public int getPosition() {
        return position;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id is looked up again on every call, because a stored null reads the same as
        // not cached.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type comes from the caller's assignment, so a view of another type
        // fails with ClassCastException at the call site.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public CommonViewHolder setText2(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setCharSequence(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setImageResource2(int viewId, int resource) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resource);
        return this;
    }

    public CommonViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
        ImageView imageView = findView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public CommonViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        ImageView imageView = findView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public CommonViewHolder setBackgroundColor2(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public CommonViewHolder setBackgroundResource2(int viewId, int resource) {
        View view = findView(viewId);
        view.setBackgroundResource(resource);
        return this;
    }

    public CommonViewHolder setTextColor2(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public CommonViewHolder setTextColorResource(int viewId, int textColorResId) {
        TextView view = findView(viewId);
        // Takes a color resource id, not a color value; setTextColor2 takes the ARGB value
        // directly.
        view.setTextColor(context.getResources().getColor(textColorResId));
        return this;
    }

    @SuppressLint("NewApi")
    public CommonViewHolder setAlpha2(int viewId, float value) {
        // On API 11 and later the alpha is set directly. Older versions fake it with a zero-length
        // animation whose fillAfter keeps the end alpha in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findView(viewId).setAlpha(value);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // GONE removes the view from layout, unlike setInvisible, which keeps its space with
        // INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonViewHolder setInvisible(int viewId, boolean visiable) {
        View view = findView(viewId);
        view.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public CommonViewHolder linkify(int viewId) {
        TextView view = findView(viewId);
        // Scans the current text for every pattern Linkify supports and makes the matches
        // clickable, so call it after the text is set.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public CommonViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // ORs in subpixel text positioning so the view's other paint flags are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public CommonViewHolder setProgress2(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar view = findView(viewId);
        // Max is set first because ProgressBar clamps progress to the current max: with an old max
        // of 100, setting progress 300 before max 500 would leave 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public CommonViewHolder setMax2(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    public CommonViewHolder setRating2(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public CommonViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = findView(viewId);
        // Uses the same order as setProgressWithMax, so the rating is not clamped by the old max.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public CommonViewHolder setTag2(int viewId, Object obj) {
        View view = findView(viewId);
        view.setTag(obj);
        return this;
    }

    public CommonViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = findView(viewId);
        // Android requires key to be a resource id, and setTag throws IllegalArgumentException
        // otherwise.
        view.setTag(key, tag);
        return this;
    }

    public CommonViewHolder setChecked2(int viewId, boolean checked) {
        // Works with any view implementing Checkable, such as CheckBox, RadioButton or
        // CheckedTextView.
        Checkable view = findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public CommonViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnTouchListener2(int viewId, View.OnTouchListener listener) {
        View view = findView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public CommonViewHolder setOnLongClickListener2(int viewId, View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
